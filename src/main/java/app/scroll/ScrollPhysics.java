/*
 * Converts between packed long values and floats for scroll calculations.
 */
package app.scroll;

public interface ScrollPhysics {
    float toPixels(long j);

    long toPacked(float f, float f2);

    float toDelta(long j);
}
