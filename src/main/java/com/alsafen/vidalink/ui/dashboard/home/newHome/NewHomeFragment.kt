/*
 * Builds the home screen by placing child fragments for quick links, pillars, banners and a pager
 * of user cards, then passing user actions either to the injected presenter or to a host
 * HomeListener. initViews attaches the child fragments and starts the initial load, and the
 * presenter answers through the View overrides here, such as the card pager setup, banner and
 * pillar results, and the loading and try-again toggles. onResume refetches cards, benefit,
 * banners and pillars, except when the user is coming back from a screen this fragment or the host
 * marked as launched from home. A pillar detail screen is laid over the home under a fixed tag, so
 * the presenter can ask whether it is showing and close it.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentNewHomeBinding
import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.home.WebviewActivity
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page.BannerFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager.BannersPagerFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.pillars.HomePillarsFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks.HomeQuickLinksFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder.VipAreaHolderFragment
import com.alsafen.vidalink.ui.needHelp.NeedHelpActivity
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.ui.tutorial.ViewPagerAdapter
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.loadImageGlide
import com.alsafen.vidalink.utils.androidutils.setShowSideItems
import org.koin.android.ext.android.inject

/**
 * viewInstance and presenterInstance hand this fragment and the Koin-injected presenter to the
 * base class, so presenter callbacks arrive at the View overrides below.
 */
class NewHomeFragment : NewBaseFragment<NewHomeContract.View, NewHomeContract.Presenter, FragmentNewHomeBinding>(),
    NewHomeContract.View {

    override fun viewInstance(): NewHomeContract.View = this

    //Injetando o presenter usando o Koin
    private val mPresenter: NewHomeContract.Presenter by inject()

    override fun presenterInstance(): NewHomeContract.Presenter = mPresenter

    /**
     * Stays null until setupPillars runs, and the safe calls below silently drop any pillar
     * callback that comes earlier.
     */
    private var homePillarsFragment: HomePillarsFragment? = null

    private var bannersPagerFragment: BannersPagerFragment? = null

    /**
     * Rebuilt by each setupCardsViewPager call and used by reloadCards to reach every card page
     * currently shown.
     */
    private val cardFragments = ArrayList<HomeCardFragment>()

    private var isPillarMed = false

    /**
     * Separates the first onResume, which also asks for the initial config, from later ones.
     */
    private var isStarted: Boolean = false

    /**
     * Every use goes through a safe call, so with no host listener set those actions do nothing.
     */
    var listener: HomeListener? = null

    //Start Activity Home flow variables
    private var isFromStartActivity: Boolean = false
    /**
     * Each dashboard-started tutorial flow adds one, and each onResume while it is above zero uses
     * one up. Example: two calls to onTutorialFlowByDashboard give 2; the next two resumes lower
     * it to 1 and then 0, and only the third resume refreshes.
     */
    private var activitiesStartedByDashboard: Int = 0

    override fun getBindingInflater(): (LayoutInflater) -> FragmentNewHomeBinding = FragmentNewHomeBinding::inflate

    override fun initViews() {

        // The status bar spacer takes the top system inset as its height each time insets are
        // dispatched, and the insets are returned as received.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->

            binding.viewStatusBar.updateLayoutParams {
                this.height = insets.systemWindowInsetTop
            }

            insets
        }

        //Loading initial data
        mPresenter.loadInitialData()

        //Loading Banners, Pillars & Quick Links
        loadQuickLinks()
        // The pillar and banner holders are assigned here, before onResume triggers the fetch, so
        // the presenter's loading and result callbacks find non-null fields.
        setupPillars()
        setupBanners()
    }

    override fun onResume() {
        super.onResume()

        Logger.setScreenName(requireActivity(), "tl_home")

        // A return from a screen started by home skips the refetch and clears the one-shot flag.
        if (isFromStartActivity || activitiesStartedByDashboard > 0) {
            // The counter is decremented only while it is above zero.
            if (activitiesStartedByDashboard > 0) activitiesStartedByDashboard -= 1
            isFromStartActivity = false
        } else {
            // A normal resume refreshes cards and the benefit check, then banners and pillars.
            mPresenter.fetchCards()
            mPresenter.checkBenefit()

            if (isStarted) {
                mPresenter.fetchBannersAndPillars(fullWidthBanner = true, fetchInitialConfig = false)
            } else {
                isStarted = true
                mPresenter.fetchBannersAndPillars(fullWidthBanner = true, fetchInitialConfig = true)
            }
        }
    }

    /**
     * Runs the same presenter load that initViews starts.
     */
    fun onUpdateName() {
        mPresenter.loadInitialData()
    }

    override fun setLogo(logo: String) {
        binding.ivHomeLogo.loadImageGlide(logo, false)
    }

    override fun setUserNickname(nickname: String) {
        binding.tvGreeting.text = getString(R.string.greeting, nickname)
    }

    /**
     * Each call discards the previous cards and sets a new adapter, so the pager shows only the
     * latest list; with an empty list the pager has no pages, yet the indicator is still made
     * visible.
     */
    override fun setupCardsViewPager(cards: ArrayList<Card>) {

        cardFragments.clear()
        cards.forEach {
            val homeCard = HomeCardFragment.newInstance(it)
            setupCardClickListener(homeCard)
            cardFragments.add(homeCard)
        }

        val vpAdapter = ViewPagerAdapter(childFragmentManager, lifecycle, cardFragments)
        binding.vpUserCards.adapter = vpAdapter

        // The dp values go through convertDpToPx and toInt truncates them, so a result of 27.5 px
        // becomes 27.
        binding.vpUserCards.setShowSideItems(
            itemPaddingStart = convertDpToPx(10f).toInt(),
            itemPaddingEnd = convertDpToPx(10f).toInt(),
            pageMargin = convertDpToPx(20f).toInt(),
            numberOfItens = cardFragments.size
        )

        binding.userCardsIndicator.setViewPager2(binding.vpUserCards)
        // The dots only show the current position, and tapping them does not change the page.
        binding.userCardsIndicator.dotsClickable = false
        binding.userCardsIndicator.visibility = View.VISIBLE
    }

    /**
     * The card's click value goes to the host's onHomeCardClick and is dropped when no listener is
     * set.
     */
    override fun setupCardClickListener(homeCardFragment: HomeCardFragment) {
        homeCardFragment.onCardClick = {
            listener?.onHomeCardClick(it)
        }
    }

    fun scrollToTop() {
        binding.svNewHome.smoothScrollTo(0, 0)
    }

    /**
     * Used after the pillar overlay closes, so each card page refreshes its own data.
     */
    fun reloadCards() {
        cardFragments.forEach {
            it.reloadData()
        }
    }

    fun processBackClick() {
        mPresenter.processBackClick()
    }

    /**
     * This and the other loading and try-again methods do nothing while their holder fragment is
     * null.
     */
    override fun startLoadingBanner() {
        bannersPagerFragment?.startLoading()
    }

    override fun startLoadingPillar() {
        homePillarsFragment?.startLoading()
    }

    override fun stopLoadingBanner() {
        bannersPagerFragment?.stopLoading()
    }

    override fun stopLoadingPillar() {
        homePillarsFragment?.stopLoading()
    }

    override fun showTryAgainBanner() {
        bannersPagerFragment?.showTryAgain()
    }

    override fun showTryAgainPillar() {
        homePillarsFragment?.showTryAgain()
    }

    override fun onBannersReady(fragments: ArrayList<Fragment>) {
        // A banner's app screen goes through the home's own routing, its external link to the browser.
        val bannerListener = object : BannerFragment.Listener {
            override fun openExternalUrl(url: String) = this@NewHomeFragment.openExternalUrl(url)
            override fun openScreen(screen: String) = mPresenter.processAppScreen(screen)
        }
        // Only BannerFragment pages get the listener; other fragments in the list are passed on
        // unchanged.
        fragments.filterIsInstance<BannerFragment>().forEach { it.listener = bannerListener }
        bannersPagerFragment?.setupBannersViewPager(fragments)
    }

    override fun onPillarsReady(pillars: List<Pillar>, pillarsTitle: String?) {
        homePillarsFragment?.showPillars(pillars, pillarsTitle)
    }

    private fun setupBanners() {

        // Both try-again buttons, on banners and on pillars, make the same presenter call.
        bannersPagerFragment = BannersPagerFragment().apply {
            this.setListener(object : BannersPagerFragment.Listener {
                override fun onTryAgainClicked() {
                    mPresenter.onTryAgainClicked(fullWidthBanner = true, showOriginalDialogError = true)
                }
            })
        }

        // replace keeps only one banner holder in flBanners, and the !! is sound because the field
        // was just assigned. The commit runs asynchronously.
        childFragmentManager.beginTransaction().replace(binding.flBanners.id, bannersPagerFragment!!).commit()
    }

    /**
     * Same fetch as a later onResume, but without refetching cards.
     */
    fun reloadBanners() {
        mPresenter.checkBenefit()
        mPresenter.fetchBannersAndPillars(fullWidthBanner = true, fetchInitialConfig = false)
    }

    private fun setupPillars() {

        homePillarsFragment = HomePillarsFragment().apply {
            this.listener = (object : HomePillarsFragment.Listener {

                override fun onTryAgainClicked() {
                    mPresenter.onTryAgainClicked(fullWidthBanner = true, showOriginalDialogError = true)
                }

                override fun callSegmentsScreen(pillar: Pillar) {
                    openPillarSegmentsScreen(pillar)
                }

                override fun showCustomDialog(msgId: Int, buttonMsgId: Int) {
                    mPresenter.showCustomDialog(msgId, buttonMsgId)
                }
            })
        }

        childFragmentManager.beginTransaction().replace(binding.flPillars.id, homePillarsFragment!!).commit()
    }

    /**
     * The quick links fragment is not kept in a field. Its plain navigation calls go straight to
     * the host without setting isFromStartActivity, so the next onResume refreshes.
     */
    private fun loadQuickLinks() {

        val quickLinks = HomeQuickLinksFragment()

        quickLinks.listener = (object : HomeQuickLinksFragment.Listener {
            override fun callNetwork() {
                listener?.openNetwork()
            }

            override fun callRecipes(primaryColor: String?) {
                listener?.openRecipes(primaryColor)
            }

            // Uses the same extras as openSacFaq, with the screen name fixed to home.
            override fun callChatBot(url: String) {
                val intent = Intent(context, NeedHelpActivity::class.java)
                intent.putExtra("EXTRA_URL", url)
                intent.putExtra("EXTRA_SCREEN_NAME", "home")
                intent.putExtra("EXTRA_NEED_USER_DATA", true)
                startActivity(intent)
            }

            // Unlike openSegment below, this does not set isFromStartActivity, so the resume after
            // the chat refreshes.
            override fun callSegment(segmentId: String, segmentTitle: String, pillarCollor: String) {

                val intent = Intent(context, ChatBotActivity::class.java)
                intent.putExtra("EXTRA_SEGMENT_ID", segmentId)
                intent.putExtra("EXTRA_PILLAR_COLOR", pillarCollor)
                intent.putExtra("EXTRA_SEGMENT_TITLE", segmentTitle)
                startActivity(intent)
            }

            override fun callProducts() {
                listener?.openProducts()
            }

            override fun callRefund() {
                listener?.openRefund()
            }

            override fun callReport() {
                listener?.openReport()
            }

            override fun callRefill() {
                listener?.openRefill()
            }

            override fun callProfile() {
                listener?.openProfile()
            }

            override fun callPillars(id: String, title: String, color: String, isFixed: Boolean) {
                openPillarSegmentsScreen(Pillar(id = id, title = title, color = color, fixedPillar = isFixed))
            }

            override fun callCards() {
                listener?.openCards()
            }

            override fun callNatue() {
                listener?.openNatue()
            }

            override fun callExternalWebsite(url: String) {

                // Any exception while parsing the URL or starting the view intent, such as no app
                // being able to handle it, shows the generic error dialog instead of crashing.
                try {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(i)
                } catch (e: Exception) {
                    // The qualifier picks the fragment's one-argument showCustomDialog instead of
                    // this listener's two-argument override.
                    this@NewHomeFragment.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                }
            }

            override fun showCustomDialog(msgId: Int, buttonMsgId: Int) {
                mPresenter.showCustomDialog(msgId, buttonMsgId)
            }
        })

        childFragmentManager.beginTransaction().replace(binding.flQuickLinks.id, quickLinks).commit()
    }

    /**
     * The overlay goes into flPillarsScreen through replace, so at most one is shown at a time,
     * and its tag is how isVipAreaShowing and closeVipArea find it.
     */
    private fun openPillarSegmentsScreen(pillar: Pillar) {

        if (pillar.fixedPillar) {
            isPillarMed = true
        }

        val vipAreaFragment = VipAreaHolderFragment.newInstance(pillar)
        vipAreaFragment.listener = (object : VipAreaHolderFragment.Listener {
            override fun onToolbarBackClick() {
                // Same cleanup as closeVipArea: remove the overlay, then refresh the cards.
                childFragmentManager.beginTransaction().remove(vipAreaFragment).commit()
                reloadCards()
            }

            override fun reloadPillars() {
                // Only this call asks for pillars alone, with fullWidthBanner false.
                mPresenter.fetchBannersAndPillars(fullWidthBanner = false, fetchInitialConfig = false, reloadPillars = true)
            }

            override fun openAppScreen(url: String?, color: String?, pillarColor: String?, buttonType: String?) {
                mPresenter.processAppScreen(url, color, pillarColor, buttonType)
            }

            override fun openSegment() {
                // The overlay starts the segment screen itself; the flag makes the resume after it
                // skip the refetch.
                isFromStartActivity = true
            }

            override fun openSacFaqClick(screenName: String, url: String) {
                openSacFaq(url, screenName)
            }

            override fun hideNavigation() {
                listener?.hideNavigation()
            }

            override fun showNavigation() {
                listener?.showNavigation()
            }

            override fun showCustomDialog(msgId: Int, buttonMsgId: Int) {
                mPresenter.showCustomDialog(msgId, buttonMsgId)
            }
        })

        // The tag literal must match the one in isVipAreaShowing and closeVipArea.
        childFragmentManager.beginTransaction().replace(binding.flPillarsScreen.id, vipAreaFragment, "VipAreaHolderFragment.TAG").commit()
    }

    /**
     * These open methods set the flag before calling the host, so the next resume skips the
     * refetch; that resume clears it even if the host started nothing.
     */
    override fun openRecipes(color: String?) {
        isFromStartActivity = true
        listener?.openRecipes(color)
    }

    override fun openNetwork() {
        isFromStartActivity = true
        listener?.openNetwork()
    }

    override fun openRefund() {
        isFromStartActivity = true
        listener?.openRefund()
    }

    override fun openProducts() {
        isFromStartActivity = true
        listener?.openProducts()
    }

    override fun openReport() {
        isFromStartActivity = true
        listener?.openReport()
    }

    override fun openRefill() {
        isFromStartActivity = true
        listener?.openRefill()
    }

    override fun openProfile() {
        isFromStartActivity = true
        listener?.openProfile()
    }

    override fun openPillar(pillar: Pillar) {
        openPillarSegmentsScreen(pillar)
    }

    /**
     * Parameter order is url, then screen; the overlay's openSacFaqClick passes its arguments in
     * that order.
     */
    override fun openSacFaq(url: String, screen: String) {
        isFromStartActivity = true
        val intent = Intent(activity, NeedHelpActivity::class.java)
        intent.putExtra("EXTRA_SCREEN_NAME", screen)
        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_NEED_USER_DATA", true)
        startActivity(intent)
    }

    override fun openSegment(segmentId: String, segmentTitle: String?, pillarCollor: String?) {
        isFromStartActivity = true
        val intent = Intent(activity, ChatBotActivity::class.java)
        intent.putExtra("EXTRA_SEGMENT_ID", segmentId)
        intent.putExtra("EXTRA_SEGMENT_TITLE", segmentTitle)
        intent.putExtra("EXTRA_PILLAR_COLOR", pillarCollor)
        startActivity(intent)
    }

    override fun openExternalUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            showCustomDialog(R.string.something_unexpected_happened_please_try_again)
        }
    }

    /**
     * The page opens in the in-app WebviewActivity under the WEBSITE_ADDRESS extra; no flag is
     * set, so returning refreshes.
     */
    override fun openInternalUrl(url: String) {
        val intent = Intent(requireContext(), WebviewActivity::class.java)
        intent.putExtra("WEBSITE_ADDRESS", url)
        startActivity(intent)
    }

    /**
     * FragmentManager commits are asynchronous, so an overlay whose commit is still pending is not
     * seen yet.
     */
    override fun isVipAreaShowing(): Boolean {
        return childFragmentManager.findFragmentByTag("VipAreaHolderFragment.TAG") != null
    }

    /**
     * Does nothing when no overlay is attached.
     */
    override fun closeVipArea() {
        val vipageAreaFragment = childFragmentManager.findFragmentByTag("VipAreaHolderFragment.TAG")

        if (vipageAreaFragment != null) {
            childFragmentManager.beginTransaction().remove(vipageAreaFragment).commit()
            reloadCards()
        }
    }

    override fun finish() {
        requireActivity().finish()
    }

    /**
     * Finishing the host activity after starting login keeps back navigation from returning to the
     * home.
     */
    override fun redirectToLogin() {
        startActivity(Intent(requireContext(), LoginAndRegisterActivity::class.java))
        finish()
    }

    /**
     * The home has no progress bar of its own to give the base class.
     */
    override fun getProgressBar(): View? {
        return null
    }

    /**
     * Called by the host when it starts a tutorial flow, so the resume that follows skips
     * refreshing.
     */
    fun onTutorialFlowByDashboard() {
        activitiesStartedByDashboard += 1
        isFromStartActivity = true
    }

    /**
     * Host-side navigation and chrome actions; recipes may be opened without a color, which
     * defaults to null.
     */
    interface HomeListener {
        fun openNetwork()
        fun openRecipes(color: String? = null)
        fun openProfile()
        fun openRefill()
        fun openReport()
        fun openProducts()
        fun openRefund()
        fun openCards()
        fun openNatue()
        fun hideNavigation()
        fun showNavigation()
        fun onHomeCardClick(cardNumber: String?)
    }
}
