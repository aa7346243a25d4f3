/*
 * ViewBinding pairing a LinearLayoutCompat root with a ComposeView; getRoot returns the
 * LinearLayoutCompat, never the ComposeView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
 @NonNull
 public final ComposeView composeView;
 @NonNull
 public final LinearLayoutCompat rootLayout;

 public LayoutBinding(@NonNull LinearLayoutCompat rootLayout,
 @NonNull ComposeView composeView) {
  this.rootLayout = rootLayout;
  this.composeView = composeView;
 }

 @Override
 @NonNull
 public final View getRoot() {
  return rootLayout;
 }
}
