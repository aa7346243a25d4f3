package notification;

import com.velnedex.evlevo.common.push.EvlevoPushMessagingService;

/**
 * Injects the push messaging service's fields from the component.
 */
public interface PushMessagingInjector {
    void injectPushMessagingService(EvlevoPushMessagingService evlevoPushMessagingService);
}
