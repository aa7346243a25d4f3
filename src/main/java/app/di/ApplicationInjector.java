/*
 * Contract through which the application component fills the fields of MainApplication.
 */
package app.di;

import com.velnedex.evlevo.application.MainApplication;

public interface ApplicationInjector {
  void injectApplication(MainApplication mainApplication);
}
