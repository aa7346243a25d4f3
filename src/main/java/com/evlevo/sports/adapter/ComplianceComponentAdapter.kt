package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewComplianceComponentBinding
import com.evlevo.sports.databinding.ViewHolderComplianceContainerBinding

/**
 * Adapter holding exactly one row, the responsible-gaming notice shown below the fixtures; it is
 * meant to be combined with other adapters in one list.
 */
class ComplianceComponentAdapter : RecyclerView.Adapter<ComplianceComponentAdapter.ComplianceViewHolder>() {

    inner class ComplianceViewHolder(
        binding: ViewHolderComplianceContainerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // The notice is inflated into the container once, when the holder is created.
        private val complianceBinding =
            ViewComplianceComponentBinding.inflate(LayoutInflater.from(binding.root.context), binding.root, true)

        fun bind() {
            complianceBinding.complianceInfoLabel.setText(R.string.compliance_info)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplianceViewHolder {
        return ComplianceViewHolder(
            ViewHolderComplianceContainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ComplianceViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = 1
}
