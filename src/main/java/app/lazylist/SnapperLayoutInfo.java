/*
 * Abstract layout view used for snapping: item count, first visible index, item sizes, edge
 * checks, the snap target position and invalidation.
 */
package app.lazylist;

import snapping.SnapperSpec;

public abstract class SnapperLayoutInfo {
 public abstract int findSnapPosition(float previous, float velocity, SnapperSpec snapperSpec);

 public abstract int getFirstVisibleIndex();

 public abstract SnapperLayoutItemInfo getLayoutItemInfo();

 public abstract int getItemCount();

 public abstract int getItemSizeAt(int position);

 public abstract boolean isAtStart();

 public abstract boolean isAtEnd();

 public abstract void invalidate();
}
