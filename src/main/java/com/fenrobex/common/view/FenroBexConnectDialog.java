/*
 * Shows and hides a loading overlay by adding a view straight into the activity's decor view
 * instead of opening a window dialog. One lazily created instance is shared across activities. It
 * keeps a weak reference to the last activity shown and the current animation drawable. showDialog
 * inflates the overlay the first time in an activity and later only makes it visible again;
 * dismissDialog hides it and stops the animation; isShow checks its visibility in the remembered
 * activity.
 */
package com.fenrobex.common.view;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrobex.base.R;
import com.fenrobex.common.net.ILoadinDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class FenroBexConnectDialog implements ILoadinDialog {

	/**
	 * Volatile so the double-checked lock in getInstanceDialog never hands out a partly built
	 * instance.
	 */
	private static volatile FenroBexConnectDialog dialog = null;

	/**
	 * Weak so the shared instance does not keep a finished activity alive; once cleared, isShow
	 * returns false.
	 */
	private Reference<Activity> mActivityRef;
	private AnimationDrawable loadingAnimation;

	private FenroBexConnectDialog() {
	}

	public static FenroBexConnectDialog getInstanceDialog() {
		if (dialog == null) {
			synchronized (FenroBexConnectDialog.class) {
				if (dialog == null) {
					dialog = new FenroBexConnectDialog();
				}
			}
		}
		return dialog;
	}

	@Override
	public void dismissDialog(Activity activity) {
		if(activity == null) {
			return;
		}
		// The overlay is found by id, so dismissing in an activity that never showed it does
		// nothing.
		View view = activity.findViewById(R.id.dialog_view);
		if (view == null) {
			return;
		}
		view.setVisibility(View.GONE);
		if(loadingAnimation != null) {
			loadingAnimation.stop();
		}
	}

	@Override
	public boolean isShow() {
		if (mActivityRef == null || mActivityRef.get() == null) {
			return false;
		}

		View view = mActivityRef.get().findViewById(R.id.dialog_view);
		if (view != null && view.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;
	}

	@Override
	public void showDialog(Activity activity) {
		if(activity == null) {
			return;
		}
		mActivityRef = new WeakReference<Activity>(activity);
		// Passes a null message, which leaves the layout's own tip text in place.
		showDialog(activity, null);
	}

	@Override
	public void showDialog(Activity activity, String msg) {
		if(activity == null) {
			return;
		}
		mActivityRef = new WeakReference<Activity>(activity);
		View view = activity.findViewById(R.id.dialog_view);
		if (view == null) {
			// Inflated without a parent, then attached to the decor view so it covers the whole
			// window.
			view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_loading, null);
			if (msg != null) {
				((TextView) view.findViewById(R.id.tipTextView)).setText(msg);
			}
			// Swallow all touches while the loading overlay is shown
			view.setOnTouchListener(FenroBexConnectDialog::onTouch);
			ImageView imageView = view.findViewById(R.id.img);
			loadingAnimation = (AnimationDrawable) imageView.getBackground();
			loadingAnimation.start();
			ViewGroup viewGroup = (ViewGroup) activity.getWindow().peekDecorView();
			viewGroup.addView(view);
			viewGroup.invalidate();
		} else {
			// An existing overlay is only reshown; a message passed on this path is not applied.
			view.setVisibility(View.VISIBLE);
			// loadingAnimation is shared across activities and is refetched only while null.
			if(loadingAnimation == null) {
				ImageView imageView = view.findViewById(R.id.img);
				loadingAnimation = (AnimationDrawable) imageView.getBackground();
			}
			loadingAnimation.start();


		}
	}

	private static boolean onTouch(View view, MotionEvent event) {
		return true;
	}
}
