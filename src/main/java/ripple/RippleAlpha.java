/*
 * Immutable set of four alpha values for the dragged, focused, hovered and pressed states, with
 * value equality, a combined hash and a readable string form.
 */
package ripple;

import kotlinx.coroutines.z_2;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Uses == on floats, so NaN never equals NaN and 0.0f equals -0.0f. Float.compare would
        // give different results in both cases.
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: it starts from dragged's Float.hashCode times 31,
        // passes focused and then hovered through o.l_2.a with 31, and adds pressed's
        // Float.hashCode last.
        return Float.hashCode(this.pressedAlpha) + o.l_2.a(this.hoveredAlpha, o.l_2.a(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RippleAlpha(draggedAlpha=");
        builder.append(this.draggedAlpha);
        builder.append(", focusedAlpha=");
        builder.append(this.focusedAlpha);
        builder.append(", hoveredAlpha=");
        builder.append(this.hoveredAlpha);
        builder.append(", pressedAlpha=");
        // z_2.a receives the builder, the pressed value and the closing parenthesis to finish the
        // string.
        return z_2.a(builder, this.pressedAlpha, ')');
    }
}
