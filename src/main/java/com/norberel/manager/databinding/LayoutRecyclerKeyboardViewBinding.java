/*
 * Binds a layout under a LinearLayout root holding an EditText, a LinearLayout container, a
 * BaseKeyboardView and a RecyclerView. inflate builds R.layout.layout_recycler_keyboard_view and
 * forwards the root to bind, which looks up the four children by id in order. The wrapper is
 * created only when all four are present; otherwise bind throws, naming the first id it could not
 * find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.keyboard.BaseKeyboardView;

public final class LayoutRecyclerKeyboardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText hideEdittext;

  /**
   * Found by its own id, separately from keyboardView; the lookup does not check that the keyboard
   * view sits inside this container.
   */
  @NonNull
  public final LinearLayout keyboardContainer;

  /**
   * Declared as BaseKeyboardView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseKeyboardView keyboardView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private LayoutRecyclerKeyboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText hideEdittext, @NonNull LinearLayout keyboardContainer,
      @NonNull BaseKeyboardView keyboardView, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.hideEdittext = hideEdittext;
    this.keyboardContainer = keyboardContainer;
    this.keyboardView = keyboardView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets this layout's root; attaching happens at addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_keyboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerKeyboardViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.hide_edittext;
      EditText hideEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hideEdittext == null) {
        break missingId;
      }

      id = R.id.keyboard_container;
      LinearLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      BaseKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      return new LayoutRecyclerKeyboardViewBinding((LinearLayout) rootView, hideEdittext,
          keyboardContainer, keyboardView, searchRecyclerView);
    }
    // Reached only by a break; for example, a layout without search_recycler_view passes the first
    // three lookups and then fails here, naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
