/*
 * Hosts a PaymentFragment in the flPayment container, built from three intent extras with fixed
 * fallbacks when they are absent, then animates the container up and shows the shadow view. The
 * activity is the fragment's listener: when the fragment reports a close status, the activity may
 * show an alert with that code and then hides both views. The paymentFragment field is only
 * assigned in onInitView, so the close callback depends on onInitView having run first.
 */
package com.alsafen.vidalink.ui.dashboard.payment

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityPaymentTestBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils

class PaymentTestActivity : BindingBaseActivity<ActivityPaymentTestBinding>(), PaymentFragment.Listener {
    companion object {
        const val EXTRA_NSU_ID = "EXTRA_NSU_ID"
        const val EXTRA_ADDRESS_ID = "ARG_ADDRESS_ID"
        const val EXTRA_TOTAL_VALUE = "ARG_TOTAL_VALUE"
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPaymentTestBinding =
        { ActivityPaymentTestBinding.inflate(it) }

    /**
     * Assigned in onInitView; a close callback that arrived before that would throw on this
     * lateinit property.
     */
    private lateinit var paymentFragment: PaymentFragment

    override fun onInitView() {
        // Each extra falls back to its literal default, so the screen still opens when the intent
        // carries no extras.
        val nsuId = intent.getIntExtra(EXTRA_NSU_ID, 1)
        val addressId = intent.getIntExtra(EXTRA_ADDRESS_ID, 29)
        val totalValue = intent.getDoubleExtra(EXTRA_TOTAL_VALUE, 23.5)
        // The listener is set before the transaction commits, so the fragment already has its
        // callback target once it is attached.
        paymentFragment = PaymentFragment.newInstance(nsuId, addressId, totalValue).apply {
            setListener(this@PaymentTestActivity)
        }
        supportFragmentManager.beginTransaction().replace(binding.flPayment.id, paymentFragment).commit()
        MyAnimationUtils.upShowView(binding.flPayment, this)
        MyAnimationUtils.translateShow(binding.vShadow, this)
    }

    /**
     * Status codes 3, -4, 1, -3 and -2 only close the panel; any other code, for example 5, also
     * cancels the fragment's toast and opens the alert.
     */
    override fun onClosePopUpWithStatus(statusCode: Int) {
        // Only unexpected status codes are reported to the user
        if (statusCode != 3 &&
            statusCode != -4 &&
            statusCode != 1 &&
            statusCode != -3 &&
            statusCode != -2
        ) {
            paymentFragment.cancelToast()
            showDialog("status code retornado = $statusCode")
        }
        MyAnimationUtils.downHideView(binding.flPayment, this)
        MyAnimationUtils.fadeOut(binding.vShadow)
    }

    override fun onClosePaymentClicked() {
    }


    /**
     * The dialog shows the activity title, the message and the inflated custom layout together.
     */
    private fun showDialog(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setTitle(title)

        val customLayout: View = layoutInflater.inflate(R.layout.confirm_alert_dialog, null)
        val tvOk: TextView = customLayout.findViewById(R.id.tvOk)
        builder.setView(customLayout)
        // The dialog is created before the click listener is set, so the lambda can capture it and
        // dismiss it from tvOk.
        val dialog = builder.create()
        tvOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
