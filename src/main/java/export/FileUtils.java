/*
 * Exposes a list of domain rules and a byte array, and saves a string to a URI.
 */
package export;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import rules.DomainRule;

public interface FileUtils {
    public ArrayList<DomainRule> getItems();
    public byte[] getData();
    public void save(Context context, Uri uri, String s);
}
