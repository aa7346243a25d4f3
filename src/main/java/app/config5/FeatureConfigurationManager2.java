/*
 * Receives a feature configuration response so that feature settings can be updated from it.
 */
package app.config5;

import app.config.FeatureConfigurationResponse;

public interface FeatureConfigurationManager2 {
    void updateFeatures(FeatureConfigurationResponse featureConfigurationResponse);
}
