package app.environment;

import com.velnedex.evlevo.features.configuration.model.Environment;

import java.util.ArrayList;

/**
 * Supplies device identity, region, locale, environment selection, auth tokens and recent items;
 * only some of these values can be set.
 */
public interface EnvironmentProvider {

    String getDeviceName();

    String getDeviceId();

    void setDeviceId(String deviceId);

    String getRegion();

    void setRegion(String region);

    String getState();

    String getLocale();

    String getCountryCode();

    Environment getDefaultEnvironment();

    Environment getEnvironment();

    Environment findEnvironment(String environmentName);

    String getAccessToken();

    String getRefreshToken();

    void setAccessToken(String accessToken);

    ArrayList getRecentItems();

    void setRecentItems(ArrayList obj);
}
