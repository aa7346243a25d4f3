package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velnedex.evlevo.R;

import d.ViewFinder;

/**
 * Binds the developer configuration layout: a vertical LinearLayout root with the toolbar and the
 * container of the navigation host, both required.
 */
public final class ActivityDevconfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDevconfigBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHost, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navHost = navHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevconfigBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_devconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevconfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navHost;
      FragmentContainerView navHost = ViewFinder.findChildViewById(id, rootView);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDevconfigBinding((LinearLayout) rootView, navHost, toolbar);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
