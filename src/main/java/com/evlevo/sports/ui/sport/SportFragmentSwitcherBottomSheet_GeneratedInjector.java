package com.evlevo.sports.ui.sport;

/**
 * The fragment component casts to this type to inject the bottom sheet.
 */
public interface SportFragmentSwitcherBottomSheet_GeneratedInjector {

    void injectSportFragmentSwitcherBottomSheet(SportFragmentSwitcherBottomSheet sportFragmentSwitcherBottomSheet);

}
