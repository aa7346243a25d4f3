/*
 * Builds and checks web URLs for the app. Host checks compare hosts after stripping known prefixes
 * and fall back to regex domain rules. Both URL builders append the same fixed app query
 * parameters; buildAppUrl also adds optional caller parameters and an encoded member id. Relative
 * links and density-specific image paths are resolved against a base URL.
 */
package app.url

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.webkit.URLUtil
import rules.DomainRule
import app.packages.getPackageInfoCompat
import export.UrlResolver
import com.velnedex.evlevo.features.utils.utils.DisplayDensityType
import org.json.JSONObject
import java.net.URL

class GameUrlResolver(private val context: Context) : UrlResolver {

    companion object {
        // Removes known subdomain and environment prefixes so hosts of the same site compare equal.
        @JvmStatic
        fun stripHostPrefix(host: String): String {
            val prefixes = listOf(
                "www.",
                "m.",
                "t.mc.",
                "t.ac.",
                "play.",
                "ppc1.pgt01.stagingsite.",
                "ppc2.pgt01.stagingsite.",
                "ppc3.pgt01.stagingsite.",
                "ppc20.pgt01.stagingsite.",
                "int00.integration.pgt.sandbox",
                "int01.integration.pgt.sandbox",
                "account."
            )
            var result = host
            var stripped = true
            while (stripped) {
                stripped = false
                for (prefix in prefixes) {
                    if (result.startsWith(prefix)) {
                        result = result.removePrefix(prefix)
                        stripped = true
                    }
                }
            }
            return result
        }
    }

    override fun isHostAllowed(url: URL, hostUrl: URL, listOfValidDomains: ArrayList<DomainRule>) : Boolean {

        val urlHost       : String  = stripHostPrefix(url.host)
        val originalHost  : String  = stripHostPrefix(hostUrl.host)
        if (urlHost == originalHost) {
            return true
        }

        val subdomainHost  : String  = stripHostPrefix(hostUrl.host)

        if (urlHost == subdomainHost) {
            return true
        }

        // Rules are tried in list order and the first match wins. matches() needs the pattern to
        // cover the whole host, and the raw host is tested here, not the stripped one. Each
        // pattern is compiled again on every call.
        for (rule in listOfValidDomains) {
            val regex = rule.pattern.toRegex()

            if (regex.matches(url.host)) {
                return true
            }
        }

        return false
    }

    override fun buildAppUrl(url: String, memberId: String, params: Map<String, String>?): String {
        val parsed = Uri.parse(url)
        val builder = parsed.buildUpon()

        // Caller parameters go in first, then the fixed app parameters, so they appear in that
        // order in the query. appendQueryParameter adds rather than replaces, so a key already in
        // the URL ends up twice.
        if (params != null && params.isNotEmpty()) {
            for ((key, value) in params) {
                builder.appendQueryParameter(key, value)
            }
        }

        builder.appendQueryParameter("gs-app", "cordova")
            .appendQueryParameter("gs-app-id", context.packageManager.getPackageInfoCompat(context.packageName, 0).packageName)
            .appendQueryParameter("gs-os", "android")

        // A member id of "0" or an empty one adds no member parameter. Otherwise the id is wrapped
        // as a JSON object with an "id" key, UTF-8 encoded and Base64 encoded, and the builder
        // percent-encodes that value.
        if (memberId != "0" && memberId.isNotEmpty()) {
            val member = JSONObject().put("id", memberId).toString().toByteArray(Charsets.UTF_8)
            val base64encoded = Base64.encodeToString(member, Base64.DEFAULT)
            builder.appendQueryParameter("member", base64encoded)
        }
        return builder.build().toString()
    }

    override fun isValidUrl(url: String): Boolean {
        return URLUtil.isValidUrl(url)
    }

    override fun isLobbyUrl(url: String?): Boolean {
        // A null URL counts as not a lobby; otherwise the marker may appear anywhere in the
        // string.
        return url?.contains("t:lb=t") ?: false
    }

    override fun appendAppParams(url: String): String {
        val parsed = Uri.parse(url)
        // Adds the same three app parameters as buildAppUrl, but no caller parameters and no
        // member.
        val builder = parsed.buildUpon()
            .appendQueryParameter("gs-app", "cordova")
            .appendQueryParameter("gs-app-id", context.packageManager.getPackageInfoCompat(context.packageName, 0).packageName)
            .appendQueryParameter("gs-os", "android")

        return builder.build().toString()
    }

    override fun resolveUrl(link: String, hostUrl: String): URL {
        val pattern = Patterns.WEB_URL
        return if (pattern.matcher(link).matches() ) {
            URL(link)
        } else {
            URL(URL(hostUrl), link)
        }
    }

    override fun resolveImageUrl(placeholderUrl: String, baseUrl: String): String {
        val densityDpi = context.resources.displayMetrics.densityDpi
        // Buckets are checked from the highest threshold down, so a device lands in the largest
        // bucket whose threshold it reaches. For example, 420 dpi is below DENSITY_XXHIGH (480)
        // but reaches DENSITY_XHIGH (320), giving XHDPI.
        val density = when {
            densityDpi >= DisplayMetrics.DENSITY_XXXHIGH -> DisplayDensityType.XXXHDPI
            densityDpi >= DisplayMetrics.DENSITY_XXHIGH -> DisplayDensityType.XXHDPI
            densityDpi >= DisplayMetrics.DENSITY_XHIGH -> DisplayDensityType.XHDPI
            densityDpi >= DisplayMetrics.DENSITY_HIGH -> DisplayDensityType.HDPI
            densityDpi >= DisplayMetrics.DENSITY_MEDIUM -> DisplayDensityType.MDPI
            else -> DisplayDensityType.LDPI
        }

        // Every literal "s%s" in the placeholder is replaced by the bucket's scale text before the
        // result is resolved against baseUrl.
        return resolveUrl(placeholderUrl.replace("s%s", density.scale), baseUrl).toString()
    }

    override fun joinPaths(baseUrl: String, path: String): String {
        // Leaves one slash at the join: "a/" + "/b" and "a" + "b" both give "a/b". Only one
        // trailing slash is dropped, so "a//" + "/b" gives "a//b".
        return when {
            baseUrl.endsWith("/") && path.startsWith("/") -> baseUrl.dropLast(1) + path
            baseUrl.endsWith("/") && !path.startsWith("/") -> baseUrl + path
            !baseUrl.endsWith("/") && path.startsWith("/") -> baseUrl + path
            else -> "$baseUrl/$path"
        }
    }
}
