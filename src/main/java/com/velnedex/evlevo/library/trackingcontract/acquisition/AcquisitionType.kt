/*
 * Lists acquisition event types, each carrying a fixed string code; several codes differ from the
 * constant names, such as DEPOSIT_SUCCESS using deposit.
 */
package com.velnedex.evlevo.library.trackingcontract.acquisition

enum class AcquisitionType(val code: String) {
    DEPOSIT_VISIT("deposit_visit"),
    DEPOSIT_SUCCESS("deposit"),
    REGISTRATION_VISIT("reg_visit"),
    REGISTRATION_SUCCESS("registration"),
    REGISTRATION_FIRST_DEPOSIT("first_deposit"),
    REGISTRATION_DEPOSIT("reg_deposit"),
    APP_OPEN("app_open"),
    APP_LOGIN("login"),
    APP_INSTALL("app_install"),
    APP_ACTIVE("app_active")
}
