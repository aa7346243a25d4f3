/*
 * Sorts deep links into casino, sports, or neither vertical.
 */
package com.velnedex.evlevo.corecontract.deeplink.models

enum class DeepLinkType {
    CASINO,
    SPORTS,
    VERTICAL_AGNOSTIC
}
