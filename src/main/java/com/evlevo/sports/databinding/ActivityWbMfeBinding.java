/*
 * Builds a typed handle for the MFE activity layout, which has a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind looks up four required children in a fixed
 * order (progress bar, entry page, toolbar, web view) and stops at the first one that is absent.
 * The entry page is wrapped in its own nested binding, and the other three are held as raw views.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityWbMfeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Holds the nested binding for the included entry page, not the raw view, so its inner views are
   * reached through that object.
   */
  @NonNull
  public final ViewWbMfeEntryPageBinding mfeEntryPage;

  @NonNull
  public final ComposeView wbToolbar;

  @NonNull
  public final WebView webView;

  private ActivityWbMfeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull ViewWbMfeEntryPageBinding mfeEntryPage,
      @NonNull ComposeView wbToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.mfeEntryPage = mfeEntryPage;
    this.wbToolbar = wbToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWbMfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWbMfeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wb_mfe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWbMfeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in field order, so only the first missing id is reported. For example, if both
    // wb_toolbar and web_view are absent, the message names wb_toolbar.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewFinder.findChildViewById(id, rootView);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mfe_entry_page;
      View mfeEntryPage = ViewFinder.findChildViewById(id, rootView);
      if (mfeEntryPage == null) {
        break missingId;
      }
      // The entry page is bound before the toolbar and web view are checked, so any failure inside
      // this nested bind surfaces ahead of a later missing view.
      ViewWbMfeEntryPageBinding binding_mfeEntryPage = ViewWbMfeEntryPageBinding.bind(mfeEntryPage);

      id = R.id.wb_toolbar;
      // The layout must declare a ComposeView under this id, because the found view is returned as
      // that type and a mismatch throws ClassCastException.
      ComposeView wbToolbar = ViewFinder.findChildViewById(id, rootView);
      if (wbToolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewFinder.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ActivityWbMfeBinding((ConstraintLayout) rootView, loadingProgress,
          binding_mfeEntryPage, wbToolbar, webView);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
