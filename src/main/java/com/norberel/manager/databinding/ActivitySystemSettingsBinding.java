/*
 * Binds the views of activity_system_settings into typed fields: two guidelines, a divider, four
 * text views and the title bar. inflate builds the tree and hands its root to bind. bind looks up
 * every id in a fixed order, throws a NullPointerException naming the first one it cannot find,
 * and otherwise creates the binding through the private constructor.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

/**
 * Each field is final and non-null, set once from the views bind found.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that is laid out but not drawn; it is still required
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View systemSettingDivider;

  @NonNull
  public final AppCompatTextView systemSettingsTvCache;

  @NonNull
  public final AppCompatTextView systemSettingsTvClearCache;

  @NonNull
  public final AppCompatTextView systemSettingsTvUpdateVersion;

  @NonNull
  public final AppCompatTextView systemSettingsTvVersion;

  /**
   * The only nested binding in this class; its own fields come from TitlebarBinding.bind.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  private ActivitySystemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull View systemSettingDivider, @NonNull AppCompatTextView systemSettingsTvCache,
      @NonNull AppCompatTextView systemSettingsTvClearCache,
      @NonNull AppCompatTextView systemSettingsTvUpdateVersion,
      @NonNull AppCompatTextView systemSettingsTvVersion, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.systemSettingDivider = systemSettingDivider;
    this.systemSettingsTvCache = systemSettingsTvCache;
    this.systemSettingsTvClearCache = systemSettingsTvClearCache;
    this.systemSettingsTvUpdateVersion = systemSettingsTvUpdateVersion;
    this.systemSettingsTvVersion = systemSettingsTvVersion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML attributes; the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind expects; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing id;
    // guideline_left is checked first, so it is reported before any later absent view.
    missingId: {
      id = R.id.guideline_left;
      // findChildViewById returns null for an absent id and casts a found view to Guideline, so a
      // view of another class under this id throws ClassCastException.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.system_setting_divider;
      View systemSettingDivider = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingDivider == null) {
        break missingId;
      }

      id = R.id.system_settings_tv_cache;
      AppCompatTextView systemSettingsTvCache = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsTvCache == null) {
        break missingId;
      }

      id = R.id.system_settings_tv_clear_cache;
      AppCompatTextView systemSettingsTvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsTvClearCache == null) {
        break missingId;
      }

      id = R.id.system_settings_tv_update_version;
      AppCompatTextView systemSettingsTvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsTvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.system_settings_tv_version;
      AppCompatTextView systemSettingsTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsTvVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitlebarBinding.bind may throw for a view missing inside the title bar.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // Cast to ConstraintLayout only once all eight lookups have passed.
      return new ActivitySystemSettingsBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, systemSettingDivider, systemSettingsTvCache, systemSettingsTvClearCache,
          systemSettingsTvUpdateVersion, systemSettingsTvVersion, binding_titleBar);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the stored id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
