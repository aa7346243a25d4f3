package app.media;

import promotion2.PromotionEventMessage;

/**
 * Inputs of the promotion info screen: its close button and the events its page raises.
 */
public interface PromotionEventHandler {
    void onClose();

    void onMessage(PromotionEventMessage message);
}
