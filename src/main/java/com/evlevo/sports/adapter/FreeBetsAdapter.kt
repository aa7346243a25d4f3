/*
 * Shows free bet tokens as rows, each with a dollar title, a detail line built from the label and
 * expiry, and an apply button that hands the token to the listener set through setListener.
 * setTokens diffs the held list against the new one with FreeBetsAdapterDiffCallback, then
 * replaces the contents and dispatches only the computed row changes. Rows are bound from the
 * adapter's own tokens list, into which the caller's items are copied.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.sports.R
import com.evlevo.sports.databinding.RowFreeBetItemBinding
import com.evlevo.sports.util.extensions.CurrencyExtensions.intCentsToDollarString
import com.evlevo.sports.util.extensions.DateExtensions.convertTokenExpireTimeToDisplayFormat
import com.evlevo.sports.util.freebets.FreeBetsInterface

class FreeBetsAdapter : RecyclerView.Adapter<FreeBetsAdapter.TokenHolder>() {

    /**
     * Null until setListener is called, so apply taps before then do nothing.
     */
    private var freeBetsInterface: FreeBetsInterface? = null
    private val tokens = ArrayList<FreeBetToken>()


    inner class TokenHolder(val binding: RowFreeBetItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var mainLayout: ConstraintLayout

        fun bind(token: FreeBetToken) {

            mainLayout = binding.rowFreeBetItemMainLayout
            // token.value is integer cents, converted to a dollar string for the title template.
            binding.rowFreeBetItemTitleLabel.text = binding.root.resources.getString(
                    R.string.row_free_bet_item_free_bet_template,
                    token.value.intCentsToDollarString()
            )

            binding.rowFreeBetItemDetailLabel.text = binding.root.resources.getString(
                    R.string.row_free_bet_item_free_bet_detail_template,
                    token.label,
                    token.validTo.convertTokenExpireTimeToDisplayFormat()
            )

            binding.rowFreeBetItemApplyButton.setOnClickListener {
                // The listener is read at click time, so one set after binding is still used.
                freeBetsInterface?.applyToken(token)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TokenHolder {
        val binding = RowFreeBetItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return TokenHolder(binding)
    }

    override fun getItemCount(): Int {
        return tokens.size
    }

    override fun onBindViewHolder(holder: TokenHolder, position: Int) {
        // Called on every bind, so RecyclerView does not return these holders to its pool for
        // reuse.
        holder.setIsRecyclable(false)
        val token = tokens[position]
        holder.bind(token)
    }

    fun setListener(listener: FreeBetsInterface) {
        this.freeBetsInterface = listener
    }

    fun setTokens(newTokens: List<FreeBetToken>) {
        // The callback holds a reference to tokens itself rather than a copy, so calculateDiff
        // must finish before clear; clearing first would diff against an empty old list.
        val diffCallback = FreeBetsAdapterDiffCallback(tokens, newTokens)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        tokens.clear()
        tokens.addAll(newTokens)
        // Dispatched only after tokens holds the new items, so the counts RecyclerView sees during
        // the update match getItemCount.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
}
