/*
 * Hosts the delivery chat screen: it reads a DeliveryOptions from the intent, shows its title in
 * the toolbar and puts a DeliveryChatFragment, built from the option's url, into flContainer. When
 * the fragment asks for payment, showPayment puts a PaymentFragment into flPayment and animates it
 * and a shadow into view. The PaymentFragment reports back through the Listener callbacks. Closing
 * with a status first reloads the chat fragment with that status and then hides the panel, so
 * mDeliveryFragment must be set in onInitView before any of these callbacks arrive.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.chat

import android.view.LayoutInflater
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityDeliveryChatBinding
import com.alsafen.vidalink.model.domain.delivery.DeliveryOptions
import com.alsafen.vidalink.ui.base.BindingBaseActivity
import com.alsafen.vidalink.ui.dashboard.payment.PaymentFragment
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.downHideView
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.fadeOut
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.translateShow
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.upShowView
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation

class DeliveryChatActivity: BindingBaseActivity<ActivityDeliveryChatBinding>(),
    PaymentFragment.Listener {

    companion object {
        const val EXTRA_OPTION = "EXTRA_OPTION"
    }

    private lateinit var mDeliveryFragment: DeliveryChatFragment

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDeliveryChatBinding =
        ActivityDeliveryChatBinding::inflate

    override fun onInitView() {
        // The option may be missing; then no title is set and the fragment gets a null url, which
        // the presenter answers with an error toast.
        val option: DeliveryOptions? = intent.getParcelableExtra(EXTRA_OPTION)
        changeStatusBarColor()
        option?.title?.let { setTitle(it) }
        enableBackButton()

        mDeliveryFragment = DeliveryChatFragment.newInstance(option?.url)

        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id,
                mDeliveryFragment).commit()
    }

    private fun enableBackButton() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_vt_back)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish(MySlideActivityAnimation.TRANSLATE_RIGHT)
    }

    /**
     * DeliveryChatFragment.showPaymentWay calls this with values parsed from an open.payment url;
     * replace means a second call swaps in a fresh PaymentFragment instead of stacking one.
     */
    fun showPayment(nsuId: Int, addressId: Int, totalValue: Double) {
        val paymentFragment: PaymentFragment = PaymentFragment.newInstance(nsuId,
            addressId,
            totalValue)
        paymentFragment.setListener(this@DeliveryChatActivity)
        supportFragmentManager.beginTransaction()
            .replace(binding.flPayment.id, paymentFragment)
            .commit()

        binding.flPayment.upShowView(this)
        binding.vShadow.translateShow(this)
    }

    override fun onClosePaymentClicked() {
        // runOnUiThread lets the listener call this from any thread, and it runs at once when
        // already on the main thread.
        runOnUiThread {
            binding.flPayment.downHideView(this@DeliveryChatActivity)
            binding.vShadow.fadeOut()
        }
    }

    /**
     * The reload appends status_payment=statusCode to the chat url, so the chat page is loaded
     * again with the payment result before the panel hides.
     */
    override fun onClosePopUpWithStatus(statusCode: Int) {
        mDeliveryFragment.reload(statusCode)

        onClosePaymentClicked()
    }
}
