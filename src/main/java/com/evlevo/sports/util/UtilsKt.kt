/*
 * Shared helpers that turn odds, money amounts and dates into display strings, build asset URLs,
 * load SVG images with Coil into image views and tab icons, and provide small dialog, Compose and
 * coroutine utilities. Odds formatting reads the session's odds format on every call, so the
 * output follows that setting at the moment of the call. Icon URLs are built from the site
 * configuration's content base URL and passed to the SVG loaders, which move on to alternate URLs
 * when a load fails. None of the functions keep state of their own between calls.
 */
package com.evlevo.sports.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.ImageViewTarget

import com.evlevo.models.api.jalvedor.ResultOdds
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.api.mybets.BetHistoryOdds
import com.evlevo.models.enums.RawMarketType
import com.evlevo.models.enums.mybets.CashOutState
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.databinding.LayoutRestrictedAccessBinding
import com.evlevo.sports.util.extensions.CurrencyExtensions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout

import app.config.model.ConfigurationURLs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import matching.Matchable
import x6.AmericanOddsDisplay
import x6.DefaultOddsDisplay
import okio.Path.Companion.toOkioPath
import bets.OpenBet
import timber.log.Timber

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/**
 * Picks American or decimal odds from the session setting. If the chosen field is null, the whole
 * expression falls back to the fraction string, so the result is null only when the fraction is
 * also null.
 */
fun Odds.getOddsInPreferredFormat(): String? {
    return when (Sports.sessionAPI.oddsFormat().value) {
        AmericanOddsDisplay -> american?.formatAmericanOdds()
        DefaultOddsDisplay -> decimal?.toFloat()?.formatDecimalOdds()
    } ?: fraction
}

/**
 * Lists the components in declaration order, first to fourth; the next line does the same for
 * five.
 */
fun <T> Quadruple<T, T, T, T>.toList() = listOf(first, second, third, fourth)
fun <T> Quintuple<T, T, T, T, T>.toList() = listOf(first, second, third, fourth, fifth)

/**
 * Unlike the Odds version, both fields are non-null here, so no fallback is needed and the result
 * is never null.
 */
fun ResultOdds.getOddsInPreferredFormat(): String {
    return when (Sports.sessionAPI.oddsFormat().value) {
        AmericanOddsDisplay -> this.american.formatAmericanOdds()
        DefaultOddsDisplay -> this.decimal.toFloat().formatDecimalOdds()
    }
}

fun BetHistoryOdds.getOddsInPreferredFormat(): String {
    return when (Sports.sessionAPI.oddsFormat().value) {
        // The moneyline goes through its string form, so a value that is not a whole number makes
        // toInt throw NumberFormatException.
        AmericanOddsDisplay -> getMoneyline().toString().run {
            val integer = this.toInt()
            when {
                // Example: "150" becomes "+150". A string that already has its sign, such as
                // "-110", is returned as is, and zero stays unsigned.
                integer > 0 && !this.contains("+") -> {
                    "+$this"
                }
                integer < 0 && !this.contains("-") -> {
                    "-$this"
                }
                else -> {
                    this
                }
            }
        }
        DefaultOddsDisplay -> this.getDecimal().formatDecimalOdds()
    }
}

/**
 * Strips every plus sign and parses the rest. "+150" gives 150, "-110" gives -110, and text that
 * is not an integer gives -1.
 */
fun String.removeSign(): Int {
    var temp: Int
    try {
        temp = this.replace("[+]".toRegex(), "").toInt()
    } catch (e: NumberFormatException) {
        temp = -1
    }
    return temp
}

fun String.formatAmericanOdds(): String {
    // Throws NumberFormatException for anything that is not an integer. A value that parses with a
    // leading "+" is returned unchanged by the branches below.
    val doubleValue = toInt()
    return when {
        doubleValue > 0 -> {
            if (!this.contains("+")) "+$this" else this
        }
        doubleValue < 0 -> {
            if (!this.contains("-")) "-$this" else this
        }
        else -> {
            this
        }
    }
}

/**
 * Goes through Float.toString rather than the binary float value, so 1.857f truncates to "1.85"
 * and 2.5f pads to "2.50". Odds below 1.01 keep three places, so 1.005f stays "1.005" instead of
 * flooring to "1.00".
 */
fun Float.formatDecimalOdds() = BigDecimal(this.toString())
    .setScale(if (this < 1.01) 3 else 2, RoundingMode.FLOOR)
    .toString()

@SuppressLint("SimpleDateFormat")
fun formatISO8601Date(
    date: String,
    pattern: String = "MM/dd hh:mm a z"
): String {
    // Instant.parse accepts only ISO-8601 instants such as ones ending in Z and throws
    // DateTimeParseException otherwise. The formatter uses the device's default time zone and
    // locale, so the same input can display differently on different devices.
    val instant = Instant.parse(date)
    val formatter = SimpleDateFormat(pattern)
    return formatter.format(Date(instant.toEpochMilli()))
}

fun formatCentsToDisplayPrice(cents: Long): String {
    // Example: 12345 cents becomes 123.45, which the US currency format shows as "$123.45".
    val wager = cents / 100.0
    return NumberFormat.getCurrencyInstance(java.util.Locale.US).format(wager)
}

fun Float.formatToWagerAmount(): String {
    // Keeps the space after the dollar sign and rounds to two places using the default locale, so
    // 5f becomes "$ 5.00".
    return "$ %.2f".format(this)
}

fun getPurchaseButtonSpannable(string: String, startIndex: Int, endIndex: Int, context: Context?): SpannableString {
    val spannableString = SpannableString(string)
    // Shrinks the characters from startIndex to endIndex to 70% size. Both indexes must lie within
    // the string, or setSpan throws. With the inclusive end, text inserted right after the range
    // also gets the smaller size.
    spannableString.setSpan(RelativeSizeSpan(0.7f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    // The custom font span is applied only when a context is available; without one, only the size
    // change takes effect.
    context?.let {
        val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.bally_thrill_regular), Typeface.NORMAL)
        spannableString.setSpan(TypefaceSpan(typeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

fun ImageView.loadSvg(
    url: String,
    altUrl: String? = null,
    fallbackUrl: String? = null,
    imageLoader: ImageLoader? = null,
    successCallback: ((ImageView) -> Unit)? = null
) {
    val context = context

    // Without a loader from the caller, each call builds its own loader with SVG decoding, a
    // memory cache of a quarter of the available memory, and a disk cache in an image_cache folder
    // capped at 2% of disk space. Server cache headers are ignored.
    val imageLoaderLocal = imageLoader ?: ImageLoader.Builder(context).run {
        components {
            add(SvgDecoder.Factory())
        }
        memoryCache {
            MemoryCache.Builder(context).run {
                maxSizePercent(0.25)
                build()
            }
        }
        diskCache {
            DiskCache.Builder().run {
                directory(context.cacheDir.resolve("image_cache").toOkioPath())
                maxSizePercent(0.02)
                build()
            }
        }
        crossfade(true)
        respectCacheHeaders(false)
        build()
    }

    val request = ImageRequest.Builder(context)
        .data(url)
        .listener(object : ImageRequest.Listener {

            override fun onStart(request: ImageRequest) {
            }

            override fun onCancel(request: ImageRequest) {
            }

            // The callback runs before the view is made visible.
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                successCallback?.invoke(this@loadSvg)
                visibility = View.VISIBLE
            }

            // On failure, tries altUrl first, passing fallbackUrl along for the next step, then
            // fallbackUrl alone, and hides the view when neither is set. These retries use the
            // default loader and no success callback.
            override fun onError(request: ImageRequest, result: ErrorResult) {
                if (altUrl.isNullOrBlank()) {
                    if (fallbackUrl.isNullOrBlank()) {
                        visibility = View.GONE
                    } else {
                        this@loadSvg.loadSvg(fallbackUrl)
                    }
                } else {
                    this@loadSvg.loadSvg(altUrl, fallbackUrl)
                }
            }
        })
        .target(ImageViewTarget(this))
        .apply { crossfade(true) }
        .build()

    imageLoaderLocal.enqueue(request)
}

/**
 * Only builds the request and does not start it. The caller passes it to a loader; the decoder
 * factory here makes the request decode SVG on any loader.
 */
fun loadSvgToCompose(
    context: Context,
    url: String
): ImageRequest = ImageRequest.Builder(context)
    .decoderFactory(SvgDecoder.Factory())
    .data(url)
    .build()

fun loadSvgIntoCustomTarget(
    context: Context,
    tab: TabLayout.Tab,
    url: String,
    altUrl: String? = null,
    fallbackUrl: String? = null,
    imageLoader: ImageLoader,
    placeholderRes: Int? = null
): Disposable {
    // The placeholder is shown during loading, and the fixed ic_fallback drawable is shown on
    // error.
    val request = ImageRequest.Builder(context)
        .data(url)
        .placeholder(placeholderRes ?: R.drawable.ic_fallback)
        .error(R.drawable.ic_fallback)
        .target(
            onStart = { placeHolder ->
                tab.icon = placeHolder
                if (url.contains("sports-icons/")) {
                    // Icons under "sports-icons/" are shown fully opaque on the selected tab and
                    // dimmed to 120 of 255 on the others. The same rule applies again once the
                    // image arrives.
                    tab.icon?.alpha = if (tab.isSelected) 254 else 120
                }
            },
            onSuccess = { drawable ->
                tab.icon = drawable
                if (url.contains("sports-icons/")) {
                    tab.icon?.alpha = if (tab.isSelected) 254 else 120
                }
            },
            onError = { errorDrawable ->
                if (altUrl.isNullOrBlank()) {
                    tab.icon = errorDrawable
                } else {
                    loadSvgIntoCustomTarget(
                        context,
                        tab,
                        altUrl,
                        fallbackUrl = fallbackUrl,
                        imageLoader = imageLoader
                    )
                }
            }
        )
        .apply { crossfade(true) }
        .build()

    // Returns the Disposable for this first request only. A retry started from onError is not
    // covered by it.
    return imageLoader.enqueue(request)
}

@SuppressLint("SimpleDateFormat")
fun currentDateWithinLimit(startDate: String?, endDate: String?): Boolean {
    // Dates must be in day/month/year order. They parse to midnight in the default time zone, and
    // the comparison is strict, so the current time must fall after the start of the start day and
    // before the start of the end day.
    val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    if (startDate != null && endDate != null) {
        try {
            val start = dateFormat.parse(startDate) as Date
            val end = dateFormat.parse(endDate) as Date
            val currentDate = Date()
            return currentDate.after(start) && currentDate.before(end)
        } catch (ex: ParseException) {
            // Unparseable dates count as outside the limit
        }
    }
    return false
}

fun createRestrictedAccessDialog(context: Context, reason: String?) {
    val builder = MaterialAlertDialogBuilder(context)
    // The layout is inflated before the dialog is created so the same binding can be edited and
    // wired up below.
    val binding: LayoutRestrictedAccessBinding =
        LayoutRestrictedAccessBinding.inflate(LayoutInflater.from(context))
    builder.setView(binding.root)

    val dialog = builder.create()

    // Update the message if one was given.
    if (reason != null && reason.isNotEmpty()) {
        binding.homeMessageLabel.text = reason
    }
    binding.homeDialogConfirmationButton.setOnClickListener {
        dialog.dismiss()
    }

    // Makes the window background transparent so only the inflated layout's own background is
    // seen.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

/**
 * A null URL hides the view. Otherwise the loading and hiding rules of loadSvg apply.
 */
fun fetchTeamLogo(url: String?, imageView: ImageView, imageLoader: ImageLoader? = null) {
    url?.let {
        imageView.loadSvg(url = it, imageLoader = imageLoader)
    } ?: imageView.setVisibility(View.GONE)
}

/**
 * The first URL is the team's logo under the team-logos fragment; the second is a fixed fallback
 * icon on the same content host.
 */
fun getTeamLogoUrl(path: String, configurationUrls: ConfigurationURLs): Pair<String, String> {
    return Pair(
        "${configurationUrls.contentBaseUrl}${configurationUrls.teamLogosFragment}/" + path,
        "${configurationUrls.contentBaseUrl}/fallback-icons/ic_team.svg"
    )
}

fun buildBetIdDisplayString(resources: Resources, jalvedorData: JalvedorResponse, selectionSnapId: Long): String {
    // Takes the first bet containing a selection with the given snapId. No match, or an empty bet
    // id, gives an empty string instead of a bare prefix.
    val betResult = jalvedorData.bets.firstOrNull { betResult ->
        betResult.bet.selections.any { it.snapId == selectionSnapId }
    }
    val betId = betResult?.bet?.betId.orEmpty()
    return if (betId.isNotEmpty()) {
        "${resources.getString(R.string.bet_id_prefix)}$betId"
    } else {
        ""
    }
}

/**
 * Paths starting with "http" are returned unchanged. Others are joined to the base URL with a
 * single slash, so both "sports-icons/a.svg" and "/sports-icons/a.svg" become base +
 * "/sports-icons/a.svg".
 */
fun buildAssetCDNUrl(path: String): String {
    val baseUrl = Sports.siteConfiguration.configuration.urls.contentBaseUrl
    var url = path
    if (!url.startsWith("http")) {
        url = if (!url.startsWith("/")) {
            "$baseUrl/$url"
        } else {
            baseUrl + url
        }
    }
    return url
}

/**
 * Example: "Premier League" becomes "ic_premier_league.svg". Only spaces are replaced; other
 * characters stay.
 */
fun fetchSportCompetitionLogoFileName(sportCompetitionName: String) =
    "ic_${sportCompetitionName.lowercase(Locale.ROOT).replace(" ", "_")}.svg"

/**
 * The first URL uses the sports-icons folder, which loadSvgIntoCustomTarget dims on unselected
 * tabs; the second uses the league-logos folder, with the same file name.
 */
fun getUrlsForSportOrCompIcon(name: String): Pair<String, String> {
    val fileName = fetchSportCompetitionLogoFileName(name)

    return Pair(
        buildAssetCDNUrl(
            "sports-icons/${fileName}"
        ),
        buildAssetCDNUrl(
            "league-logos/${fileName}"
        )
    )
}

fun DomainFixture.isRedesignedEventHeaderCompetition(resources: Resources): Boolean {
    // A missing competition or name gives false. A match needs the resource text to equal the
    // upper-cased name exactly.
    return when (this.competition?.name?.uppercase(Locale.ROOT)) {
        resources.getString(R.string.nba),
        resources.getString(R.string.nhl),
        resources.getString(R.string.nfl),
        resources.getString(R.string.mlb) -> true
        else -> false
    }
}

/**
 * Each call builds a new callback. Items count as the same by their identifier, and contents are
 * compared with equals.
 */
fun <T : Matchable> getDiffCallBack(): DiffUtil.ItemCallback<T> = lazy {
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) =
            oldItem.sameIdentifierAs(newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T) =
            oldItem == newItem
    }
}.value

fun formatMarketDescriptionWithPoints(
    marketType: RawMarketType,
    points: Float?,
    description: String?
): String? {
    // A null description gives null, and null points leave the description unchanged. Otherwise
    // the points are added after a space, so "Over" with 7.5f and a non-PS market gives "Over
    // 7.5".
    if (description == null) return description
    if (points == null) return description

    val pointsString = when (marketType) {
        RawMarketType.PS -> with(CurrencyExtensions) { points.formatForSpreadValue() }

        else -> points.toString()
    }

    return "$description $pointsString"
}

fun Modifier.clickableOnce(onClick: () -> Unit): Modifier =
    composed(
        inspectorInfo = {
            value = onClick
        }
    ) {
        // The flag is held across recompositions. A click clears it, which changes the effect key,
        // so the effect below restarts and sets it back to true. Taps that arrive before that
        // happens are dropped.
        val enabled = remember { mutableStateOf(true) }
        LaunchedEffect(enabled.value) {
            // Accept clicks again once the previous one has been handled
            enabled.value = true
        }
        // A null indication means clicks show no ripple or other visual feedback.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                if (enabled.value) {
                    enabled.value = false
                    onClick()
                }
            }
        )
    }

fun launchIO(
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Each call creates its own scope with a SupervisorJob that no lifecycle owns, so the returned
    // Job is the only way to cancel the work. Uncaught failures go to the handler, which logs them
    // and prints the stack trace.
    return CoroutineScope(
        Dispatchers.IO + SupervisorJob()
    )
        .launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable, "Coroutine failed: " + throwable.localizedMessage)
                throwable.printStackTrace()
            },
            block = block
        )
}

fun launchMain(
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Same as launchIO but runs on the main thread, so the block can touch UI directly.
    return CoroutineScope(
        Dispatchers.Main + SupervisorJob()
    )
        .launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable, "Coroutine failed: " + throwable.localizedMessage)
                throwable.printStackTrace()
            },
            block = block
        )
}

/**
 * Example: 250 cents gives 2.5f.
 */
fun Long.convertCentsToDollar(): Float = (this / 100.0).toFloat()

/**
 * Takes a copy of the new bet and keeps its data, while the expanded flag comes from the caller
 * and the cash-out state comes from the argument, or from the old bet when the argument is null.
 */
fun generateRefreshedBet(
    oldBet: OpenBet,
    newBet: OpenBet,
    expanded: Boolean,
    cashOutState: CashOutState? = null
) = newBet.copy().apply {
    isExpanded = expanded
    this.cashOutState = cashOutState ?: oldBet.cashOutState
    displayValue = newBet.displayValue
}
