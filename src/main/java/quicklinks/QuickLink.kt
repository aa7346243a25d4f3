package quicklinks

import android.content.Context
import com.evlevo.sports.R
import com.evlevo.sports.enums.ConfigNavTypes
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * A quick link of a view config: its label, the app path it opens (for example
 * "/sports/competition/57") and the icon asset path on the CDN.
 */
data class QuickLink(
    @SerializedName("name") val name: String,
    @SerializedName("href") val href: String?,
    @SerializedName("iconPath") val iconPath: String?,
) {
    val url: String? get() = href

    val title: String get() = name

    val icon: String? get() = iconPath

    val link: String? get() = href

    /**
     * True for the link to the same-game parlay hub, which is dropped while that feature is off.
     */
    fun qualifiesAsException(): Boolean = href?.contains("/sports/sgp-hub") == true

    /**
     * True when the link opens a sport page.
     */
    fun isSport(): Boolean = ConfigNavTypes.getNavType(href)?.navType == ConfigNavTypes.SPORT

    /**
     * True for the leagues whose team logos are shown (the names in the league strings).
     */
    fun isOfficialLeague(context: Context): Boolean =
        name.uppercase(Locale.ROOT) in listOf(R.string.nba, R.string.nhl, R.string.nfl, R.string.mlb).map { context.getString(it) }
}
