/*
 * Inflates the fragment_marquee_item layout, whose root is a CardView, and binds its background
 * image, button and title and subtitle labels. Both inflate overloads call bind. bind looks up the
 * four ids in a fixed order and either returns a complete binding or throws naming the first id
 * not found.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentMarqueeItemBinding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot gives callers card methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView marqueeItemBackground;

  @NonNull
  public final Button marqueeItemButton;

  @NonNull
  public final TextView marqueeItemSubtitleLabel;

  @NonNull
  public final TextView marqueeItemTitleLabel;

  private FragmentMarqueeItemBinding(@NonNull CardView rootView,
      @NonNull ImageView marqueeItemBackground, @NonNull Button marqueeItemButton,
      @NonNull TextView marqueeItemSubtitleLabel, @NonNull TextView marqueeItemTitleLabel) {
    this.rootView = rootView;
    this.marqueeItemBackground = marqueeItemBackground;
    this.marqueeItemButton = marqueeItemButton;
    this.marqueeItemSubtitleLabel = marqueeItemSubtitleLabel;
    this.marqueeItemTitleLabel = marqueeItemTitleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate returns the card itself because attachToRoot is false. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarqueeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.marquee_item_background;
      ImageView marqueeItemBackground = ViewFinder.findChildViewById(id, rootView);
      if (marqueeItemBackground == null) {
        break missingId;
      }

      id = R.id.marquee_item_button;
      Button marqueeItemButton = ViewFinder.findChildViewById(id, rootView);
      if (marqueeItemButton == null) {
        break missingId;
      }

      id = R.id.marquee_item_subtitle_label;
      TextView marqueeItemSubtitleLabel = ViewFinder.findChildViewById(id, rootView);
      if (marqueeItemSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.marquee_item_title_label;
      TextView marqueeItemTitleLabel = ViewFinder.findChildViewById(id, rootView);
      if (marqueeItemTitleLabel == null) {
        break missingId;
      }

      // The layout's root element must be a CardView, or this cast throws ClassCastException.
      return new FragmentMarqueeItemBinding((CardView) rootView, marqueeItemBackground,
          marqueeItemButton, marqueeItemSubtitleLabel, marqueeItemTitleLabel);
    }
    // Example: with both labels missing, marquee_item_subtitle_label is reported, because it is
    // checked before marquee_item_title_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
