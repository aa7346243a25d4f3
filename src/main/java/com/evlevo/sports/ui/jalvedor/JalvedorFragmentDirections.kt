/*
 * Builds the navigation actions leaving the jalvedor bottom sheet: one opens the receipt bottom
 * sheet with typed arguments, the other reuses the full jalvedor graph's global action. The action
 * supplies its destination id and packs its fields into a Bundle under fixed keys that the
 * receiving screen must read back by the same names.
 */
package com.evlevo.sports.ui.jalvedor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.R
import com.evlevo.sports.SportsFullJalvedorGraphDirections
import com.evlevo.sports.enums.JalvedorTab
import java.io.Serializable

public class JalvedorFragmentDirections private constructor() {
  public companion object {
    /**
     * Only creates the action value; nothing navigates until it is handed to a NavController, and
     * roundRobinVariants may be left null.
     */
    public fun actionJalvedorBottomSheetToFullJalvedorReceiptBottomSheet(
      type: JalvedorTab,
      betCount: Int,
      roundRobinVariants: IntArray? = null,
      jalvedorData: JalvedorResponse,
      showOddChangeInfo: Boolean,
    ): NavDirections = ActionJalvedorBottomSheetToFullJalvedorReceiptBottomSheet(type, betCount,
        roundRobinVariants, jalvedorData, showOddChangeInfo)

    /**
     * Delegates to the global action declared on the full jalvedor graph instead of an action of
     * this fragment.
     */
    public fun globalFullJalvedor(): NavDirections =
        SportsFullJalvedorGraphDirections.globalFullJalvedor()
  }

  /**
   * As a data class, equals compares roundRobinVariants by array reference, so equal variant
   * contents in different arrays make actions unequal.
   */
  public data class ActionJalvedorBottomSheetToFullJalvedorReceiptBottomSheet(
    public val type: JalvedorTab,
    public val betCount: Int,
    public val roundRobinVariants: IntArray? = null,
    public val jalvedorData: JalvedorResponse,
    public val showOddChangeInfo: Boolean,
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_jalvedor_bottom_sheet_to_full_jalvedor_receipt_bottom_sheet

    /**
     * A new Bundle is built on every read, so edits to a returned bundle never reach the action.
     */
    override public val arguments: Bundle
      get() {
        val bundle = Bundle()
        // Enums are Serializable, so JalvedorTab takes the Serializable branch unless it also
        // implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(JalvedorTab::class.java)) {
          bundle.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JalvedorTab::class.java)) {
          bundle.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(JalvedorTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putInt("betCount", this.betCount)
        // A null roundRobinVariants is stored as a null entry under its key, not left out.
        bundle.putIntArray("roundRobinVariants", this.roundRobinVariants)
        // JalvedorResponse goes into the bundle whole, so large responses make the navigation
        // arguments large.
        if (Parcelable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
          bundle.putParcelable("jalvedorData", this.jalvedorData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JalvedorResponse::class.java)) {
          bundle.putSerializable("jalvedorData", this.jalvedorData as Serializable)
        } else {
          throw UnsupportedOperationException(JalvedorResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putBoolean("showOddChangeInfo", this.showOddChangeInfo)
        return bundle
      }
  }
}
