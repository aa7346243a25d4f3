/*
 * Each constant pairs a path string with a topLevel flag fixed at declaration. The enum holds no
 * logic, so how a path is resolved against a base and what topLevel changes are decided by code
 * that reads these values. Paths mix plain segments, nested slash paths, fragments after '#', and
 * one absolute URL.
 */
package com.velnedex.evlevo.shared.constants

/**
 * Neither property has a default, so every new entry must state both a path and a topLevel value,
 * and ordinals follow declaration order.
 */
enum class WebViewRoute(val path: String, val topLevel: Boolean) {
    MY_ACCOUNT("myaccount", true),
    MY_ACCOUNT_PAYMENT_METHODS("myaccount/paymentmethods", false),
    MY_ACCOUNT_CREATE_ACCOUNT("myaccount/createpayaccount", false),
    MY_ACCOUNT_DEPOSIT("myaccount/deposit", false),
    /**
     * Shares its base with RESPONSIBLE_GAMING and differs only in the '#' fragment, unlike
     * MY_ACCOUNT_DEPOSIT_LIMITS_VC, which uses a nested slash path.
     */
    MY_ACCOUNT_DEPOSIT_LIMITS("responsible-gaming#deposit-limits", false),
    MY_ACCOUNT_DEPOSIT_LIMITS_VC("myaccount/depositlimits", false),
    MY_ACCOUNT_STAYING_IN_CONTROL("myaccount/stayingincontrol", false),
    MY_ACCOUNT_TRANSACTION_HISTORY("myaccount/transactionhistory", false),
    MY_ACCOUNT_CONFIRM_MY_DETAILS("myaccount/confirmmydetails", false),
    MY_ACCOUNT_MANAGE_DETAILS("myaccount/ralnerel", false),
    MY_ACCOUNT_ACCOUNT_COOL_OFF("myaccount/accountcooloff", false),
    MY_ACCOUNT_SELF_EXCLUSION("myaccount/selfexclusion", false),
    MY_ACCOUNT_BONUS_HISTORY("myaccount/bonushistory", false),
    MY_ACCOUNT_SPEND_LIMITS("myaccount/spendlimits", false),
    MY_ACCOUNT_HISTORY_GAMING("myaccount/gaminghistory", false),
    MY_ACCOUNT_TAX_HISTORY("myaccount/taxhistory", false),
    HISTORY_LIMITS("responsible-gaming/history", false),
    HISTORY_LIMITS_DEPOSIT("responsible-gaming/history/depositlimit", false),
    HISTORY_LIMITS_SPEND("responsible-gaming/history/spendlimit", false),
    TERMS_PROTECTION("terms#protection", false),
    LOGIN("login", true),
    QUICK_LOGIN("quick-login", true),
    RESPONSIBLE_GAMING("responsible-gaming", true),
    PAYMENT_LOBBY("paymentsLobby", true),
    PAYMENT_HISTORY("paymentHistory", true),
    WITHDRAW_IN_PAYMENTS_LOBBY("withdrawInLobby", false),
    /**
     * This is the only entry whose path is an absolute URL with a scheme and host rather than a
     * relative segment.
     */
    VIP_PREFERRED_TERMS_OF_SERVICE("https://www.vippreferred.com/en/terms-of-service", false),
    CONTACT_US("hc/en-gb/articles/360009900360-Contact-Us", false),
    UPDATE_BANK_IN_PAYMENTS_LOBBY("updateBankDetailsInLobby", false),
    CLEAR_COOKIES("clearCookies", false),
    OXA("oxa", true),
    WITHDRAW_SUCCESSFULL("withdrawalSuccessful", false),
    DEPOSIT_SUCCESSFULL("depositSuccessful", false),
    PASSWORD_RESET("password-reset", true),
    UPDATE_TERMS_AND_CONDITIONS("updatetermsandconditions", false),
    TERMS_AND_CONDITIONS("terms", false),
    KYC_VERIFICATION("verification", false),
    /**
     * Extends the UPDATE_TERMS_AND_CONDITIONS path with a dot-separated suffix instead of a slash.
     */
    T_AND_C_REJECT("updatetermsandconditions.rejectterms",false),
    GAMING_HISTORY("gamingHistory", true),
    W2G_HISTORY("w2gHistory", true),
    /**
     * The path embeds a fixed second segment, true.
     */
    LOGOUT("logout/true", false),
    COOKIE_POLICY("api/content/cookie-policy/index.html", false),
    /**
     * This is the only path that begins with a slash.
     */
    MANAGE_COOKIES("/manageCookies", false),
    PRIVACY_POLICY("privacypolicy", false),
    BONUS_RULES("bonusterms", false),
    OTP_SETUP("otp-setup", false),
    ACCOUNT_DETAILS("manage-my-details", true),
    UNIFIED_MFE_ACCOUNT_DETAILS("confirmmydetails", true),
    PROMOTION("promotion", false),
    PROMOTIONS("promotions", false),
    DEPOSIT("deposit", true),
    BALLY_BUCKS("ballyrewards", false),
    BALLY_REWARD_OPTIN("ballyrewardshub", false),
    BALLY_REWARD_OPTOUT("ballyrewards2", false),
    BALLY_REWARDS_RULES("bally-rewards-rules", false);
}
