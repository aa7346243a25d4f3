package app.listener;

import offers2.OfferEventMessage;

import promotions2.PromotionEntity;

/**
 * Despite its name, addListener takes an entity; setConfig takes an offer message.
 */
public interface PromotionEventListener {
    void addListener(PromotionEntity entity);

    void setConfig(OfferEventMessage msg);
}
