/*
 * Eligibility states, from undetermined, through linking and verification needs, to eligible.
 */
package com.evlevo.models.enums

enum class WBEligibilityStatus {
    NOT_DETERMINED,
    ACCOUNTS_REQUIRE_LINKING,
    ELIGIBLE,
    INELIGIBLE_EMAIL_REQUIRES_VERIFICATION,
    INELIGIBLE_KYC_REQUIRES_VERIFICATION,
    POTENTIALLY_ELIGIBLE_DEPOSIT_CRITERIA_NOT_MET
}
