/*
 * Binds an entry-page layout with a close image, connect-accounts, help and more-info texts, and a
 * row of top buttons. Either inflate overload creates the tree and passes it to bind. bind
 * resolves the five children in order, stops at the first absent one and throws with its resource
 * name, and otherwise calls the private constructor. The result only holds references and does no
 * work of its own.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbMfeEntryPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mfeCloseCta;

  @NonNull
  public final TextView mfeConnectAccountsCta;

  @NonNull
  public final TextView mfeHelpCta;

  @NonNull
  public final TextView mfeMoreInfo;

  @NonNull
  public final LinearLayout mfeTopButtons;

  /**
   * Only bind reaches this, so each field is non-null in every instance.
   */
  private ViewWbMfeEntryPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mfeCloseCta, @NonNull TextView mfeConnectAccountsCta,
      @NonNull TextView mfeHelpCta, @NonNull TextView mfeMoreInfo,
      @NonNull LinearLayout mfeTopButtons) {
    this.rootView = rootView;
    this.mfeCloseCta = mfeCloseCta;
    this.mfeConnectAccountsCta = mfeConnectAccountsCta;
    this.mfeHelpCta = mfeHelpCta;
    this.mfeMoreInfo = mfeMoreInfo;
    this.mfeTopButtons = mfeTopButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ViewWbMfeEntryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a true attachToParent, parent must be non-null; the view is inflated unattached and added
   * afterwards so that root is the layout root that bind expects.
   */
  @NonNull
  public static ViewWbMfeEntryPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wb_mfe_entry_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires the root to be a ConstraintLayout, and each child cast throws
   * ClassCastException if a view with that id has a different type.
   */
  @NonNull
  public static ViewWbMfeEntryPageBinding bind(@NonNull View rootView) {
    int id;
    // If mfe_close_cta is missing, the break leaves id at its value and the later lookups are
    // skipped.
    missingId: {
      id = R.id.mfe_close_cta;
      ImageView mfeCloseCta = (ImageView) ViewFinder.findChildView(id, rootView);
      if (mfeCloseCta == null) {
        break missingId;
      }

      id = R.id.mfe_connect_accounts_cta;
      TextView mfeConnectAccountsCta = (TextView) ViewFinder.findChildView(id, rootView);
      if (mfeConnectAccountsCta == null) {
        break missingId;
      }

      id = R.id.mfe_help_cta;
      TextView mfeHelpCta = (TextView) ViewFinder.findChildView(id, rootView);
      if (mfeHelpCta == null) {
        break missingId;
      }

      id = R.id.mfe_more_info;
      TextView mfeMoreInfo = (TextView) ViewFinder.findChildView(id, rootView);
      if (mfeMoreInfo == null) {
        break missingId;
      }

      id = R.id.mfe_top_buttons;
      LinearLayout mfeTopButtons = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (mfeTopButtons == null) {
        break missingId;
      }

      return new ViewWbMfeEntryPageBinding((ConstraintLayout) rootView, mfeCloseCta,
          mfeConnectAccountsCta, mfeHelpCta, mfeMoreInfo, mfeTopButtons);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
