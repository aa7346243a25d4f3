package app.media;

import promotion2.PromotionEventMessage;

/**
 * Takes a promotion event message to handle, and can be stopped.
 */
public interface PromotionEventHandler {
    void setCallback(PromotionEventMessage promotionEventMessage);

    void stop();
}
