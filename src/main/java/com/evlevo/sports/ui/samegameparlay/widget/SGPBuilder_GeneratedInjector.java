/*
 * Entry point that the component is cast to so the builder base class can inject an SGPBuilder.
 */
package com.evlevo.sports.ui.samegameparlay.widget;

public interface SGPBuilder_GeneratedInjector {
  void injectSGPBuilder(SGPBuilder sgpBuilder);
}
