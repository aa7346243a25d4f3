/*
 * Wraps the quick-links row: a ConstraintLayout root holding one ComposeView. Inflate creates
 * view_holder_quick_links, optionally adds it to parent, and passes the root to bind. Bind looks
 * up the single child by id and throws a NullPointerException with that id's resource name if it
 * is absent.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderQuickLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView quickLinkView;

  private ViewHolderQuickLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView quickLinkView) {
    this.rootView = rootView;
    this.quickLinkView = quickLinkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_holder_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderQuickLinksBinding bind(@NonNull View rootView) {
    // With one required child, a plain if replaces the labeled block used for several lookups. The
    // id is known here, so the message can be built directly.
    int id = R.id.quick_link_view;
    ComposeView quickLinkView = (ComposeView) ViewFinder.findChildViewById(id, rootView);
    if (quickLinkView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout only after the ComposeView has been found.
    return new ViewHolderQuickLinksBinding((ConstraintLayout) rootView, quickLinkView);
  }
}
