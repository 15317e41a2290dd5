/*
 * Binds a list of SellerLocal entries to rows that show name, full address, a formatted phone,
 * opening-hours text, distance, rating and logo. Each row's route link logs a click event and then
 * opens a geo URI built from the seller's coordinates. The adapter keeps the mutable list it is
 * given, so clearList empties that same list before rebinding.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.list

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.AdapterListLocationBinding
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.utils.AddStringUtil
import com.alsafen.vidalink.utils.MetersToKmUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.bumptech.glide.Glide

class ListLocationAdapter(private val mList: MutableList<SellerLocal>) : RecyclerView.Adapter<ListLocationAdapter.ListLocationViewHolder>() {

    inner class ListLocationViewHolder(val binding: AdapterListLocationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListLocationViewHolder {
        return ListLocationViewHolder(AdapterListLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return this.mList.size
    }

    override fun onBindViewHolder(holder: ListLocationViewHolder, position: Int) {
        val sellerLocal = mList[position]
        with(holder.binding) {
            val context = this.root.context

            //nome das farmácias
            this.tvPharmacyName.text = sellerLocal.name

            //Concatenando endereço completo
            this.tvPharmacyAddress.text = context.resources.getString(
                    R.string.complete_address,
                    sellerLocal.address.street,
                    sellerLocal.address.neighbourhood,
                    sellerLocal.address.city,
                    sellerLocal.address.zipCode
            )

            //Formatando telefone
            var telefone = sellerLocal.phone
            // Only a 12-character number is formatted, and a number of any other length shows as
            // an empty phone.
            if (telefone != "" && telefone != " " && telefone.length == 12) {
                // Each insertion works on the string from the step before, so every index refers
                // to the already lengthened text. If a step throws, the error is logged and the
                // text keeps the insertions made so far.
                try {
                    telefone = AddStringUtil.addChar(telefone, ' ', 2)
                    telefone = AddStringUtil.addChar(telefone, '(', 3)
                    telefone = AddStringUtil.addChar(telefone, ')', 6)
                    telefone = AddStringUtil.addChar(telefone, ' ', 7)
                    telefone = AddStringUtil.addChar(telefone, '-', 12)
                } catch (ex: Exception) {
                    Log.v("Erro:", ex.toString())
                }
            } else {
                telefone = ""
            }

            //telefone da farmácia
            this.tvPharmacyPhone.text = telefone

            //24h
            if (sellerLocal.operation.description == "") {
                // An empty description is replaced by a not-informed label instead of leaving the
                // field blank.
                this.tvPharmacy24h.text = context.getString(R.string.not_informed_upper_case)
            } else {
                this.tvPharmacy24h.text = sellerLocal.operation.description
            }

            //Distância
            this.tvPharmacyDistance.text = MetersToKmUtil.convertMeterToKm(context, sellerLocal.address.distance)

            //Traçar rota da farmácia
            this.tvTraceRoute.setOnClickListener {
                context?.let {
                    Logger.logEvent(it, "BuscaFarmacia_clicks_route", null)
                }
                // The geo URI has an empty location part and puts latitude,longitude in the q
                // query, for example geo:?q=-23.5,-46.6.
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                "geo:?q=${sellerLocal.address.geolocation.latitude},${sellerLocal.address.geolocation.longitude}"
                        )
                        )
                )

            }

            //Número a ser exibido de estrelas de classificação
            if (sellerLocal.evaluation != null && sellerLocal.evaluation.hasRating) {
                this.PharmacyRatingBar.rating = sellerLocal.evaluation.rating!!.toFloat()

                // Any amount other than 1, zero included, uses the counted text, and an amount of
                // exactly 1 uses the single-evaluation text.
                this.tvPharmacyReviews.text =
                        if (sellerLocal.evaluation.amount != 1) context.getString(R.string.evaluations, sellerLocal.evaluation.amount) else context.getString(R.string.single_evaluation)
            } else {
                // Rows without an evaluation or without a rating reset to zero stars, so a
                // recycled row does not keep the previous seller's score.
                this.PharmacyRatingBar.rating = 0F
                this.tvPharmacyReviews.text = context.getString(R.string.no_evaluation)
            }

            //Carrega o icone da farmácia
            var inserti = true

            // A thumb with data is loaded with the default icon as its error fallback. In every
            // other case the default icon is loaded directly, so each bind replaces the previous
            // image.
            if (sellerLocal.thumb != null && !sellerLocal.thumb.data.isNullOrEmpty()) {
                inserti = false

                Glide.with(context).load(sellerLocal.thumb.data).error(R.drawable.ic_vt_local_default).into(this.ivPharmacyLogo)
            }

            if (inserti) {
                Glide.with(context).load(R.drawable.ic_vt_local_default).into(this.ivPharmacyLogo)
            }
        }
    }

    fun clearList() {
        // The list cleared here is the one passed to the constructor, so its owner sees it empty
        // too.
        this.mList.clear()
        notifyDataSetChanged()
    }


}
