/*
 * Fills a RecyclerView with open bets followed by one footer row that shows paging progress.
 * Callers push bets through updateBets and paging status through applyState, and both normally
 * redraw the whole list. Each bet row hands its drawing and cash-out actions to the bound bet
 * view, passing on the adapter's callbacks and image loader. The footer shows a spinner, an error
 * with a retry button, or nothing.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader

import com.evlevo.sports.databinding.ViewHolderMyBetsLoadStateBinding
import com.evlevo.sports.databinding.ViewHolderOpenBetBinding

import bets.OpenBet

class MyBetsOpenBetAdapter(
    private val imageLoader: ImageLoader,
    private val onCashoutStateChanged: (OpenBet) -> Unit,
    private val executeCashOut: (OpenBet)  -> Unit,
    private val retry: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Paging status shown by the footer row; only Error carries data, the message displayed beside
     * the retry button.
     */
    sealed class LoadState {
        object Loading : LoadState()
        object NotLoading : LoadState()
        object EndOfPagination : LoadState()
        class Error(val message: String) : LoadState()
    }

    /**
     * Maps the two row kinds to view types 0 and 1, which getItemViewType returns and
     * onCreateViewHolder checks.
     */
    enum class ItemType {
        OPENED_BET {
            override fun getPosition() = 0
        },
        LOAD_STATE {
            override fun getPosition() = 1
        };

        abstract fun getPosition(): Int
    }

    private val openBets = mutableListOf<OpenBet>()

    private fun getItem(position: Int): OpenBet = openBets[position]

    private var loadState: LoadState = LoadState.NotLoading

    @SuppressLint("NotifyDataSetChanged")
    fun applyState(newState: LoadState) {
        // With no bets loaded, a previous error state is reset without refreshing the list
        val stateIsError = loadState is LoadState.Error
        // On this path newState is not stored and nothing is redrawn, so the footer keeps its last
        // bound look until something rebinds it.
        if (openBets.isEmpty() && stateIsError) {
            loadState = LoadState.NotLoading
        } else {
            loadState = newState
            notifyDataSetChanged()
        }
    }

    /**
     * The extra slot is the footer, present even with no bets: zero bets give a count of 1 and
     * three bets give 4.
     */
    override fun getItemCount() = openBets.size + 1

    override fun getItemViewType(position: Int) = when (position) {
        // The footer always sits at index openBets.size. With three bets, positions 0 to 2 are
        // bets and position 3 is the footer.
        openBets.size -> ItemType.LOAD_STATE.getPosition()
        else -> ItemType.OPENED_BET.getPosition()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OpenBetViewHolder -> {
                holder.bind(getItem(position))
            }
            is LoadStateViewHolder -> {
                holder.bind(loadState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == ItemType.OPENED_BET.getPosition()) {
        OpenBetViewHolder(ViewHolderOpenBetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    } else {
        LoadStateViewHolder(ViewHolderMyBetsLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class OpenBetViewHolder(val binding: ViewHolderOpenBetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(openBet: OpenBet?) {
            openBet?.let {
                binding.myBetsBetView.setupView(
                    bet = openBet,
                    notifyItemChanged = { notifyItemChanged(layoutPosition) },
                    onCashoutStateChanged = onCashoutStateChanged,
                    executeCashOut = { bet -> executeCashOut(bet) },
                    imageLoader = imageLoader
                )
            }
        }
    }

    inner class LoadStateViewHolder(private val binding: ViewHolderMyBetsLoadStateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState) = with(binding) {
            // EndOfPagination hides the whole footer. Every other state shows it, and NotLoading
            // leaves it with no spinner, button or message visible.
            val shouldHideLoader = loadState is LoadState.EndOfPagination
            if (shouldHideLoader) {
                root.isVisible = false
            } else {
                root.isVisible = true
                myBetsLoadingProgress.isVisible = loadState is LoadState.Loading
                val isError = loadState is LoadState.Error
                myBetsRetryButton.isVisible = isError
                myBetsRetryButton.setOnClickListener {
                    retry()
                }
                myBetsLoadingErrorLabel.isVisible = isError
                myBetsLoadingErrorLabel.text = if (isError) (loadState as LoadState.Error).message else ""
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateBets(bets: List<OpenBet>) {
        openBets.clear()
        openBets.addAll(bets)
        notifyDataSetChanged()
    }

}
