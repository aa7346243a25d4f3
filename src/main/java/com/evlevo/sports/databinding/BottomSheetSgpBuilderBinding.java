/*
 * Wraps the layout bottom_sheet_sgp_builder in a typed holder whose only required child is a
 * ComposeView. Both inflate overloads pass the inflated root to bind, which looks up that one id
 * and either returns the holder or throws, naming the id.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetSgpBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView lets Jetpack Compose UI sit inside this view-based layout.
   */
  @NonNull
  public final ComposeView sgpBuilderLayoutComposeView;

  private BottomSheetSgpBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView sgpBuilderLayoutComposeView) {
    this.rootView = rootView;
    this.sgpBuilderLayoutComposeView = sgpBuilderLayoutComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSgpBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSgpBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_sgp_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSgpBuilderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sgp_builder_layout_compose_view;
      ComposeView sgpBuilderLayoutComposeView = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (sgpBuilderLayoutComposeView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new BottomSheetSgpBuilderBinding((ConstraintLayout) rootView,
          sgpBuilderLayoutComposeView);
    }
    // Reached only through the break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
