/*
 * Read access to a lazy layout's slots, spans and visible index range, along with span measuring,
 * layout under a scroll scope, density and viewport size.
 */
package app.lazy2;

public interface LazyMeasureScope {

    int getSlotCount();

    int getSpanCount();

    Integer getSpanSize(int index);

    int getFirstVisibleIndex();

    int getLastVisibleIndex();

    void layout(r.k_2 scrollScope, int delta, int scroll);

    float measureSpan(int itemIndex, int span);

    c2.b_2 getDensity();

    int getViewportSize();

}
