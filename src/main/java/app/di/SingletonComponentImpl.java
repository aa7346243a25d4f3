/*
 * Activity-retained component that lazily creates a retained lifecycle and an encryption API, each
 * once per instance. It builds activity components that share this instance and the application
 * component.
 */
package app.di;

import app.security.EncryptionApi;
import app.security.FingerprintCipher;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class SingletonComponentImpl extends SingletonBase {

  public final AppComponent appComponent;

  /**
   * Alias of this that is passed to child builders, so every activity component built here refers
   * back to this same retained component.
   */
  public final SingletonComponentImpl self = this;

  public Provider<ActivityRetainedLifecycle> dataProvider;

  public Provider<EncryptionApi> featureProvider;

  public SingletonComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
    // The index passed to SwitchingProvider picks what get builds. DoubleCheck makes the
    // constructor run at most once per provider.
    dataProvider = DoubleCheck.provider(new SwitchingProvider<>(0));
    featureProvider = DoubleCheck.provider(new SwitchingProvider<>(1));
  }

  @Override
  public final ComponentPair activityComponentBuilder() {
    // Returns a new builder on each call; the activity component it builds is not cached here.
    return new ComponentPair(appComponent, self);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return dataProvider.get();
  }

  public static final class SwitchingProvider<T> implements Provider<T> {

    public final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Index 0 supplies the retained lifecycle, index 1 the encryption API.
      switch (id) {
        case 0:
          return (T) new RetainedLifecycleImpl();

        case 1:
          return (T) new FingerprintCipher();

        default:
          // Any other index is a wiring error and fails on the first get call.
          throw new AssertionError(id);
      }
    }
  }
}
