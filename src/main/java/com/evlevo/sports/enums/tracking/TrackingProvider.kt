/*
 * Lists the provider values a tracking event can name under the provider key.
 */
package com.evlevo.sports.enums.tracking

enum class TrackingProvider (val value: String) {
    PHENIX ("Phenix"),
    SINCLAIR ("Sinclair")
}
