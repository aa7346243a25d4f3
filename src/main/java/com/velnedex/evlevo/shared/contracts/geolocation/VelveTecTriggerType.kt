/*
 * Enumerates two trigger types, EXCITE and EXTERNAL, carrying no extra data.
 */
package com.velnedex.evlevo.shared.contracts.geolocation

enum class VelveTecTriggerType {
    EXCITE,

    EXTERNAL
}
