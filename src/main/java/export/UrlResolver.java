package export;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

/**
 * URL helpers for resolving, validating, encoding and building with parameters, and for matching a
 * URL against a base path and a raw rule list.
 */
public interface UrlResolver {

    public String resolve(String base, String relative);
    public boolean isValid(String value);
    public boolean isSecure(String url);
    public String replaceParam(String url, String name);
    public URL toUrl(String base, String path);
    public String encode(String raw);
    public boolean matches(URL url, URL basePath, ArrayList rules);
    public String buildUrl(String base, String path, Map<String, String> params);
}
