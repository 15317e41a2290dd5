/*
 * Shows a paged tutorial in a ViewPager2 and hands every decision to the injected presenter.
 * onInitView calls the presenter's init, which replies with either setupViewPager (a list of page
 * fragments) or closeTutorial. Each page selection is passed to presenter.onPageScrolled, and back
 * presses are passed with the current index. The tutorial comes from the launching intent. Closing
 * returns TUTORIAL_FINISHED with the tutorial's appFunction to the caller.
 */
package com.alsafen.vidalink.ui.tutorial

import android.content.Intent
import android.view.LayoutInflater
import com.alsafen.vidalink.databinding.ActivityTutorialBinding
import com.alsafen.vidalink.model.domain.report.Tutorial
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.ui.tutorial.page.TutorialPageFragment
import com.alsafen.vidalink.utils.androidutils.Logger
import org.koin.android.ext.android.inject
import androidx.viewpager2.widget.ViewPager2

class TutorialActivity : NewBaseActivity<TutorialContract.View, TutorialContract.Presenter, ActivityTutorialBinding>(),
    TutorialContract.View {
    private val mPresenter: TutorialContract.Presenter by inject()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityTutorialBinding = ActivityTutorialBinding::inflate

    override fun presenterInstance(): TutorialContract.Presenter {
        return mPresenter
    }

    override fun viewInstance(): TutorialContract.View {
        return this
    }

    override fun onInitView() {
        mPresenter.init()
    }

    override fun onResume() {
        super.onResume()
        Logger.setScreenName(this, "tl_tutorial")
    }

    override fun setupViewPager(fragments: List<@JvmSuppressWildcards TutorialPageFragment>) {
        val adapter =
            ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.vpTutorial.adapter = adapter
        // Keeps up to five pages on each side of the current one alive, so pages are not recreated
        // while the user moves back and forth.
        binding.vpTutorial.offscreenPageLimit = 5
        // onPageSelected fires both for swipes and for setCurrentPage calls; the presenter tells
        // them apart with its own flag.
        binding.vpTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPresenter.onPageScrolled(position)
            }
        })
        binding.indicator.setViewPager2(binding.vpTutorial)
        // The dots only show the position; tapping them does not change pages.
        binding.indicator.dotsClickable = false
    }

    override val currentPageSelected: Int
        get() = binding.vpTutorial.currentItem

    override val totalPages: Int
        get() = binding.vpTutorial.adapter?.itemCount ?: 0

    override fun setCurrentPage(page: Int) {
        binding.vpTutorial.setCurrentItem(page)
    }

    override fun closeTutorial() {
        val intent = Intent()
        // The extra is null when the intent carried no tutorial.
        intent.putExtra("EXTRA_TUTORIAL_FUNCTION", tutorial?.appFunction)
        setResult(TUTORIAL_FINISHED, intent)
        finish()
    }

    override val tutorial: Tutorial?
        get() = intent.getParcelableExtra(TUTORIAL_EXTRA)

    /**
     * super is not called, so system back only closes the screen if the presenter calls
     * closeTutorial, which it does on the first page only.
     */
    override fun onBackPressed() {
        mPresenter.onBackPressed(
            binding.vpTutorial.currentItem
        )
    }

    override val activityInstance: TutorialActivity
        get() = this

    companion object {
        /**
         * Result code passed to setResult when the tutorial closes.
         */
        const val TUTORIAL_FINISHED = 2001
        const val TUTORIAL_EXTRA = "TutorialActivity.TUTORIAL_EXTRA"
    }
}
