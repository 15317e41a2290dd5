/*
 * Hosts the partner's promotion carousel and discount button, and leaves every decision to the
 * injected presenter. initViews wires the button and then calls init, which calls back into
 * showPromotions and setAccessDiscountVisible. The partner URL is read from the fragment arguments
 * on each access.
 */
package com.alsafen.vidalink.ui.dashboard.natue

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentNatueBinding
import com.alsafen.vidalink.databinding.FragmentNatuePromotionBBinding
import com.alsafen.vidalink.databinding.FragmentNatuePromotionBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import org.koin.android.ext.android.inject

/**
 * The partner screen: its promotion pages and, when the arguments carry the partner's "url", the
 * button to its discount.
 */
class NatueFragment : NewBaseFragment<NatueContract.View, NatueContract.Presenter, FragmentNatueBinding>(),
    NatueContract.View {

    private val mPresenter: NatueContract.Presenter by inject()

    override fun getBindingInflater(): (LayoutInflater) -> FragmentNatueBinding = FragmentNatueBinding::inflate

    override fun viewInstance(): NatueContract.View = this

    override fun presenterInstance(): NatueContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun initViews() {
        // The listener is set before init, so the button works as soon as init makes it visible.
        binding.btnAccessDiscount.setOnClickListener { mPresenter.onAccessDiscountClicked() }
        mPresenter.init()
    }

    /**
     * Read again from the arguments on each access. It is null when there are no arguments or no
     * "url" key.
     */
    override val partnerUrl: String?
        get() = arguments?.getString("url")

    override fun showPromotions(pages: Int) {
        // Each call installs a new adapter, and it inflates page views on demand without caching
        // them.
        binding.vpContent.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages

            // instantiateItem returns the page view itself, so an identity check matches the page
            // to its view.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Layouts alternate by position: even positions use the first promotion layout and
                // odd ones the B layout. With two pages, page 0 is the first layout and page 1 is
                // the B layout.
                val page = if (position % 2 == 0) FragmentNatuePromotionBinding.inflate(layoutInflater, container, false).root
                else FragmentNatuePromotionBBinding.inflate(layoutInflater, container, false).root
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // Bound after the adapter is set, so the indicator reflects the new page count.
        binding.indicator.setViewPager(binding.vpContent)
    }

    override fun setAccessDiscountVisible(isVisible: Boolean) {
        binding.btnAccessDiscount.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun openPartner(url: String) {
        try {
            // Any failure to start the viewer, such as no activity for the link, is caught and
            // shown as a generic dialog.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            showCustomDialog(R.string.something_unexpected_happened_please_try_again)
        }
    }
}
