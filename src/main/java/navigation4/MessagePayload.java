/*
 * Message with an id and a title that can serialise itself to JSON.
 */
package navigation4;

import org.json.JSONObject;

public interface MessagePayload {
    String getId();
    String getTitle();
    JSONObject toJson();
}
