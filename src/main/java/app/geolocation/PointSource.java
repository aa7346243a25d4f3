/*
 * Supplies an array of pairs of Double values through one getter.
 */
package app.geolocation;

import kotlin.Pair;

public interface PointSource {

    Pair<Double, Double>[] getPoints();

}
