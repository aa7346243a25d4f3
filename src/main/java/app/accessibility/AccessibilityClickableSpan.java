/*
 * Turns a tap on a span of text into an accessibility action: it packs its span id into a Bundle
 * and asks the provider's host to perform an action on the stored virtual view id.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;

    public final NodeProviderHolder provider;

    public final int virtualViewId;

    public AccessibilityClickableSpan(int i, @NonNull NodeProviderHolder nodeProviderHolder, int i2) {
        this.spanId = i;
        this.provider = nodeProviderHolder;
        this.virtualViewId = i2;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(@NonNull View view) {
        Bundle bundle = new Bundle();
        // Only the span id goes in the bundle; the virtual view id is passed separately as the
        // action's first argument.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.provider.host.performAction(this.virtualViewId, bundle);
    }
}
