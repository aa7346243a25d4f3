/*
 * The service's component implements this contract so that the base class can inject a
 * SportsCatalogueService.
 */
package com.evlevo.sports.service;

public interface SportsCatalogueService_GeneratedInjector {
    void injectSportsCatalogueService(SportsCatalogueService sportsCatalogueService);
}
