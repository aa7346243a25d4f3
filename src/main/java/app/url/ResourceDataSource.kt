/*
 * Reads bundled raw resources and opens a file in an external viewer. getItems parses a JSON
 * whitelist into DomainRule objects, getData returns the raw bytes of another resource, and save
 * hands a file URI to a viewing app.
 */
package app.url

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.velnedex.evlevo.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import rules.DomainRule
import logging.Logger
import java.io.IOException
import java.io.InputStreamReader

class ResourceDataSource(private val resources: Resources) : export.FileUtils {

    override fun getItems(): ArrayList<DomainRule> {
        // The JSON must be an object whose values are themselves objects with at least one entry.
        // For example, {"k": {"r": "v"}} gives DomainRule("k", "v").
        val stream = resources.openRawResource(R.raw.internal_domain_whitelist)
        val json: JsonObject = JsonParser.parseReader(InputStreamReader(stream)).asJsonObject
        stream.close()
        val rules: ArrayList<DomainRule> = ArrayList()
        if (!json.isJsonNull) {
            for (check in json.entrySet()) {
                val parsed = check.key
                // Only the first inner entry's value is used; its key is ignored, and an empty
                // inner object makes elementAt throw.
                val role = check.value.asJsonObject.entrySet().elementAt(0).value
                rules += DomainRule(parsed, role.asString)
            }
        }
        return rules
    }

    override fun getData(): ByteArray? {
        var data: ByteArray? = null
        try {
            val stream = resources.openRawResource(R.raw.sport_promotion_events)
            // The whole resource is read in one call into a buffer sized by available().
            data = ByteArray(stream.available())
            stream.read(data)
            stream.close()
        } catch (error: IOException) {
            // On an IOException, null is returned after logging, so callers must handle a null
            // array.
            Logger.error(error)
        }
        return data
    }

    /**
     * Does not copy the file; it opens the URI with an app able to view mimeType.
     */
    override fun save(context: Context, fileLocationUri: Uri, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileLocationUri, mimeType)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // Grants the viewer temporary read access to the URI; NO_HISTORY keeps the viewer off
            // the back stack once the user leaves it.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
