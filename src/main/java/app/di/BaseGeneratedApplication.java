package app.di;

import android.app.Application;

import app.compose.swipe.MiscUtilsKt;

import appcontext.ContextModule;
import com.velnedex.evlevo.application.MainApplication;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import cookiehelper.CookiesHelper;
import core.CoreModule;
import state.StateFlowFactory;
import app.adapter.ContextHolder;
import app.compose.CoroutineLauncher;
import services.ServicesModule;
import nortarix.SgpLegSamples;
import tracking.TrackingModule;
import ui.UiModule;

/**
 * Application base that builds its component lazily through the component manager and injects
 * itself once.
 */
public abstract class BaseGeneratedApplication extends Application implements GeneratedComponentManagerHolder {

  /**
   * Guards onCreate so injection runs at most once even if onCreate is entered again.
   */
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    public final AppComponent a() {
      ContextModule contextModule = new ContextModule(BaseGeneratedApplication.this);
      // Module instances are created fresh each time this factory runs, and ContextModule captures
      // this application as the context.
      return new AppComponent(new SgpLegSamples(), new androidx.appcompat.widget.n_2(), contextModule, new CoroutineLauncher(), new kotlinx.coroutines.internal.e_2(), new androidx.appcompat.app.x_2(), new CookiesHelper(), new CoreModule(), new MiscUtilsKt(), new androidx.constraintlayout.widget.h_2(), new StateFlowFactory(), new androidx.appcompat.widget.n_2(), new ServicesModule(), new UiModule(), new kotlinx.coroutines.internal.e_2(), new ContextHolder(), new SgpLegSamples(), new TrackingModule());
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection must finish before super.onCreate so that subclass code running there sees
    // populated fields. The cast assumes this instance is a MainApplication.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication((MainApplication) this);
    }
    super.onCreate();
  }
}
