/*
 * Hook the bottom sheet's Hilt base class calls to inject it on first attach.
 */
package com.evlevo.sports.ui.competition;

public interface CompetitionFragmentSwitcherBottomSheet_GeneratedInjector {
  void injectCompetitionFragmentSwitcherBottomSheet(
      CompetitionFragmentSwitcherBottomSheet competitionFragmentSwitcherBottomSheet);
}
