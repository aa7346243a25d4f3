package app.motion;

import android.view.animation.Interpolator;

/**
 * Linear interpolation over evenly spaced samples; values needs at least two entries. Five values
 * give step 0.25.
 */
public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;

        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // The ends return exactly 1 and 0, not the first and last samples.
        if (input >= 1f) return 1.0f;
        if (input <= 0f) return 0.0f;

        // Calculate index - we use min to ensure we don't go over length - 2 i.e.
        // first item from last pair of numbers
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        // Calculate values to account for small offsets as the lengths of input range and curve
        // may have a ratio of non-whole numbers
        float quantized = position * step;
        // Five values, input 0.6: position 2, quantized 0.5, diff 0.1, result values[2] + 0.4 *
        // (values[3] - values[2]).
        float diff = input - quantized;

        // Now perform simple linear interpolation between the start and stop using the given range
        float fromValue = values[position];
        float toValue = values[position + 1];
        return (fromValue + (diff / step) * (toValue - fromValue));
    }
}
