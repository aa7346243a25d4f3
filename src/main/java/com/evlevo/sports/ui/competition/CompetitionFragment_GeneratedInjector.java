/*
 * Hook that Hilt_CompetitionFragment.inject calls through its generated component.
 */
package com.evlevo.sports.ui.competition;

public interface CompetitionFragment_GeneratedInjector {
  void injectCompetitionFragment(CompetitionFragment competitionFragment);
}
