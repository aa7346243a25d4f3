/*
 * Returns a RewardMicroAppConfig on each getConfig call; implementations decide its source.
 */
package app.galvolix;

import com.velnedex.evlevo.features.ballyrewardhub.webview.model.RewardMicroAppConfig;

public interface MicroAppConfigProvider {
    RewardMicroAppConfig getConfig();
}
