package app.menu

import androidx.annotation.StringRes
import com.velnedex.evlevo.R

sealed class MenuData {
    // The title is fixed but still part of equals, hashCode and toString.
    data class RadioMenuData private constructor(
        val title: Int,
        val radioMenuItemList: List<RadioMenuItemData>
    ) : MenuData() {
        /**
         * Only this constructor is public, so every instance gets the odds display title.
         */
        constructor(radioMenuItemList: List<RadioMenuItemData>) : this(R.string.odds_display_title, radioMenuItemList)
    }

    /**
     * isChecked is stored per item, so no rule here keeps exactly one item checked in a list.
     */
    data class RadioMenuItemData(
        @StringRes val title: Int,
        val optionType: String,
        val isChecked: Boolean,
    )

    // The title is fixed but still part of equals, hashCode and toString.
    data class SingleSelectMenuData private constructor(
        val title: Int,
        val singleSelectItemList: List<SingleSelectMenuItemData>
    ) : MenuData() {
        /**
         * Only this constructor is public, so every instance gets the app settings title.
         */
        constructor(singleSelectItemList: List<SingleSelectMenuItemData>) : this(R.string.app_settings_title, singleSelectItemList)
    }

    /**
     * onClickEvent is a plain String, so a typo in it is not caught at compile time.
     */
    data class SingleSelectMenuItemData(
        @StringRes val title: Int,
        val onClickEvent: String,
    )
}
