/*
 * Declares URL helpers for validating and classifying URLs, joining paths, resolving links against
 * a host, adding app parameters, and checking a URL's host against domain rules.
 */
package export;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import rules.DomainRule;

public interface UrlResolver {

    public String resolveImageUrl(String placeholderUrl, String baseUrl);
    public boolean isValidUrl(String url);
    public boolean isLobbyUrl(String url);
    public String joinPaths(String baseUrl, String path);
    public URL resolveUrl(String link, String hostUrl);
    public String appendAppParams(String url);
    public boolean isHostAllowed(URL url, URL hostUrl, ArrayList<DomainRule> listOfValidDomains);
    public String buildAppUrl(String url, String memberId, Map<String, String> params);
}
