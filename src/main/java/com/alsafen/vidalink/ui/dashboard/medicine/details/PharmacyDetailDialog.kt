/*
 * Builds and shows a dialog with one pharmacy's details: name, formatted phone, address, distance,
 * logo, rating with review count, and opening hours. It also offers a trace-route action that
 * opens a map at the given coordinates. Each show call inflates a fresh layout and dialog from the
 * constructor's data. The Listener is told about route and close taps before the dialog acts on
 * them.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.details

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.dashboard.medicine.Coordinates
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.utils.AddStringUtil
import com.alsafen.vidalink.utils.MetersToKmUtil
import com.bumptech.glide.Glide

class PharmacyDetailDialog(
    val context: Context,
    val sellerLocal: SellerLocal,
    private val currentCoordinates: Coordinates,
    private val mListener:Listener
) {


    fun show(inflater: LayoutInflater) {
        val alertDialog = AlertDialog.Builder(context)
        val layoutView = inflater.inflate(R.layout.adapter_dialog_pharmacy_detail, null)
        val tvPharmacyName = layoutView.findViewById<TextView>(R.id.tvPharmacyName)
        val ivPharmacyLogo = layoutView.findViewById<ImageView>(R.id.ivPharmacyLogo)
        val tvPharmacyReviews = layoutView.findViewById<TextView>(R.id.tvPharmacyReviews)
        val tvPharmacyAddress = layoutView.findViewById<TextView>(R.id.tvPharmacyAddress)
        val tvPharmacyPhone = layoutView.findViewById<TextView>(R.id.tvPharmacyPhone)
        val tvTraceRoute = layoutView.findViewById<TextView>(R.id.tvTraceRoute)
        val ratingBar = layoutView.findViewById<RatingBar>(R.id.PharmacyRatingBar)
        val twente4Hours = layoutView.findViewById<TextView>(R.id.tvPharmacy24h)
        val tvPharmacyDistance = layoutView.findViewById<TextView>(R.id.tvPharmacyDistance)
        val close = layoutView.findViewById<ImageView>(R.id.ivCloseButton)

        tvPharmacyName.text = sellerLocal.name

        var phoneNumber = sellerLocal.phone
        // Only a 12-character number other than "" or " " is formatted. Null or any other length
        // shows "Não informado".
        if (
            (phoneNumber != null && phoneNumber!= "" && phoneNumber != " ") &&
            (phoneNumber.length == 12)
        ) {
            // The five insertions each work on the previous result, so later positions count
            // characters already added. If one throws, the catch returns phoneNumber as far as it
            // got, which may be partly formatted.
            phoneNumber = try{
                phoneNumber = AddStringUtil.addChar(phoneNumber, ' ', 2)
                phoneNumber = AddStringUtil.addChar(phoneNumber, '(', 3)
                phoneNumber = AddStringUtil.addChar(phoneNumber, ')', 6)
                phoneNumber = AddStringUtil.addChar(phoneNumber, ' ', 7)
                AddStringUtil.addChar(phoneNumber, '-', 12)
            }catch (e:Exception){
                Log.v("Erro:", e.toString())
                phoneNumber
            }
        } else phoneNumber = "Não informado"

        tvPharmacyPhone.text = phoneNumber

        // Fills the complete_address string resource with street, neighbourhood, city and zip
        // code, in that order.
        tvPharmacyAddress.text = context?.resources?.getString(
            R.string.complete_address,
            sellerLocal.address.street,
            sellerLocal.address.neighbourhood,
            sellerLocal.address.city,
            sellerLocal.address.zipCode
        )

        currentCoordinates.distance
        tvPharmacyDistance.text =
            context?.let {
                MetersToKmUtil.convertMeterToKm(
                    it,
                    currentCoordinates.distance
                )
            }

        // Without thumbnail data no load is started, and the image view keeps what the layout
        // sets.
        if (sellerLocal.thumb != null && !sellerLocal.thumb.data.isNullOrEmpty()) {
            Glide
                .with(context)
                .load(sellerLocal.thumb.data)
                .into(ivPharmacyLogo)
        }

        // A null evaluation leaves the rating bar and review text as inflated.
        if (sellerLocal.evaluation != null) {
            if (sellerLocal.evaluation.hasRating) {
                ratingBar.rating = sellerLocal.evaluation.rating!!.toFloat()

                // Exactly one review uses the singular string. Every other amount, including 0, is
                // passed into the evaluations string.
                if (sellerLocal.evaluation.amount == 1) {
                    tvPharmacyReviews.text = context?.getString(R.string.single_evaluation)
                } else {
                    tvPharmacyReviews.text = context?.getString(R.string.evaluations,
                        sellerLocal.evaluation.amount
                    )
                }
            } else {
                ratingBar.rating = 0F
                tvPharmacyReviews.text = context?.getString(R.string.no_evaluation)
            }
        }
        val operation = sellerLocal.operation.description
        // A null or empty description shows "Não informado", the same text as a missing phone.
        if (operation.isNullOrEmpty()) {
            twente4Hours.text = "Não informado"
        }else {
            twente4Hours.text = sellerLocal.operation.description
        }

        alertDialog.setView(layoutView)

        val dialog = alertDialog.create()
        // This runs before dialog.show(), since a window feature can only be requested before the
        // dialog's content is set. The transparent background lets the layout's own shape show.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        tvTraceRoute.setOnClickListener {
            mListener.onTraceRouteClick()

            // A geo URI whose q is latitude,longitude, sent as ACTION_VIEW so an installed map app
            // can handle it. The dialog stays open.
            val gmmIntentUri = Uri.parse("geo:?q=${currentCoordinates.latitude},${currentCoordinates.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            context?.startActivity(mapIntent)
        }

        // Close notifies the listener, then dismisses. A back press or outside tap closes the
        // dialog without calling onCloseClick.
        close.setOnClickListener {
            mListener.onCloseClick()
            dialog.dismiss()
        }

        dialog.show()
    }
    interface Listener{
        fun onTraceRouteClick()
        fun onCloseClick()
    }
}
