/*
 * Declares the one method a component implements to inject a CompetitionButton.
 */
package com.evlevo.sports.views;

public interface CompetitionButton_GeneratedInjector {
  void injectCompetitionButton(CompetitionButton arg1);
}
