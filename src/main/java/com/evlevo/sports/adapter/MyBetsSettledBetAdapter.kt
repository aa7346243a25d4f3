/*
 * Shows a paged list of settled bets in a RecyclerView, followed by two fixed footer rows: a
 * load-more control and a bet-history link. Data comes in through setSettledBets, which appends a
 * newly sorted batch or switches to the error state, and through refreshBets, which swaps in
 * updated copies of bets already shown. loadState is shared by the adapter and the load-more row.
 * A tap sets LOADING, passes the current bet count to loadMore, and hands it a callback that
 * resets the state through notifyReachEnd. Every data or state change redraws the whole list.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bets.OpenBet
import coil.ImageLoader
import com.evlevo.sports.R
import com.evlevo.sports.classes.SettledBetsState
import com.evlevo.sports.databinding.ViewHolderBetHistoryBinding
import com.evlevo.sports.databinding.ViewHolderLoadMoreBinding
import com.evlevo.sports.databinding.ViewHolderSettledBetBinding
import com.evlevo.sports.util.generateRefreshedBet

/**
 * loadMore receives settled.size as its page index, plus a callback that clears the loading state.
 * viewBetHistory runs when the history button is tapped.
 */
class MyBetsSettledBetAdapter(
    private val imageLoader: ImageLoader,
    private val loadMore: (pageIndex: Int, next: () -> Unit) -> Unit,
    private val viewBetHistory: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows at positions 0 until settled.size; the two footer rows sit at settled.size
     * and settled.size + 1.
     */
    private val settled: MutableList<OpenBet> = mutableListOf()
    /**
     * Read by LoadMoreViewHolder.bind to choose between button, progress indicator and retry.
     */
    private var loadState: LoadState = LoadState.IS_NOT_LOADING

    @SuppressLint("NotifyDataSetChanged")
    private fun showError() {
        // On the next bind, the load-more row shows a retry label and an error message.
        loadState = LoadState.ERROR
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateBets(settledBets: List<OpenBet>) {
        // An arriving batch ends LOADING, so the load-more button comes back.
        loadState = LoadState.IS_NOT_LOADING
        // Sorts only the incoming batch, newest creation time (ISO text) first, before appending
        // it. Earlier pages are not re-sorted, so order holds only within each batch.
        settled.addAll(settledBets.sortedByDescending { it.betCreationTime })
        notifyDataSetChanged()
    }

    /**
     * position here is the view-type integer returned by getItemViewType and matched in
     * onCreateViewHolder, not an adapter position.
     */
    enum class ItemType {
        SETTLED_BET {
            override val position: Int
                get() = 0
        },
        LOAD_MORE {
            override val position: Int
                get() = 1
        },
        BET_HISTORY {
            override val position: Int
                get() = 2
        };

        abstract val position: Int
    }

    // The settled bets are followed by a "load more" row and a "bet history" row
    override fun getItemCount(): Int = settled.size + 2

    /**
     * With 3 settled bets, positions 0 to 2 are bets, 3 is load-more and 4 is bet history. With
     * none, 0 is load-more and 1 is bet history.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == settled.size + 1 -> {
                ItemType.BET_HISTORY.position
            }

            position == settled.size -> {
                ItemType.LOAD_MORE.position
            }

            else -> {
                ItemType.SETTLED_BET.position
            }
        }
    }

    enum class LoadState {
        LOADING,
        IS_NOT_LOADING,
        ERROR
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyReachEnd() {
        // Redraws only when the state actually changes, so calling it while already idle does
        // nothing.
        if (loadState != LoadState.IS_NOT_LOADING) {
            loadState = LoadState.IS_NOT_LOADING
            notifyDataSetChanged()
        }
    }

    inner class SettledBetViewHolder(val binding: ViewHolderSettledBetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bet: OpenBet) {
            binding.myBetsBetView.setupView(
                bet = bet,
                notifyItemChanged = { this@MyBetsSettledBetAdapter.notifyItemChanged(layoutPosition) },
                imageLoader = imageLoader
            )
        }
    }

    inner class LoadMoreViewHolder(val binding: ViewHolderLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun setupLoadMoreButton() {
            binding.myBetsShowMoreButton.visibility = View.VISIBLE
            binding.myBetsShowMoreButton.setOnClickListener {
                // The row is rebound at once, so the button hides and progress shows before
                // loadMore runs.
                loadState = LoadState.LOADING
                this.bind()
                // The page index is the number of bets already held, e.g. 20 after two batches of
                // 10.
                loadMore(settled.size) {
                    notifyReachEnd()
                }
            }
        }

        fun bind() {
            when (loadState) {
                LoadState.LOADING -> {
                    // Clearing the listener stops a second tap from starting another load while
                    // one is running.
                    binding.myBetsShowMoreButton.setOnClickListener(null)
                    binding.myBetsShowMoreButton.visibility = View.GONE
                    binding.myBetsShowMoreErrorLabel.visibility = View.GONE
                    binding.myBetsShowMoreProgress.visibility = View.VISIBLE
                }

                LoadState.IS_NOT_LOADING -> {
                    // With no bets yet, the button stays hidden.
                    if (settled.size < 1) {
                        binding.myBetsShowMoreButton.setOnClickListener(null)
                        binding.myBetsShowMoreButton.visibility = View.GONE
                    } else {
                        binding.myBetsShowMoreLabel.setText(R.string.my_bets_show_more_bets)
                        setupLoadMoreButton()
                    }
                    binding.myBetsShowMoreErrorLabel.visibility = View.GONE
                    binding.myBetsShowMoreProgress.visibility = View.GONE
                }

                LoadState.ERROR -> {
                    // Reinstalls the click listener, so a tap on the retry label repeats the load
                    // with the same page index.
                    setupLoadMoreButton()
                    binding.myBetsShowMoreLabel.setText(R.string.my_bets_retry)
                    binding.myBetsShowMoreButton.visibility = View.VISIBLE
                    binding.myBetsShowMoreErrorLabel.visibility = View.VISIBLE
                    binding.myBetsShowMoreProgress.visibility = View.GONE
                }
            }
        }
    }

    inner class BetHistoryViewHolder(val binding: ViewHolderBetHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The history row is hidden while the list is empty.
            binding.root.visibility = if (settled.isEmpty()) View.GONE else View.VISIBLE
            binding.myBetsShowBetsHistoryButton.setOnClickListener { viewBetHistory() }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bet rows come first, so the adapter position indexes settled directly.
        when (holder) {
            is SettledBetViewHolder -> holder.bind(bet = settled[position])
            is LoadMoreViewHolder -> holder.bind()
            is BetHistoryViewHolder -> holder.bind()
        }
    }

    /**
     * Any view type other than load-more or bet history creates a bet row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ItemType.LOAD_MORE.position -> {
                val binding = ViewHolderLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadMoreViewHolder(binding)
            }

            viewType == ItemType.BET_HISTORY.position -> {
                val binding = ViewHolderBetHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BetHistoryViewHolder(binding)
            }

            else -> {
                val binding = ViewHolderSettledBetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SettledBetViewHolder(binding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshBets(polledSettledBets: List<OpenBet>) {
        // Polled bets whose betId is not already listed are ignored. Matching ones are rebuilt by
        // generateRefreshedBet and keep the old isExpanded flag, so expanded rows stay expanded.
        for (polledBet in polledSettledBets) {
            settled.firstOrNull { it.betId == polledBet.betId }?.also { old ->
                val refreshed = generateRefreshedBet(old, polledBet, old.isExpanded)
                val index = settled.indexOf(old)
                settled.removeAt(index)
                // The refreshed bet is put back at the same index, so the row keeps its place.
                settled.add(index, refreshed)
            }
        }
        notifyDataSetChanged()
    }

    fun setSettledBets(settledBetsState: SettledBetsState) {
        // States other than Success and Error leave both the list and loadState unchanged.
        when (settledBetsState) {
            is SettledBetsState.Success -> {
                // A batch already fully contained is skipped, so delivering the same Success twice
                // does not append it twice. If even one bet is new, the whole batch is appended.
                if (!settled.containsAll(settledBetsState.settledBets)) {
                    updateBets(settledBetsState.settledBets)
                }
            }

            is SettledBetsState.Error -> showError()

            else -> {}
        }
    }
}
