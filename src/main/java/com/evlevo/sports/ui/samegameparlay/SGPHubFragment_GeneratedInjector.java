/*
 * Entry point that the component is cast to, so the hub base class can inject an SGPHubFragment.
 */
package com.evlevo.sports.ui.samegameparlay;

public interface SGPHubFragment_GeneratedInjector {
  void injectSGPHubFragment(SGPHubFragment sgpHubFragment);
}
