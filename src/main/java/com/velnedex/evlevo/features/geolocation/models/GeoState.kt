/*
 * Lists supported regions, each pairing a display name with an abbreviation.
 */
package com.velnedex.evlevo.features.geolocation.models

enum class GeoState(val stateName: String, val abbreviation: String) {
    Arizona("Arizona", "AZ"),
    NewYork("New York", "NY"),
    Ontario("Ontario", "ON"),
    Indiana("Indiana", "IN"),
    Pennsylvania("Pennsylvania", "PA"),
    NewJersey("New Jersey", "NJ"),
    /**
     * Only entry with an empty abbreviation.
     */
    NotSupported("not supported", "");
}
