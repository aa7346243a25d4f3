package notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.velnedex.evlevo.common.push.EvlevoPushMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for the push messaging service that lazily creates its component manager and injects
 * fields before the framework onCreate runs.
 */
public abstract class BasePushMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public ServiceComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final ServiceComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PushMessagingInjector) generatedComponent()).injectPushMessagingService((EvlevoPushMessagingService) this);
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
