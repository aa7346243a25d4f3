/*
 * Pairs each constant with a list of app ids; every constant shares one entry page value.
 */
package com.velnedex.evlevo.features.ballyrewardhub.webview.model

enum class RewardMicroAppType(val appIds: List<String>) {
    BALLY_REWARD_OPTOUT(listOf("ballyrewards2")),
    BALLY_REWARD_OPTIN(listOf("ballyrewardshub"));

    val entryPage: String = "unifiedMFE_V2.html"
}
