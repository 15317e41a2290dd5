/*
 * Shows a horizontally paged set of card fragments and acts as the View for the cards presenter,
 * which it gets by Koin injection. When the views are initialised, it asks the presenter to log
 * access, run its resume logic and then build the pages. setupViewPager and selectTabAt are the
 * callbacks that install and choose those pages. The affinity flag comes from the argument bundle
 * that newInstance fills. Device, network and label answers use the hosting activity and string
 * resources.
 */
package com.alsafen.vidalink.ui.dashboard.card.maincard

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentCardsBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.card.CardFragment
import com.alsafen.vidalink.ui.tutorial.ViewPagerAdapter
import com.alsafen.vidalink.utils.androidutils.DeviceInfoUtils
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.setShowSideItems

import org.koin.android.ext.android.inject

internal class CardsFragment : NewBaseFragment<CardsContract.View, CardsContract.Presenter, FragmentCardsBinding>(), CardsContract.View {

    /**
     * Resolved lazily from Koin on first access, and presenterInstance hands this same object to
     * the base class.
     */
    private val mPresenter: CardsContract.Presenter by inject()

    companion object {
        const val TAG = "com.alsafen.vidalink.ui.dashboard.card.maincard.CardsFragment.TAG"
        private const val IS_AFFINITY_USER = "com.alsafen.vidalink.ui.dashboard.card.maincard.CardsFragment.IS_AFFINITY_USER"

        fun newInstance(isAffinityUser: Boolean = false) = CardsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_AFFINITY_USER, isAffinityUser)
            }
        }
    }

    /**
     * Number of pages installed by the last setupViewPager call, and 0 before any call.
     */
    var pageCount = 0

    override fun viewInstance(): CardsContract.View = this

    override fun presenterInstance(): CardsContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    /**
     * Null when the fragment has no arguments, and false when the key is absent; newInstance
     * always sets it and defaults to false.
     */
    override fun isAffinityUser(): Boolean? {
        return arguments?.getBoolean(IS_AFFINITY_USER, false)
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentCardsBinding =
        FragmentCardsBinding::inflate

    /**
     * Calls the presenter in this order: access logging, then resume logic, then the request to
     * build the pager.
     */
    override fun initViews() {
        mPresenter.registerAccessLogToInternalEvaluate()
        mPresenter.onResume()
        mPresenter.setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        // The screen name and the event are recorded only while attached to an activity; otherwise
        // nothing is logged.
        activity?.let { Logger.setScreenName(it, "Cartao") }
        activity?.let { Logger.logEvent(it, "Cartao", null) }
    }

    /**
     * Public entry that lets the host forward an app resume to the presenter.
     */
    fun onResumeApp() {
        mPresenter.onResumeApp()
    }

    override fun hasInternet(): Boolean  = isNetworkAvailable()

    /**
     * Builds a new DeviceInfoUtils on each call, and returns null when detached from an activity.
     */
    override fun getDeviceInfo(): DeviceInfoUtils? = activity?.let { DeviceInfoUtils(it) }

    /**
     * Reads Settings.Secure.ANDROID_ID through the activity's content resolver, and returns null
     * when detached.
     */
    override fun getDeviceId(): String? = activity?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }

    /**
     * Passes the latitude's default text form into label_lat; for example, -23.5 becomes the
     * argument "-23.5".
     */
    override fun getLabelLat(latitude: Double): String {
        return getString(R.string.label_lat, latitude.toString())
    }

    override fun getLabelLng(longitude: Double): String {
        return getString(R.string.label_lng, longitude.toString())
    }

    /**
     * Acts only while the fragment is not visible: each page that is a CardFragment reloads its
     * data, other page types are skipped, and then the presenter is told.
     */
    override fun onReopen() {
        if (!isVisible) {
            val vpAdapter = binding.vpCards.adapter as? ViewPagerAdapter
            vpAdapter?.fragments?.forEach { fragment ->
                val cardFragment = fragment as? CardFragment
                cardFragment?.reloadData()
            }
            mPresenter.onReopen()
        }
    }

    override fun setHolderLog() {
        activity?.let { Logger.setScreenName(it, "holdercard") }
        activity?.let { Logger.logEvent(it, "holdercard", null) }
    }

    override fun setDependentLog() {
        activity?.let { Logger.setScreenName(it, "dependentcard") }
        activity?.let { Logger.logEvent(it, "dependentcard", null) }
    }

    override fun setupViewPager(listFragments: ArrayList<Fragment>) {
        pageCount = listFragments.size
        val cardFragmentAdapter =
            ViewPagerAdapter(childFragmentManager, lifecycle, listFragments)
        with(binding) {
            vpCards.adapter = cardFragmentAdapter
            // Margins are given in dp and converted to pixels; the page count is passed as
            // numberOfItens.
            vpCards.setShowSideItems(
                itemPaddingStart = convertDpToPx(40f).toInt(),
                itemPaddingEnd = convertDpToPx(40f).toInt(),
                pageMargin = convertDpToPx(30f).toInt(),
                numberOfItens = listFragments.size
            )
            // Binds the indicator only after the adapter is set so it can see the pages; disabling
            // dot taps leaves swiping and selectTabAt as the ways to change page.
            cardsIndicator.setViewPager2(vpCards)
            cardsIndicator.visibility = View.VISIBLE
            cardsIndicator.dotsClickable = false
        }
    }

    override fun selectTabAt(position: Int) {
        // Scrolls with animation; position is a zero-based index into the list given to
        // setupViewPager.
        binding.vpCards.setCurrentItem(position, true)
    }

    /**
     * Forwards to the presenter unchanged, including a null number.
     */
    fun selectCardByNumber(cardNumber: String?) {
        mPresenter.selectCardByNumber(cardNumber)
    }

}
