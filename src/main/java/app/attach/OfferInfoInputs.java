package app.attach;

import message.OfferInfoMessage;

/**
 * Input events of the offer info screen: a tap outside the offer and the messages the offer page
 * posts.
 */
public interface OfferInfoInputs {
    void onClick();

    void onEvent(OfferInfoMessage message);
}
