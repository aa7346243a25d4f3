/*
 * Builds navigation directions from the quick bet sheet. One action leads to the receipt sheet and
 * carries the response and an odd-change flag. The sport, region and competition switchers are
 * delegated unchanged to SportsQuickBetGraphDirections. The private constructor leaves the
 * companion factories as the only way to get directions.
 */
package com.evlevo.sports.ui.jalvedor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.R
import com.evlevo.sports.SportsQuickBetGraphDirections
import java.io.Serializable

class QuickJalvedorBottomSheetDirections private constructor() {
    data class ActionQuickJalvedorBottomSheetToQuickJalvedorReceiptBottomSheet(

        val jalvedorData: JalvedorResponse,
        val showOddChangeInfo: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_quick_jalvedor_bottom_sheet_to_quick_jalvedor_receipt_bottom_sheet

        /**
         * A custom getter builds a fresh Bundle on every read, under the keys the receipt
         * destination reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not the instance, so every call takes
                // the same branch, and Parcelable is chosen first if both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
                    result.putParcelable("jalvedorData", jalvedorData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
                    result.putSerializable("jalvedorData", jalvedorData as Serializable)
                } else {
                    // This is reached only if JalvedorResponse implements neither interface, and
                    // then reading arguments throws.
                    throw UnsupportedOperationException("${JalvedorResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("showOddChangeInfo", showOddChangeInfo)
                return result
            }
    }

    companion object {
        fun actionQuickJalvedorBottomSheetToQuickJalvedorReceiptBottomSheet(

            jalvedorData: JalvedorResponse,
            showOddChangeInfo: Boolean
        ): NavDirections = ActionQuickJalvedorBottomSheetToQuickJalvedorReceiptBottomSheet(jalvedorData, showOddChangeInfo)

        /**
         * iconUrl may be null and is passed through as is.
         */
        fun competitionSwitcher(

            sportId: String,
            competitionId: String,
            competitionName: String,
            iconUrl: String?
        ): NavDirections {
            return SportsQuickBetGraphDirections.competitionSwitcher(
                sportId,
                competitionId,
                competitionName,
                iconUrl
            )
        }

        fun regionSwitcher(sportId: String, currentRegionName: String, currentRegionId: String): NavDirections {
            return SportsQuickBetGraphDirections.regionSwitcher(sportId, currentRegionName, currentRegionId)
        }

        fun sportSwitcher(sportId: String, sportName: String, iconUrl: String?): NavDirections {
            return SportsQuickBetGraphDirections.sportSwitcher(sportId, sportName, iconUrl)
        }
    }
}
