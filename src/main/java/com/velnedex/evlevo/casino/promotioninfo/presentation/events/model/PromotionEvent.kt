package com.velnedex.evlevo.casino.promotioninfo.presentation.events.model

import com.google.gson.annotations.SerializedName

// event for load/replace screen or open games/overlay
enum class PromotionEvent {
    /**
     * These serialized names must match the event strings the page sends. Renaming a constant is
     * harmless, but changing a name stops that event from parsing.
     */
    @SerializedName("loadUrl")
    URL,
    @SerializedName("showExternalContent")
    SHOW_EXTERNAL_CONTENT,
    @SerializedName("closeExternalContent")
    CLOSE_EXTERNAL_CONTENT,
    @SerializedName("showMoreInfo")
    SHOW_MORE_INFO,
    @SerializedName("login")
    LOGIN,
    @SerializedName("launchGame")
    LAUNCH_GAME,
    @SerializedName("openCategory")
    OPEN_CATEGORY,
    @SerializedName("openPromotion")
    OPEN_PROMOTION,
    @SerializedName("navigateHome")
    NAVIGATE_HOME,
    @SerializedName("showDeposit")
    SHOW_DEPOSIT
}
