/*
 * Runs the tutorial screen's logic. init checks the network, then builds one fragment per page,
 * each with a listener that routes button actions back here. Skip, finish and next-on-last-page
 * store the tutorial's pageCount in preferences under a key derived from appFunction.
 * Back-on-first-page, unknown actions and system back on the first page add one to that count
 * instead. Page selections are logged as swipes unless isPageChangeByCode was set just before a
 * programmatic page change. Every log event includes tutorialName and the tutorial version.
 */
package com.alsafen.vidalink.ui.tutorial

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.report.Tutorial
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardActivity
import com.alsafen.vidalink.ui.tutorial.page.TutorialPageFragment

class TutorialPresenter(
    private val preferences: IPreferencesFactory,
    private val logEventHelper: LogEventHelperContract,
    private val mGetConfigurationFactory: IGetConfigurationFactory
) : BasePresenter<TutorialContract.View>(), TutorialContract.Presenter {
    /**
     * Set just before setCurrentPage, so the next onPageScrolled is not logged as a swipe; that
     * call clears it.
     */
    private var isPageChangeByCode = false
    /**
     * -1 means no selection has been seen yet; the first selection event only records its
     * position.
     */
    private var currentPage = -1
    private var tutorialName = ""

    override fun init() {
        mView?.let { mView ->
            if (!mView.isNetworkAvailable()) {
                mView.showShortToast(R.string.connection_error_when_access_tutorial_screen)
                mView.closeTutorial()
            } else {
                // With no tutorial in the intent, neither setupViewPager nor closeTutorial is
                // called.
                val tutorial: Tutorial? = mView.tutorial
                if (tutorial != null) {
                    tutorialName = getTutorialName(tutorial)
                    if (mGetConfigurationFactory.getHomeClass() == AffinityDashboardActivity::class.java) {
                        // Appended with no separator: "home" becomes "homeafinidade", giving the
                        // event "tl_tutorial_homeafinidade_abrir_<version>".
                        tutorialName += "afinidade"
                    }
                    logEventHelper.registerLogEvent("tl_tutorial_" + tutorialName + "_abrir_" + tutorial.version)
                    val fragments = arrayListOf<TutorialPageFragment>()
                    tutorial.pages.forEach { page ->
                        val fragment = TutorialPageFragment.newInstance(page)
                        fragment.pageActionsListener = (object : TutorialPageFragment.PageActionsListener {
                            override fun onButtonClicked(action: String) {
                                processButtonAction(action)
                            }

                            override fun onNoInternet() {
                                mView.closeTutorial()
                            }
                        })
                        fragments.add(fragment)
                    }
                    // A tutorial with no pages closes at once instead of showing an empty pager.
                    if (!fragments.isEmpty())
                        mView.setupViewPager(
                            fragments
                        )
                    else
                        mView.closeTutorial()
                }
            }
        }
    }

    private fun getTutorialName(tutorial: Tutorial): String {
        // Any unknown appFunction gives "", so with version 3 the skip event reads
        // "tutorial__pular_3".
        return when (tutorial.appFunction) {
            "pillar" -> "pilares"
            "recipe" -> "receitas"
            "refund" -> "reembolso"
            "product" -> "produtos"
            "home" -> "home"
            "recipes" -> "receitas"
            "network" -> "rede"
            else -> ""
        }
    }

    internal fun processButtonAction(buttonAction: String) {
        mView?.let { mView ->
            when (buttonAction) {
                SKIP_ACTION -> {
                    sendLog("tutorial_%s_pular_%s")
                    completeTutorial()
                    return
                }
                BACK_ACTION -> {
                    // Back on the first page is logged as a skip, but it only increments the
                    // counter and does not store pageCount.
                    if (mView.currentPageSelected == 0) {
                        sendLog("tutorial_%s_pular_%s")
                        incrementCounterAndFinish()
                        return
                    } else {
                        sendLog("tutorial_%s_voltar_%s")
                        isPageChangeByCode = true
                        mView.setCurrentPage(mView.currentPageSelected - 1)
                    }
                }
                NEXT_ACTION -> {
                    // Next on the last index (index 3 when totalPages is 4) completes the
                    // tutorial; otherwise it moves forward one page.
                    if (mView.currentPageSelected == mView.totalPages - 1) {
                        sendLog("tutorial_%s_vamosla_%s")
                        completeTutorial()
                        return
                    } else {
                        sendLog("tutorial_%s_proximo_%s")
                        isPageChangeByCode = true
                        mView.setCurrentPage(mView.currentPageSelected + 1)
                    }
                }
                FINISH_ACTION -> {
                    sendLog("tutorial_%s_vamosla_%s")
                    completeTutorial()
                    return
                }
                else -> {
                    sendLog("tutorial_%s_fechar_%s")
                    incrementCounterAndFinish()
                    return
                }
            }
        }
    }

    private fun incrementCounterAndFinish() {
        // For an appFunction with no key, nothing is written, but the screen still closes.
        getTutorialKey()?.let {
            preferences.setTutorialCount(it, preferences.getTutorialCount(it) + 1)
        }
        mView?.closeTutorial()
    }

    private fun completeTutorial() {
        // closeTutorial runs only while the view still has a tutorial; the counter is set to
        // pageCount rather than incremented.
        mView?.let { mView ->
            mView.tutorial?.let {
                getTutorialKey()?.let { key ->
                    preferences.setTutorialCount(key, it.pageCount)
                }
                mView.closeTutorial()
            }
        }
    }

    override fun onPageScrolled(position: Int) {
        // Example: currentPage is 1 and the user swipes to 2, so "proximo_swip" is logged; after a
        // button-driven move to 2, no log is sent and the flag is cleared.
        if (currentPage == -1)
            currentPage = position
        else if (!isPageChangeByCode) {
            if (position > currentPage)
                sendLog("tutorial_%s_proximo_swip_%s")
            else
                sendLog("tutorial_%s_voltar_swip_%s")
            currentPage = position
        } else {
            isPageChangeByCode = false
            currentPage = position
        }
    }

    private fun sendLog(event: String) {
        // A null version is formatted as the text "null".
        val log = String.format(
            event,
            tutorialName,
            mView?.tutorial?.version
        )
        logEventHelper.registerLogEvent(log)
    }

    private fun getTutorialKey(): String? {
        // "recipe" and "recipes" map to the same preference key, so they share one counter.
        return when (mView?.tutorial?.appFunction) {
            "pillar" -> "tutorial_lifechat"
            "recipe" -> "tutorial_recipes"
            "refund" -> "tutorial_refund"
            "product" -> "tutorial_product"
            "home" -> "tutorial_home"
            "recipes" -> "tutorial_recipes"
            "network" -> "tutorial_network"
            else -> null
        }
    }

    override fun onBackPressed(currentPage: Int) {
        // On any page other than the first, system back does nothing.
        if (currentPage == 0)
            incrementCounterAndFinish()
    }

    companion object {
        const val SKIP_ACTION = "skip"
        const val FINISH_ACTION = "finish"
        const val BACK_ACTION = "back"
        const val NEXT_ACTION = "next"
    }
}
