/*
 * Declares the one method a component implements to inject a TabView.
 */
package com.evlevo.sports.views;

public interface TabView_GeneratedInjector {
  void injectTabView(TabView arg1);
}
