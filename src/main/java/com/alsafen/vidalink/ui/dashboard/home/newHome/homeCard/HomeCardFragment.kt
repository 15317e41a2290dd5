/*
 * Shows one card taken from the fragment arguments: holder and company names, a card number
 * revealed once loading ends, a copy button, a tappable background and a countdown label with a
 * progress bar. The injected presenter drives everything. initViews starts it, and it calls back
 * into the BaseCardContract.View methods here. The countdown uses a java.util.Timer whose ticks
 * run on a background thread, so the methods it reaches post their view changes with runOnUiThread
 * and drop them when the fragment is detached or hidden. The timer lives until
 * cancelPingToShowTimer, which onDestroy also calls.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentHomeCardBinding
import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.card.basecard.BaseCardContract
import com.alsafen.vidalink.utils.androidutils.Logger
import org.koin.android.ext.android.inject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class HomeCardFragment : NewBaseFragment<BaseCardContract.View, BaseCardContract.Presenter, FragmentHomeCardBinding>(), BaseCardContract.View {

    /**
     * Resolved lazily from Koin on first access. presenterInstance hands this same instance to the
     * base fragment, so both sides talk to one presenter.
     */
    val mPresenter: HomeCardContract.Presenter by inject()
    /**
     * Set by the host screen and given the card number on tap. When it is null, a tap still sets
     * the screen name and logs the click.
     */
    var onCardClick: ((String)-> Unit) ?= null
    /**
     * Created by initializePingToShowTimer and stopped by cancelPingToShowTimer or onDestroy.
     */
    private var pingTimerToShowTimer: Timer?= null

    companion object {

        const val CARD = "HomeCardFragment.CARD"

        /**
         * Stores the card as a Parcelable under CARD, which getCard reads back. A fragment built
         * without this factory has no arguments, so getCard returns null.
         */
        fun newInstance(card: Card): HomeCardFragment {
            val fragment = HomeCardFragment()
            val bundle = Bundle()
            bundle.putParcelable(CARD, card)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun viewInstance(): BaseCardContract.View = this

    override fun presenterInstance(): BaseCardContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomeCardBinding = FragmentHomeCardBinding::inflate

    override fun getProgressBar(): View? = null

    override fun initViews() {
        mPresenter.init()
    }

    /**
     * Lets the host re-run the presenter's resume logic, for example after returning to the
     * screen, without recreating the fragment.
     */
    fun reloadData(){
        mPresenter.onResumeView()
    }

    override fun getCard(): Card? = arguments?.getParcelable(CARD)

    override fun setPersonName(personName: String) {
        binding.tvCardHolderName.text = personName
    }

    override fun setCompanyName(companyName: String) {
        binding.tvCardCT.text = companyName
    }

    override fun callInitInUiThread() {
        // If the fragment is no longer attached, the re-init is silently skipped.
        if (isAdded)
            activity?.runOnUiThread { mPresenter.init() }
    }

    /**
     * This can be called off the main thread, so the text change and hiding the shimmer are posted
     * to the UI thread.
     */
    override fun setCardNumber(formattedCardNumber: String) {
        if (isAdded)
            requireActivity().runOnUiThread {
                binding.tvCardNumber.text = formattedCardNumber
                binding.shimmerCard.visibility = View.GONE
                binding.shimmerCard.stopShimmer()
            }
    }

    override fun setCopyButtonVisibility(isVisible: Boolean) {
        if (isAdded)
            requireActivity().runOnUiThread {
                binding.ivIconCopy.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    /**
     * The listener captures the card number given here. Calling this again replaces the listener
     * with the new number.
     */
    override fun setCardClick(cardNumber: String) {
        binding.clBackground.setOnClickListener {
            Logger.setScreenName(requireActivity(), "tl_home")
            mPresenter.logCardCLick()
            onCardClick?.invoke(cardNumber)
        }
    }

    override fun setCopyButtonClick() {
        binding.ivIconCopy.setOnClickListener {
            // Copies whatever the label currently shows, so a copy before loading finishes gets
            // the placeholder text.
            mPresenter.copyTextClicked(binding.tvCardNumber.text.toString())
        }
    }

    override fun onCopyTextToClipboard(text: String) {
        copyTextToClipboard(text, R.string.card_number_copied_to_your_phone)
    }

    /**
     * color is a color resource ID, not an ARGB value. It tints both the shimmer and the timer
     * track. Unlike setCardNumber, this touches views directly, so it must be called on the UI
     * thread.
     */
    override fun onLoading(color: Int) {
        binding.shimmerCard.backgroundTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(resources, color, null)
        )
        binding.pbCardTimer.setTrackColor(ContextCompat.getColor(requireContext(), color))

        binding.shimmerCard.visibility = View.VISIBLE
        binding.shimmerCard.startShimmer()
    }

    override fun errorOnLoadCardNumber() {
        showToast(R.string.error_on_load_card_number)
        binding.shimmerCard.visibility = View.GONE
        binding.shimmerCard.stopShimmer()
    }

    override fun initializePingToShowTimer() {
        // The delay is 0 ms and the period 1000 ms, so the first ping fires at once and then every
        // second on the timer's own thread.
        pingTimerToShowTimer = Timer()
        pingTimerToShowTimer?.schedule(object : TimerTask() {
            override fun run() {
                mPresenter.pingToShowTimerRun()
            }
        }, TimeUnit.SECONDS.toMillis(0), TimeUnit.SECONDS.toMillis(1))
    }

    override fun cancelPingToShowTimer() {
        // A cancelled Timer cannot be scheduled again, so restarting needs
        // initializePingToShowTimer, which builds a new one.
        pingTimerToShowTimer?.cancel()
    }

    override fun updateTimerLabel(label: String) {
        // The isVisible check drops updates while the fragment is hidden, but the timer keeps
        // ticking.
        if (isAdded && isVisible) requireActivity().runOnUiThread {
            binding.tvCardTimer.text = label
        }
    }

    override fun updatePercentTimer(percentTimer: Int) {
        if (isAdded && isVisible) requireActivity().runOnUiThread {
            binding.pbCardTimer.progress = percentTimer
        }
    }

    override fun hideTimer() {
        if (isAdded && isVisible) requireActivity().runOnUiThread {
            binding.tvCardTimer.visibility = View.GONE
            binding.pbCardTimer.visibility = View.GONE
        }
    }

    override fun showTimer() {
        if (isAdded && isVisible) requireActivity().runOnUiThread {
            binding.tvCardTimer.visibility = View.VISIBLE
            binding.pbCardTimer.visibility = View.VISIBLE
        }
    }

    /**
     * When a single Int is passed, Kotlin picks this drawable-ID overload over the vararg one.
     * That is why the presenter passes a lone color twice.
     */
    override fun setBackgroundResource(background: Int) {
        binding.clBackground.background = ResourcesCompat.getDrawable(resources, background, null)
    }

    override fun setBackgroundResource(vararg colors: Int) {
        // Builds a left-to-right linear gradient from the given ARGB colors. The corner radius is
        // in pixels, not dp.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.colors = colors
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = 15f
        binding.clBackground.background = gradientDrawable
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelPingToShowTimer()
    }

}
