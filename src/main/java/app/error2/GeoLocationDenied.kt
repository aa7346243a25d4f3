/*
 * A geolocation status for a denied request, carrying the reason as text.
 */
package app.error2

public class GeoLocationDenied(public val reason: String) : GeoLocationStatus()
