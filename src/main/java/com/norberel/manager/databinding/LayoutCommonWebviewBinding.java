/*
 * Binds a web page screen whose RelativeLayout root contains a WebView, a progress bar inside its
 * own frame, and an error panel with a text view. inflate inflates the layout and delegates to
 * bind. bind resolves six children by id in order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. The root itself also fills webviewParentLayout, so
 * getRoot and that field return the same object.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RelativeLayout loadError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final WebView webView;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout webviewParentLayout;

  private LayoutCommonWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull RelativeLayout loadError,
      @NonNull ProgressBar progress, @NonNull FrameLayout progressLayout,
      @NonNull TextView tvError, @NonNull WebView webView,
      @NonNull RelativeLayout webviewParentLayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.loadError = loadError;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.tvError = tvError;
    this.webView = webView;
    this.webviewParentLayout = webviewParentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout's root; when attachment
    // is requested, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonWebviewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Lookups run framelayout, load_error, progress, progress_layout, tv_error, webView; with both
    // progress and tv_error absent, only progress is reported because its break comes first.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.load_error;
      RelativeLayout loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup is made for the root, so this step cannot break out; both constructor arguments
      // below receive the same cast view.
      RelativeLayout webviewParentLayout = (RelativeLayout) rootView;

      return new LayoutCommonWebviewBinding((RelativeLayout) rootView, framelayout, loadError,
          progress, progressLayout, tvError, webView, webviewParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
