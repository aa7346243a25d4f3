package app.environment;

import com.velnedex.evlevo.features.configuration.model.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the base URLs of the selected environment, the environment list and selection, and
 * the state it stands for; only some of these values can be set.
 */
public interface EnvironmentProvider {

    String getBaseUrl();

    String apiBaseUrl();

    String publicApiBaseUrl();

    String getPath();

    String getEnvironmentUrl();

    String getCdnUrlForEnvironment();

    String getWebCdnUrl();

    void setWebCdnUrl(String url);

    String getStateSpecificCdnUrl();

    void setStateSpecificCdnUrl(String url);

    ArrayList<String> getEnvironmentNames();

    void selectEnvironment(String name);

    Environment findEnvironment(String environmentName);

    Environment resolveEnvironment();

    Environment getStoredEnvironment();

    String getState();

    String getStateAlias();

    String getAppVersion();

    void setEnvironments(List<Environment> environments);
}
