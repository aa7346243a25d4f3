package com.velnedex.evlevo.webview.model

/**
 * The web micro apps the account pages are built from. Each opens on a wrapper page of the site
 * ([entryPage], under api/native/) that the app then hands the session through setUrlVars; [path]
 * is where the micro app itself lives on its host, and [appIds] are the routes that open it.
 */
enum class MicroAppType(
    val appIds: List<String>,
    val path: String,
    val entryPage: String,
) {
    PROMOTION(listOf("promotions", "promotion"), "api/content/promotions/", "promotionsWrapper_V2.html"),
    CASHIER(
        listOf(
            "paymentsLobby", "deposit", "myaccount/deposit", "withdrawInLobby", "updateBankDetailsInLobby",
            "myaccount/createpayaccount", "myaccount/paymentmethods"
        ),
        "cashier/",
        "paymentsWrapper_V2.html"
    ),
    FUNDS(listOf("paymentHistory", "myaccount/transactionhistory"), "cashier/", "paymentHistoryWrapper_V2.html"),
    W2G_EXTERNAL(listOf("w2gHistory", "myaccount/taxhistory"), "cashier/", "w2gHistoryWrapper_V2.html"),
    GAMES_EXTERNAL(listOf("gamingHistory", "myaccount/gaminghistory"), "cashier/", "gamingHistoryWrapper_V2.html"),
    CUSTOM(listOf("manage-my-details", "confirmmydetails", "myaccount/ralnerel"), "", "unifiedMFE_V2.html"),
    POKEREN(listOf("poker"), "", "pokerWrapper_V2.html"),
    USER_PROFILE(listOf("myaccount"), "myaccount/", "userProfileWrapper_V2.html");
}
