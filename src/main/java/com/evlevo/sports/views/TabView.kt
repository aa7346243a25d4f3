package com.evlevo.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.ImageLoader
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewEventFilterBinding
import com.evlevo.sports.enums.ConfigSportsTabType
import com.evlevo.sports.interfaces.ITabViewModel
import com.evlevo.sports.util.extensions.UIExtensions
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.viewconfig.SecondaryTab
import app.viewconfig.SportTab
import coil.request.Disposable

@AndroidEntryPoint
class TabView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : Hilt_TabView(context, attrs) {
        interface TabViewSelectionListener {
            fun onPrimaryTabSelected(tab: SportTab)

            fun onSecondaryTabSelected(filter: SecondaryTab)
        }

        @Inject
        lateinit var imageLoader: ImageLoader

        private var filterListener: TabViewSelectionListener? = null
        private val binding: ViewEventFilterBinding = ViewEventFilterBinding.inflate(LayoutInflater.from(context), this, true)
        private val imageDisposables = mutableListOf<Disposable>()

        companion object {
            const val DIMMABLE_ICON_ALPHA_MIN = 120
            const val DIMMABLE_ICON_ALPHA_MAX = 254
        }

        private fun clearSecondaryFiltersTabs() {
            // Listeners are cleared before tabs are removed so removing tabs does not fire
            // selection callbacks into a listener bound to the old filter list.
            binding.secondaryFilterTabs.clearOnTabSelectedListeners()
            binding.secondaryFilterTabs.removeAllTabs()
        }

        private fun populateSecondaryFilters(
            sportsFiltersList: List<SecondaryTab>,
            showTabIcons: Boolean,
            selectedSport: String? = null,
        ) {
            // Only the filters that ConfigSportsTabType keeps become tabs, so indexes below refer
            // to this filtered list and not to sportsFiltersList.
            val sportsFilters = ConfigSportsTabType.filterConfiguredSportsTabs(sportsFiltersList)
            // When every configured filter has an empty name the whole secondary bar and its
            // divider are hidden; an empty list also passes this check and hides them.
            if (sportsFilters.all { it.name.isEmpty() }) {
                binding.secondaryFilterTabs.visibility = View.GONE
                binding.secondaryDivider.visibility = View.GONE
                return
            }
            binding.secondaryFilterTabs.visibility = View.VISIBLE
            binding.secondaryDivider.visibility = View.VISIBLE
            // Dispose of previous image requests
            imageDisposables.forEach { disposable ->
                disposable.dispose()
            }
            // Only populate sports filters once
            with(binding.secondaryFilterTabs) {
                // The tab bar is filled once per clear, so a repeat call with tabs already present
                // leaves them, their listener and their selection untouched; primary tab changes
                // call clearSecondaryFiltersTabs first so this check passes.
                if (tabCount > 0) {
                    return
                }
                sportsFilters.forEach { sportsFilter ->
                    newTab().apply {
                        tag = sportsFilter.name
                        text = sportsFilter.name
                        if (showTabIcons) {
                            contentDescription = sportsFilter.name
                            imageDisposables.add(
                                UIExtensions.loadDrawableIntoIcon(
                                    this,
                                    sportsFilter.name,
                                    context,
                                    R.drawable.circle_no_stroke,
                                    imageLoader,
                                ),
                            )
                        }
                        addTab(this)
                    }
                }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    /**
                     * Notifies the selection listener of the selected tab
                     *
                     * @param tab Tab that was selected
                     */
                    private fun handleSecondaryTabSelection(tab: TabLayout.Tab?) {
                        tab?.let {
                            // Tab positions match indexes in sportsFilters because tabs are added
                            // in list order and nothing else adds secondary tabs between clears.
                            filterListener?.onSecondaryTabSelected(sportsFilters[it.position])
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Brighten the icon of the selected tab
                        tab?.icon?.let { icon ->
                            if (icon.alpha == DIMMABLE_ICON_ALPHA_MIN) {
                                icon.alpha = DIMMABLE_ICON_ALPHA_MAX
                            }
                        }
                        handleSecondaryTabSelection(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.icon?.let { icon ->
                            if (icon.alpha == DIMMABLE_ICON_ALPHA_MAX) {
                                icon.alpha = DIMMABLE_ICON_ALPHA_MIN
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        handleSecondaryTabSelection(tab)
                    }
                })
                // If we have a selected sports tab, highlight it!
                selectedSport?.let {
                    if (UIExtensions.getPositionOfTabWithName(
                            this,
                            selectedSport,
                        ) != null
                    ) {
                        UIExtensions.getPositionOfTabWithName(
                            this,
                            selectedSport,
                        )?.let {
                            // The tab is selected only after the listener is attached, so
                            // selecting it reports the cached sport to filterListener and
                            // brightens its icon.
                            getTabAt(it.toInt())?.select()
                        }
                        // Returning here skips the default first-tab selection below; if the
                        // cached sport has no matching tab, the first tab is selected instead.
                        return
                    }
                }
                // Make the first tab selected by default
                sportsFilters.firstOrNull()?.run {
                    // Selecting tab 0 fires onTabSelected, so the listener is told about the first
                    // filter just as if the user had tapped it.
                    getTabAt(0)?.select()
                }
            }
        }

        /**
         * Builds the primary and secondary filter selection bars
         *
         * @param tabs List of [SportTab] configuration for the velderio schedule page
         * @param filterChangedListener Optional listener for when filter tabs are selected
         * @param viewModel The sport tabs view model that caches the current sport view
         * @param showTabIcons True if each sport tab should have an icon. Defaults to true
         */
        fun setup(
            tabs: List<SportTab>,
            filterChangedListener: TabViewSelectionListener? = null,
            viewModel: ITabViewModel? = null,
            showTabIcons: Boolean = true,
        ) {
            filterListener = filterChangedListener
            with(binding.primaryFilterTabs) {
                tabs.forEach { tab ->
                    if (!UIExtensions.hasTabWithName(this, tab.name)) {
                        newTab().apply {
                            text = tab.name
                            contentDescription = tab.name
                            addTab(this)
                        }
                    }
                }
                // Each setup call removes earlier primary listeners before adding its own, so
                // one tap notifies and rebuilds once.
                clearOnTabSelectedListeners()
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    /**
                     * Notifies the selection listener of the selected tab
                     *
                     * @param tab Tab that was selected
                     */
                    private fun handlePrimaryTabSelection(tab: TabLayout.Tab?) {
                        tab?.let {
                            // The listener sees the primary tab before the secondary bar is
                            // rebuilt, so any secondary selection that the rebuild fires arrives
                            // after it.
                            filterChangedListener?.onPrimaryTabSelected(tabs[it.position])
                            // Clear the secondary tabs and populate them again when changing primary tabs
                            clearSecondaryFiltersTabs()
                            populateSecondaryFilters(
                                tabs[it.position].secondaryTabs,
                                showTabIcons,
                                viewModel?.tabsSelections?.value?.get(
                                    tabs[it.position].name,
                                ),
                            )
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        handlePrimaryTabSelection(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Do nothing
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        handlePrimaryTabSelection(tab)
                    }
                })
                // Selecting a tab here runs the listener attached above, which fills the secondary
                // bar for that primary tab.
                val currentPrimary = viewModel?.currentPrimaryTab?.value
                if (!currentPrimary.isNullOrEmpty()) {
                    UIExtensions.getPositionOfTabWithName(
                        this,
                        currentPrimary,
                    )?.let {
                        getTabAt(it.toInt())?.select()
                    }
                } else if (tabs.isNotEmpty()) {
                    UIExtensions.getPositionOfTabWithName(
                        this,
                        tabs.first().name,
                    )?.let {
                        getTabAt(it.toInt())?.select()
                    }
                }
            }
        }

        /**
         * Populates secondary tab filters only, hiding the primary tab carousel
         *
         * @param filters List of secondary tab filters to display
         * @param filterChangedListener Optional listener for when filter tabs are selected
         * @param viewModel The sport tabs view model that caches the current sport view
         * @param showTabIcons True if each sport tab should have an icon. Defaults to true
         */
        fun setupSecondaryFiltersOnly(
            filters: List<SecondaryTab>,
            filterChangedListener: TabViewSelectionListener? = null,
            viewModel: ITabViewModel? = null,
            showTabIcons: Boolean = true,
        ) {
            // An empty filter list hides the whole view, including the primary bar, and leaves the
            // listener unchanged.
            if (filters.isNotEmpty()) {
                binding.root.visibility = View.VISIBLE
                filterListener = filterChangedListener
                // The listener is set before populating so the default or restored selection made
                // during population reaches it.
                populateSecondaryFilters(filters, showTabIcons, viewModel?.currentSecondaryTab?.value)
                binding.primaryFilterTabs.visibility = View.GONE
                binding.primaryDivider.visibility = View.GONE
            } else {
                binding.root.visibility = View.GONE
            }
        }
    }
