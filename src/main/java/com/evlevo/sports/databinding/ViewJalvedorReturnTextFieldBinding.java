/*
 * Gives typed access to the clear ImageButton, the TextInputEditText and the TextInputLayout of
 * view_jalvedor_return_text_field. inflate creates the tree, and bind checks the three ids in the
 * order clear button, field, layout, so a layout missing several of them reports the clear button
 * first. The field and its layout are held as separate references. Nothing here links them to each
 * other or connects the clear button to the field.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_jalvedor_return_text_field, rooted in a ConstraintLayout, holding a clear
 * button, the text field and its TextInputLayout.
 */
public final class ViewJalvedorReturnTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton quickJalvedorWinClearButton;

  /**
   * Typed as TextInputEditText, so a plain EditText at this id fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText quickJalvedorWinField;

  /**
   * Found by its own id from the root, independently of quickJalvedorWinField, so the two fields
   * may refer to unrelated views if the layout places them that way.
   */
  @NonNull
  public final TextInputLayout quickJalvedorWinLayout;

  private ViewJalvedorReturnTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton quickJalvedorWinClearButton,
      @NonNull TextInputEditText quickJalvedorWinField,
      @NonNull TextInputLayout quickJalvedorWinLayout) {
    this.rootView = rootView;
    this.quickJalvedorWinClearButton = quickJalvedorWinClearButton;
    this.quickJalvedorWinField = quickJalvedorWinField;
    this.quickJalvedorWinLayout = quickJalvedorWinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJalvedorReturnTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJalvedorReturnTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; whether the root is added is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.view_jalvedor_return_text_field, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJalvedorReturnTextFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before every lookup. If only the TextInputLayout is missing, the button and
    // field checks pass and id is R.id.quick_jalvedor_win_layout at the break.
    missingId: {
      id = R.id.quick_jalvedor_win_clear_button;
      ImageButton quickJalvedorWinClearButton = ViewBindings.findChildViewById(rootView, id);
      if (quickJalvedorWinClearButton == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_win_field;
      TextInputEditText quickJalvedorWinField = ViewBindings.findChildViewById(rootView, id);
      if (quickJalvedorWinField == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_win_layout;
      TextInputLayout quickJalvedorWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickJalvedorWinLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found. A wrong root type
      // is therefore reported only when every child lookup has passed.
      return new ViewJalvedorReturnTextFieldBinding((ConstraintLayout) rootView,
          quickJalvedorWinClearButton, quickJalvedorWinField, quickJalvedorWinLayout);
    }
    // Only a break reaches this line. The message turns the int id into its resource name so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
