/*
 * Builds a footer view from a content configuration. The constructor inflates a fixed layout and
 * finds its two grids and two text views. bind then walks the configured sections and fills each
 * area by section key: icon tiles become image views, link tiles become underlined text views, and
 * the first text tile's HTML becomes the legal text with rewritten link spans. Every listener and
 * span holds this view and reads its callback and registry when clicked. The image helpers must be
 * assigned before bind reaches an icon tile that has an image URL.
 */
package footer3

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.url.ImageUtils
import com.velnedex.evlevo.R
import com.google.android.flexbox.FlexboxLayout
import footer.FooterContentConfiguration
import footer2.ListenerRegistry
import kl.NavigationHost
import export.UrlResolver

class FooterView(context: Context, private val baseUrl: String, val footerEventHandler: ListenerRegistry) :
    BaseFooterView(context) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Lateinit: reading this or imageUtils before assignment throws. Only icon tiles with an image
     * URL use them.
     */
    lateinit var urlUtilsImpl: UrlResolver
    lateinit var imageUtils: ImageUtils
    private lateinit var iconsGrid: FlexboxLayout
    private lateinit var linksGrid: FlexboxLayout
    /**
     * Assigned at the start of bind, before any listener can fire. Listeners read it at click time
     * and skip navigation while it is null.
     */
    var callback: NavigationHost? = null
    private lateinit var footerGeneralLegal: TextView
    private lateinit var footerTitle: TextView

    init {
        View.inflate(context, R.layout.footer_layout, this)
        iconsGrid = findViewById(R.id.footer_icons_grid)
        linksGrid = findViewById(R.id.footer_links_grid)
        footerGeneralLegal = findViewById(R.id.footer_general_text)
        footerTitle = findViewById(R.id.footer_title)
    }

    fun bind(footerContents: FooterContentConfiguration, callback: NavigationHost) {
        this.callback = callback
        // A null config or section list adds nothing. Section keys other than the three handled
        // below are ignored.
        footerContents.footerConfig?.sections?.forEach {section ->
            when (section.key) {
                "FooterIcons" -> {
                    section.tiles?.forEach { tile ->
                        val icoUrl = tile.cdnImageUrl
                        val url = tile.url
                        val isBigIcon = tile.isOneInRow
                        // A tile without an image URL gets no view at all, even if it has a link
                        // URL.
                        if (icoUrl != null) {
                            val imageView =
                                inflater.inflate(R.layout.footer_icon, iconsGrid, false) as ImageView
                            imageView.setOnClickListener(FooterIconClickListener(this,tile,url))
                            imageUtils.displayImage(urlUtilsImpl.resolveImageUrl(icoUrl, baseUrl), imageView)
                            // A one-in-row icon is stretched to the grid's full width, with bounds
                            // adjustment turned off.
                            if (isBigIcon)
                            {
                                imageView.layoutParams.width = LayoutParams.MATCH_PARENT
                                imageView.adjustViewBounds = false
                            }
                            this.iconsGrid.addView(imageView)
                        }
                    }
                }
                "FooterLinks" -> {
                    section.tiles?.forEach { tile ->
                        val url = tile.url
                        // A link is shown only when the tile has a title and that title has an
                        // entry in the localizable dictionary. Otherwise the tile is skipped
                        // silently.
                        tile.title?.let { title ->
                            val localizedText = footerContents.localizableDict?.get(title)
                            localizedText?.let {
                                val textView = inflater.inflate(R.layout.footer_link, linksGrid, false) as TextView
                                textView.text = it
                                textView.setOnClickListener(
                                    FooterLinkClickListener(
                                        this,
                                        tile,
                                        url
                                    )
                                )
                                // Copies the text into a spannable so one underline covers every
                                // character. For "Help", lastIndex is 3, so the span runs from 0
                                // to 4.
                                val content = SpannableString(textView.text.toString())
                                content.setSpan(
                                    UnderlineSpan(),
                                    0,
                                    content.lastIndex + 1,
                                    0
                                )
                                textView.text = content
                                linksGrid.addView(textView)
                            }
                        }
                    }
                }
                "FooterText" -> {
                    // Only the first tile of the text section is read; any further tiles are
                    // ignored.
                    section.tiles?.firstOrNull()?.apply {
                        this.text?.let {text ->
                            val spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                            val linkTargets = footerContents.linksDict
                            val spanSource = SpannableString(spanned)
                            // Each URL span from the parsed HTML is swapped for a footer link span
                            // over the same start and end. The range is then colored red and made
                            // bold.
                            spanSource.getSpans(0, spanSource.length, URLSpan::class.java)?.forEach {
                                val start = spanSource.getSpanStart(it)
                                val end = spanSource.getSpanEnd(it)
                                val newSpan = FooterLinkSpan(it, this@FooterView, linkTargets)
                                // Removing the original span leaves the footer link span as the
                                // only URL-handling span over that range.
                                spanSource.removeSpan(it)
                                spanSource.setSpan(newSpan, start, end, 0)
                                spanSource.setSpan(ForegroundColorSpan(Color.RED), start, end, 0)
                                spanSource.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                            }
                            // The text view passes taps to its clickable spans only with this
                            // movement method set.
                            this@FooterView.footerGeneralLegal.movementMethod = LinkMovementMethod.getInstance()
                            this@FooterView.footerGeneralLegal.text = spanSource
                        }
                        // The title is applied separately from the text, so a tile that has only a
                        // title still sets the header.
                        this.title?.let {
                            this@FooterView.footerTitle.text = it
                        }
                    }
                }
            }
        }
    }
}
