/*
 * Binds the trial-period-ended layout, whose root is a LinearLayout. bind finds a deposit-action
 * TextView and a more-info TextView and holds both as final fields. inflate builds the tree,
 * optionally attaches it, and defers to bind for the lookups.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbTrialPeriodEndedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wbTrialEndedDepositAction;

  @NonNull
  public final TextView wbTrialMoreInfo;

  @NonNull
  public static ViewWbTrialPeriodEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbTrialPeriodEndedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the inflated root rather than the
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_wb_trial_period_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewWbTrialPeriodEndedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wbTrialEndedDepositAction, @NonNull TextView wbTrialMoreInfo) {
    this.rootView = rootView;
    this.wbTrialEndedDepositAction = wbTrialEndedDepositAction;
    this.wbTrialMoreInfo = wbTrialMoreInfo;
  }

  @NonNull
  public static ViewWbTrialPeriodEndedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The deposit action is checked before more-info. The first null breaks out with id pointing
    // at that child.
    missingId: {
      id = R.id.wb_trial_ended_deposit_action;
      TextView wbTrialEndedDepositAction = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wbTrialEndedDepositAction == null) {
        break missingId;
      }

      id = R.id.wb_trial_more_info;
      TextView wbTrialMoreInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wbTrialMoreInfo == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new ViewWbTrialPeriodEndedBinding((LinearLayout) rootView, wbTrialEndedDepositAction,
          wbTrialMoreInfo);
    }
    // Reached only through a break. The stored id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
