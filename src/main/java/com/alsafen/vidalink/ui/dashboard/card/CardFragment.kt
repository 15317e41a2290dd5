/*
 * Displays one card passed in as a parceled argument: its number, holder and company names,
 * background, and a countdown bar. It is the view side of a presenter pair. initViews hands
 * control to the Koin-injected presenter's init, and the overridden view methods below are the
 * calls through which text, visibility and progress are set. Several of them return early when the
 * fragment is detached and post their view changes with runOnUiThread. A java.util.Timer started
 * by initializePingToShowTimer calls pingToShowTimerRun once per second until
 * cancelPingToShowTimer or onDestroy stops it.
 */
package com.alsafen.vidalink.ui.dashboard.card

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentCardBinding
import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.card.basecard.BaseCardContract
import com.alsafen.vidalink.utils.androidutils.Logger
import org.koin.android.ext.android.inject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * @Description: Fragment show color, name dependent and show number card
 */
class CardFragment : NewBaseFragment<BaseCardContract.View, BaseCardContract.Presenter, FragmentCardBinding>(),
        BaseCardContract.View {

    companion object {
        /**
         * Key under which newInstance stores the Card parcel and getCard reads it back.
         */
        const val ARG_CARD_JSON = "card"

        /**
         * Putting the card in the arguments bundle, not a constructor parameter, lets it survive
         * the framework re-creating the fragment.
         */
        fun newInstance(card: Card): CardFragment {
            val fragment = CardFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_CARD_JSON, card)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun viewInstance(): BaseCardContract.View = this

    /**
     * Koin resolves this lazily on first access. presenterInstance returns this same object, so
     * the base class and this fragment share one presenter.
     */
    val mPresenter: CardContract.Presenter by inject()

    override fun presenterInstance(): BaseCardContract.Presenter {
        return mPresenter
    }

    /**
     * Holds the timer from initializePingToShowTimer so that cancelPingToShowTimer and onDestroy
     * can stop it.
     */
    private var pingTimerToShowTimer: Timer? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentCardBinding {
        return FragmentCardBinding::inflate
    }

    override fun initViews() {
        mPresenter.init()
    }

    /**
     * Returns null when the fragment was not built through newInstance or the bundle lacks the
     * key.
     */
    override fun getCard(): Card? {
        return arguments?.getParcelable(ARG_CARD_JSON)
    }

    /**
     * When the fragment is not added, init is skipped entirely rather than queued for later.
     */
    override fun callInitInUiThread() {
        if (!isAdded) {
            return
        }
        activity?.runOnUiThread {
            mPresenter.init()
        }
    }

    fun reloadData() {
        mPresenter.onResumeView()
    }


    override fun onDestroy() {
        super.onDestroy()
        cancelPingToShowTimer()
    }

    override fun getProgressBar(): View? = null

    /**
     * Also hides the spinner shown by onLoading, so a successful load ends the loading state.
     */
    override fun setCardNumber(formattedCardNumber: String) {
        if (!isAdded) return
        activity?.runOnUiThread {
            binding.tvCode.text = formattedCardNumber
            binding.pbLoader.visibility = View.GONE
        }
    }

    override fun setCopyButtonVisibility(isVisible: Boolean) {
        if (!isAdded) return
        // requireActivity throws when detached; the isAdded check just above is what prevents that
        // at call time.
        requireActivity().runOnUiThread {
            binding.btnCopyNumber.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * hides the timer
     */
    override fun hideTimer() {
        // The timer methods also require isVisible, so updates sent while the page is off-screen
        // are dropped, not deferred.
        if (!isAdded || !isVisible) return
        activity?.runOnUiThread {
            binding.tvCardLabel.visibility = View.GONE
            binding.pbCardTimer.visibility = View.GONE
            binding.tvCount.visibility = View.GONE
        }
    }

    /**
     * Updates the current percent on timer
     *
     * @param percentLeft
     */
    override fun updatePercentTimer(percentLeft: Int) {
        if (!isAdded || !isVisible) return
        activity?.runOnUiThread {
            // The value is applied as-is with no clamping, on the scale of the bar's configured
            // maximum.
            binding.pbCardTimer.progress = percentLeft
        }
    }

    /**
     * Shows the timer, label and percent filled
     */
    override fun showTimer() {
        if (!isAdded || !isVisible) return
        activity?.runOnUiThread {
            binding.tvCardLabel.visibility = View.VISIBLE
            binding.pbCardTimer.visibility = View.VISIBLE
            binding.tvCount.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the timer label
     *
     * @param currentLabel
     */
    override fun updateTimerLabel(currentLabel: String) {
        if (!isAdded || !isVisible) return
        activity?.runOnUiThread {
            binding.tvCount.text = currentLabel
        }
    }

    /**
     * There is no attach guard or thread hop here, so the caller must be on the main thread with
     * the binding alive.
     */
    override fun setPersonName(personName: String) {
        binding.tvPersonName.text = personName
    }

    override fun setCompanyName(companyName: String) {
        binding.tvCompanyName.text = companyName
    }

    override fun setBackgroundResource(background: Int) {
        binding.clBackground.background = ResourcesCompat.getDrawable(resources, background, null)
    }


    /**
     * Colors run top to bottom. The same color passed twice gives a flat fill, which is how
     * CardPresenter handles a single configured color. The radius of 15 is in pixels.
     */
    override fun setBackgroundResource(vararg colors: Int) {
        val shape = GradientDrawable()
        shape.setColors(colors)
        shape.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        shape.gradientType = GradientDrawable.LINEAR_GRADIENT
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = 15.0f
        binding.clBackground.background = shape
    }

    /**
     * Clears the spinner and shows a toast, leaving the card number text as it was.
     */
    override fun errorOnLoadCardNumber() {
        if (!isAdded || !isVisible) return
        activity?.runOnUiThread {
            binding.pbLoader.visibility = View.GONE
            showToast(R.string.error_on_load_card_number)
        }
    }

    /**
     * color is a color resource id, resolved through requireContext, which throws when detached.
     */
    override fun onLoading(color: Int) {
        binding.pbCardTimer.setTrackColor(ContextCompat.getColor(requireContext(), color))
        binding.pbLoader.visibility = View.VISIBLE
    }

    /**
     * The zero delay fires the first tick immediately, then every 1000 ms. The task runs on the
     * Timer's own thread, not the main thread.
     */
    override fun initializePingToShowTimer() {
        pingTimerToShowTimer = Timer()
        pingTimerToShowTimer?.schedule(object : TimerTask() {
            override fun run() {
                mPresenter.pingToShowTimerRun()
            }
        }, TimeUnit.SECONDS.toMillis(0), TimeUnit.SECONDS.toMillis(1))
    }

    /**
     * A cancelled Timer cannot be rescheduled; initializePingToShowTimer creates a fresh one each
     * time.
     */
    override fun cancelPingToShowTimer() {
        pingTimerToShowTimer?.cancel()
    }

    override fun setCardClick(cardNumber: String) {
    }

    override fun onCopyTextToClipboard(text: String) {
        copyTextToClipboard(text, R.string.card_number_copied_to_your_phone)
    }

    /**
     * Copies whatever tvCode currently shows, so a tap before setCardNumber runs copies the
     * layout's initial text.
     */
    override fun setCopyButtonClick() {
        with(binding) {
            binding.btnCopyNumber.setOnClickListener {
                Logger.setScreenName(requireActivity(), "tl_home")
                mPresenter.copyTextClicked(binding.tvCode.text.toString())
            }
        }
    }
}
