/*
 * Binds an array of SellerLocal entries to pharmacy detail cards in a RecyclerView. Each bind
 * fills the name, address, phone, operation description, distance, rating and logo from the entry
 * at that position. It also wires the trace-route text to the Listener with that same entry. The
 * array is a val and getItemCount reads its size.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.map

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.AdapterDialogPharmacyDetailBinding
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.utils.AddStringUtil
import com.alsafen.vidalink.utils.MetersToKmUtil
import com.bumptech.glide.Glide

class PharmacyAdapter(val sellerLocalList: Array<SellerLocal>,
                      private val mListener: Listener) :
        RecyclerView.Adapter<PharmacyAdapter.PharmacyViewHolder>() {

    inner class PharmacyViewHolder(val binding: AdapterDialogPharmacyDetailBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Gets the SellerLocal of the row whose trace-route text was tapped.
     */
    interface Listener {
        fun onTraceRouteClick(pharmacy: SellerLocal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PharmacyViewHolder {
        val binding = AdapterDialogPharmacyDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PharmacyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PharmacyViewHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        val local = sellerLocalList[position]
        // The close button is hidden on every bind, so rows never show it.
        binding.ivCloseButton.visibility = View.GONE

        binding.tvPharmacyName.text = local.name

        // The four address fields fill the complete_address format string in street,
        // neighbourhood, city, zip order.
        binding.tvPharmacyAddress.text = context.resources.getString(R.string.complete_address,
                local.address.street,
                local.address.neighbourhood,
                local.address.city,
                local.address.zipCode)

        // Despite its name, operatingHours receives the phone text; numbers that are not exactly
        // 12 characters long display as blank.
        val operatingHours: String
        var telefone = local.phone
        operatingHours = if (telefone != "" && telefone != " " && telefone.length == 12) {
            // Each addChar call takes the previous result, so the five calls must stay in this
            // order. If one throws, the partly changed telefone is shown.
            try {
                telefone = AddStringUtil.addChar(telefone, ' ', 2)
                telefone = AddStringUtil.addChar(telefone, '(', 3)
                telefone = AddStringUtil.addChar(telefone, ')', 6)
                telefone = AddStringUtil.addChar(telefone, ' ', 7)
                telefone = AddStringUtil.addChar(telefone, '-', 12)
                telefone
            } catch (e: Exception) {
                Log.v("Erro:", e.toString())
                telefone
            }
        } else {
            ""
        }
        binding.tvPharmacyPhone.text = operatingHours
        // Only an exactly empty description falls back to the not-informed text; a blank one is
        // shown as is.
        if (local.operation.description == "") {
            binding.tvPharmacy24h.text = context.getString(R.string.not_informed_upper_case)
        } else {
            binding.tvPharmacy24h.text = local.operation.description
        }


        binding.tvPharmacyDistance.text = MetersToKmUtil.convertMeterToKm(context, local.address.distance)

        // The lambda captures this row's local, so a recycled holder reports the entry it was last
        // bound to.
        binding.tvTraceRoute.setOnClickListener { mListener.onTraceRouteClick(local) }

        // This branch assumes rating is non-null whenever hasRating is true; a null rating throws
        // here.
        if (local.evaluation != null && local.evaluation.hasRating) {
            binding.PharmacyRatingBar.rating = local.evaluation.rating!!.toFloat()
            // A null amount still takes the plural evaluations string and is formatted as null.
            if (local.evaluation.amount == null || local.evaluation.amount != 1) {
                binding.tvPharmacyReviews.text = context.getString(R.string.evaluations, local.evaluation.amount)
            } else {
                binding.tvPharmacyReviews.text = context.getString(R.string.single_evaluation)
            }
        } else {
            binding.PharmacyRatingBar.rating = 0f
            binding.tvPharmacyReviews.text = context.getString(R.string.no_evaluation)
        }

        // Logo, caso houver
        if (local.thumb != null && !local.thumb.data.isNullOrEmpty() && local.thumb.data!!.isNotEmpty()) {
            // The default drawable is the error fallback, so a failed load still replaces any
            // previous row's logo.
            Glide.with(context).load(local.thumb.data)
                    .error(R.drawable.ic_vt_local_default)
                    .into(binding.ivPharmacyLogo)
        } else {
            Glide.with(context).load(R.drawable.ic_vt_local_default)
                    .into(binding.ivPharmacyLogo)
        }
    }

    /**
     * The row count is the array length, with no header or footer rows.
     */
    override fun getItemCount(): Int {
        return sellerLocalList.size
    }
}
