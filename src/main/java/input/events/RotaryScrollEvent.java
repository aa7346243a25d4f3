/*
 * Immutable input event holding vertical and horizontal scroll amounts in pixels and an uptime in
 * milliseconds. It has value-based equality, a hash built from the same three fields, and a
 * readable text form.
 */
package input.events;

import hashing.HashCodes;

import input.InputEvent;

public final class RotaryScrollEvent implements InputEvent {

    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        // Null and any other type fail this check, so they are never equal.
        if (!(o instanceof RotaryScrollEvent)) {
            return false;
        }

        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) o;

        // All three fields must match exactly. This is the same set of fields that hashCode
        // combines.
        return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels &&
                rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels &&
                rotaryScrollEvent.uptimeMillis == this.uptimeMillis;
    }

    @Override
    public final int hashCode() {
        // Starts from 0 and folds in the vertical value, then the horizontal value, through
        // HashCodes.combine with 31. It then adds Long.hashCode of the uptime.
        return HashCodes.combine(this.horizontalScrollPixels, HashCodes.combine(this.verticalScrollPixels, 0, 31), 31) +
                Long.hashCode(this.uptimeMillis);
    }

    @Override
    public final String toString() {
        // For vertical 1.5, horizontal 0.0 and uptime 42, this yields
        // RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=42).
        StringBuilder builder = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=")
                .append(this.verticalScrollPixels);
        builder.append(",horizontalScrollPixels=").append(this.horizontalScrollPixels);
        builder.append(",uptimeMillis=").append(this.uptimeMillis);
        builder.append(")");
        return builder.toString();
    }
}
