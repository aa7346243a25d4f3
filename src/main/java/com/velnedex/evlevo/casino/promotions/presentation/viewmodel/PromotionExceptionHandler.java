/*
 * Coroutine exception handler for PromotionViewModel that logs each uncaught failure and, for
 * offer failures, resets the promotions to an empty list.
 */
package com.velnedex.evlevo.casino.promotions.presentation.viewmodel;

import offers.OffersEntityList;

import com.velnedex.evlevo.casino.offers.domain.exception.OfferException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger;

public final class PromotionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final PromotionViewModel viewModel;

   public PromotionExceptionHandler(PromotionViewModel viewModel) {
      // Registered under CoroutineExceptionHandler.Key, so coroutine contexts containing this
      // element use it as their handler.
      super(CoroutineExceptionHandler.Key);
      this.viewModel = viewModel;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable throwable) {
      // Every throwable is logged, whatever its type.
      Logger.INSTANCE.error(throwable);
      // Only OfferException gets a recovery step; the view model is reset with an empty
      // OffersEntityList. Other exceptions are only logged.
      if (throwable instanceof OfferException) {
         this.viewModel.initialisePromotions(new OffersEntityList());
      }

   }
}
