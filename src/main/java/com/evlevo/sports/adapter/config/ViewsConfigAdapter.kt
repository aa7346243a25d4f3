/*
 * Renders a screen's list of view-config components, picking a ViewHolder by component type: quick
 * links, marquee promotions, tabs, or an empty holder for any other type. The view type is the
 * component type's enum ordinal, and onCreateViewHolder maps it back to the enum. The screen type
 * sets the quick-link background and a flag passed to tab setup. The constructor callbacks are
 * forwarded unchanged to the holders. The diff callback treats every old and new item as
 * different, so each list update replaces all rows.
 */
package com.evlevo.sports.adapter.config

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.viewconfig.MarqueeComponent
import app.viewconfig.QuickLinksComponent
import app.viewconfig.TabsComponent
import app.viewconfig.ViewConfigComponent

import com.evlevo.models.enums.DisplayMode
import com.evlevo.models.enums.ViewConfigComponentType
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewHolderConfigTabsBinding
import com.evlevo.sports.databinding.ViewHolderEmptyBinding
import com.evlevo.sports.databinding.ViewHolderPromotionsBinding
import com.evlevo.sports.databinding.ViewHolderQuickLinksBinding
import com.evlevo.sports.enums.ConfigTabTypes
import com.evlevo.sports.interfaces.ITabViewModel
import com.evlevo.sports.views.TabView
import com.evlevo.sports.views.quicklinks.QuickLinksItem

import quicklinks.QuickLink

class ViewsConfigAdapter(
    private val screen: ViewConfigScreenType,
    private val tabFilterListener: TabView.TabViewSelectionListener? = null,
    private val viewModel: ITabViewModel? = null,
    private val onPromoBannerClicked: (String) -> Unit = {},
    private val onQuickLinkSelected: (QuickLink) -> Unit = {}
) : ListAdapter<ViewConfigComponent, RecyclerView.ViewHolder>(diffCallback) {

    // The ordinal is reversed by values()[viewType] in onCreateViewHolder, so both methods depend
    // on the same enum order.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).componentType.ordinal
    }

    // This also requests a full rebind in addition to the list diff that submitList performs.
    fun updateComponentsList(components: List<ViewConfigComponent>) {
        submitList(components)
        notifyDataSetChanged()
    }

    // Each cast holds only because getItemViewType chose the holder from the same component's
    // type. GenericConfigViewHolder matches no branch, so it is never bound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuickLinkConfigViewHolder -> holder.bind(currentList[position] as QuickLinksComponent)
            is PromotionsConfigViewHolder -> holder.bind(currentList[position] as MarqueeComponent)
            is TabsConfigViewHolder -> holder.bind(currentList[position] as TabsComponent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType only ever comes from getItemViewType, so the index is always a valid ordinal.
        val componentType = ViewConfigComponentType.values()[viewType]
        return when (componentType) {
            ViewConfigComponentType.QUICK_LINK -> {
                val itemBinding = ViewHolderQuickLinksBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                QuickLinkConfigViewHolder(itemBinding)
            }

            ViewConfigComponentType.MARQUEE -> {
                val itemBinding = ViewHolderPromotionsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                PromotionsConfigViewHolder(itemBinding)
            }

            ViewConfigComponentType.TABS -> {
                val itemBinding = ViewHolderConfigTabsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                TabsConfigViewHolder(itemBinding)
            }

            else -> {
                val itemBinding = ViewHolderEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                GenericConfigViewHolder(itemBinding)
            }
        }
    }

    inner class QuickLinkConfigViewHolder(private val binding: ViewHolderQuickLinksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(component: QuickLinksComponent) {
            // On the EXPLORE screen, resource 0 clears the background. Every other screen gets the
            // red gradient drawable.
            binding.root.setBackgroundResource(
                when (screen) {
                    ViewConfigScreenType.EXPLORE -> {
                        0
                    }

                    else -> {
                        R.drawable.gradient_red_gradient
                    }
                }
            )

            binding.quickLinkView.apply {
                setContent {
                    QuickLinksItem(
                        quickLinks = component.quickLinks,
                        displayMode = component.displayMode ?: DisplayMode.CAROUSEL,
                        screen = screen,
                        onLinkSelected = onQuickLinkSelected
                    )
                }
            }
        }
    }

    inner class PromotionsConfigViewHolder(private val binding: ViewHolderPromotionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(component: MarqueeComponent) {
            //Hide if empty
            binding.root.isVisible = component.promotions.isNotEmpty()
            binding.root.setup(
                component.promotions,
                launchPromo = onPromoBannerClicked
            )
        }
    }

    inner class TabsConfigViewHolder(private val binding: ViewHolderConfigTabsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(component: TabsComponent) {
            // Exactly one tab after filtering shows only that tab's secondary filters. Zero tabs
            // or two or more tabs take the full setup path. For example, with 3 tabs filtered down
            // to 1, the bar shows only that tab's secondary tabs.
            val tabs = ConfigTabTypes.filterTabs(component.tabs)
            when {
                tabs.size == 1 -> {
                    binding.root.setupSecondaryFiltersOnly(
                        tabs.first().secondaryTabs,
                        tabFilterListener,
                        viewModel,
                        listOf(ViewConfigScreenType.HOME, ViewConfigScreenType.LIVE).contains(screen)
                    )
                }

                else -> {
                    binding.root.setup(
                        tabs,
                        tabFilterListener,
                        viewModel,
                        listOf(ViewConfigScreenType.HOME, ViewConfigScreenType.LIVE).contains(screen)
                    )
                }
            }
            // Visibility is set again on every bind, whichever branch ran.
            binding.root.isVisible = true
        }
    }

    // Has no bind method. It only holds the empty layout used for unsupported component types.
    inner class GenericConfigViewHolder(binding: ViewHolderEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The callback is created once, on first access, and shared by every adapter instance.
         */
        val diffCallback: DiffUtil.ItemCallback<ViewConfigComponent> by lazy {
            object : DiffUtil.ItemCallback<ViewConfigComponent>() {
                /**
                 * Returning false here makes DiffUtil treat every row as removed and reinserted,
                 * so no row keeps its holder across a submitList. Because items never match,
                 * areContentsTheSame is never called.
                 */
                override fun areItemsTheSame(
                    oldItem: ViewConfigComponent,
                    newItem: ViewConfigComponent
                ) = false

                override fun areContentsTheSame(
                    oldItem: ViewConfigComponent,
                    newItem: ViewConfigComponent
                ) = false
            }
        }
    }
}
