/*
 * Shows a delivery message's answer options as buttons and forwards the chosen option to an
 * outside listener. newInstance stores the message in the arguments, and initViews asks the
 * injected presenter to run onInit. onInit reads the message back through getMessage and calls
 * showOptions, which installs an adapter whose taps arrive at onOptionDeliveryClicked here. Taps
 * are dropped until setListener has supplied a listener.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.databinding.FragmentAnswerButtonsBinding
import com.alsafen.vidalink.model.domain.delivery.DeliveryMessage
import com.alsafen.vidalink.model.domain.delivery.DeliveryOptions
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import org.koin.android.ext.android.inject

const val ARG_MESSAGE = "ARG_MESSAGE"

class AnswerButtonFragment : NewBaseFragment<AnswerButtonContract.View, AnswerButtonContract.Presenter, FragmentAnswerButtonsBinding>(), AnswerButtonContract.View, AnswerButtonsDeliveryAdapter.Listener {

    /**
     * Koin injects the presenter, and presenterInstance hands it to the base class.
     */
    val mPresenter: AnswerButtonContract.Presenter by inject()

    var mListener: AnswerButtonsDeliveryAdapter.Listener? = null
    
    override fun viewInstance(): AnswerButtonContract.View = this

    override fun presenterInstance(): AnswerButtonContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentAnswerButtonsBinding = FragmentAnswerButtonsBinding::inflate

    override fun initViews() {
        mPresenter.onInit()
    }

    /**
     * Returns null when the fragment was built without newInstance, and the presenter then shows
     * nothing.
     */
    override fun getMessage(): DeliveryMessage? = arguments?.getParcelable(ARG_MESSAGE)

    override fun showOptions(options: List<DeliveryOptions>) {
        // Each call replaces any earlier adapter with a new one built from the given options.
        binding.rvButtonAnswer.adapter = AnswerButtonsDeliveryAdapter(options, this)
    }

    fun setListener(listener: AnswerButtonsDeliveryAdapter.Listener) {
        mListener = listener
    }

    override fun onOptionDeliveryClicked(options: DeliveryOptions) {
        mListener?.onOptionDeliveryClicked(options)
    }

    companion object {
        fun newInstance(deliveryMessage: DeliveryMessage) : AnswerButtonFragment{
            val fragment = AnswerButtonFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_MESSAGE, deliveryMessage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
