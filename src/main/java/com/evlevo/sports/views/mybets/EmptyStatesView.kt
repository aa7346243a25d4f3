/*
 * Shows an empty-state panel for my-bets screens. init stores the chosen EmptyState, the
 * callbacks, the quick links and the format arguments. setupView then fills the icon, title,
 * message, button and quick-link grid from those fields and makes the panel visible. Every setup
 * step reads fields that init sets, so init must run before any of them. hideView and showView
 * only toggle the root's visibility.
 */
package com.evlevo.sports.views.mybets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlevo.models.enums.DisplayMode
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewMyBetsEmptyStatesBinding
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.views.quicklinks.QuickLinksItem
import quicklinks.QuickLink

class EmptyStatesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewMyBetsEmptyStatesBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by init, and reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var emptyState: EmptyState
    /**
     * init only replaces this when it receives a non-null callback, so a later init without one
     * keeps the earlier callback and its button.
     */
    private var onButtonClick: (() -> Unit)? = null
    private var quickLinks: List<QuickLink> = emptyList()
    private var onQuickLinkSelected: (QuickLink) -> Unit = {}
    /**
     * Assigned only when init gets at least one format argument, so a later init with none keeps
     * the previous list. If it was never assigned, any state that reads it throws.
     */
    private lateinit var formatArgs: List<Any>

    fun hideView() {
        binding.root.visibility = View.GONE
    }

    fun init(
        emptyState: EmptyState,
        onButtonClick: (() -> Unit)? = null,
        quickLinks: List<QuickLink>,
        onQuickLinkSelected: (QuickLink) -> Unit = {},
        vararg formatArgs: Any
    ) {
        // Hidden first so a state without a button does not keep a button left visible by an
        // earlier init. setupButton shows it again only when both a callback and a label resource
        // exist.
        binding.emptyStateButton.visibility = View.GONE
        onButtonClick?.let { this.onButtonClick = it }
        this.emptyState = emptyState
        this.quickLinks = quickLinks
        this.onQuickLinkSelected = onQuickLinkSelected
        if (formatArgs.isNotEmpty()) {
            // The vararg is copied into a new ArrayList, so this field holds its own list.
            this.formatArgs = ArrayList<Any>().apply { addAll(formatArgs) }
        }
        setupView()
    }

    fun showView() {
        binding.root.visibility = View.VISIBLE
    }

    private fun setupButton() {
        if (onButtonClick == null) {
            binding.emptyStateButton.visibility = View.GONE
            return
        }
        emptyState.buttonTextRes?.let {
            binding.emptyStateButton.visibility = View.VISIBLE
            // These two states fill the label's placeholder from formatArgs.first(). Other states
            // use the label resource without arguments.
            val buttonText = when (emptyState) {
                EmptyState.HOME_EVENTS,
                EmptyState.NO_SGP_EVENTS -> context.getString(it, formatArgs.first())
                else -> context.getString(it)
            }
            binding.emptyStateButtonLabel.text = buttonText
            binding.emptyStateButton.setOnClickListener { onButtonClick?.invoke() }
        }
        // A state without a button label never shows the button
        if (emptyState.buttonTextRes == null) {
            binding.emptyStateButton.visibility = View.GONE
        }
    }

    private fun setupIconTop() {
        if (emptyState.iconTopRes == null) {
            binding.emptyStateImage.visibility = View.GONE
            return
        }
        binding.emptyStateImage.setImageResource(emptyState.iconTopRes!!)
        binding.emptyStateImage.visibility = View.VISIBLE
    }

    private fun setupMessage() {
        // HOME_EVENTS, NO_SGP_EVENTS and LIVE_NO_EVENTS need formatArgs to hold at least one item.
        // first() throws NoSuchElementException on an empty list.
        val message = when (emptyState) {
            EmptyState.HOME_EVENTS,
            EmptyState.NO_SGP_EVENTS,
            EmptyState.LIVE_NO_EVENTS -> context.getString(emptyState.messageRes, formatArgs.first())
            else -> context.getString(emptyState.messageRes)
        }
        binding.emptyStateMessageLabel.text = message
    }

    /**
     * A non-empty list is rendered as a Compose grid with dark title text and each selection goes
     * to onQuickLinkSelected. An empty list hides the container.
     */
    private fun setupQuickLinksList() {
        if (!quickLinks.isNullOrEmpty()) {
            binding.emptyStateQuickLinksList.setContent {
                QuickLinksItem(
                    quickLinks = this.quickLinks,
                    useDarkTitleText = true,
                    displayMode = DisplayMode.GRID,
                    onLinkSelected = this.onQuickLinkSelected
                )
            }
            binding.emptyStateQuickLinksList.visibility = View.VISIBLE
        } else binding.emptyStateQuickLinksList.visibility = View.GONE
    }

    private fun setupTitle() {
        // Without a top icon the title gets the unit5_5 top margin, and with an icon it gets
        // unit2.
        val topMargin =
            if (emptyState.iconTopRes == null) context.resources.getDimension(R.dimen.unit5_5) else context.resources.getDimension(R.dimen.unit2)
        val params: LinearLayout.LayoutParams =
            binding.emptyStateTitleLabel.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, topMargin.toInt(), 0, 0)
        val title = when (emptyState) {
            EmptyState.HOME_EVENTS,
            EmptyState.NO_SGP_EVENTS,
            EmptyState.LIVE_NO_EVENTS -> context.getString(emptyState.titleRes, formatArgs.first())

            else -> context.getString(emptyState.titleRes)

        }
        binding.emptyStateTitleLabel.text = title
    }

    /**
     * Every section is rebuilt from the current fields, then the root is shown, so each init makes
     * a view hidden by hideView visible again.
     */
    private fun setupView() {
        setupIconTop()
        setupTitle()
        setupMessage()
        setupButton()
        setupQuickLinksList()
        showView()
    }
}
