/*
 * Shows a paged set of GIFs about a feature as the view half of an MVP pair, with the presenter
 * injected through Koin. A caller puts a feature name and a parcelable list of GIF URL sets into
 * the intent extras. onInitView starts the presenter, which reads those extras and the screen
 * metrics back through this view and then either closes the screen or calls showGif. Button clicks
 * go to the presenter, which decides what to record and when to finish.
 */
package com.alsafen.vidalink.ui.firstaccess

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alsafen.vidalink.databinding.ActivityFirstAccessBinding
import com.alsafen.vidalink.model.domain.feature.FirstAccessGifUrls
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import org.koin.android.ext.android.inject

class FirstAccessActivity: NewBaseActivity<FirstAccessContract.View, FirstAccessContract.Presenter, ActivityFirstAccessBinding>(),
    FirstAccessContract.View,
    View.OnClickListener {

    /**
     * Intent extra keys a launcher must use; the values are read again from the intent on every
     * getter call.
     */
    companion object {
        const val EXTRA_FEATURE_NAME = "EXTRA_FEATURE_NAME"
        const val EXTRA_GIFS_URLS = "EXTRA_GIFS_URLS"
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFirstAccessBinding =
        ActivityFirstAccessBinding::inflate

    private val mPresenter: FirstAccessContract.Presenter by inject()

    override fun presenterInstance(): FirstAccessContract.Presenter {
        return mPresenter
    }

    override fun viewInstance(): FirstAccessContract.View {
        return this
    }

    override fun onInitView() {
        // The presenter reads the extras here, so closeScreen or showGif may run before the click
        // listeners below are attached.
        mPresenter.init()

        binding.btUnderstood.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun closeScreen() {
        this.finish()
    }

    override fun getFeatureName(): String? {
        return intent.getStringExtra(EXTRA_FEATURE_NAME)
    }

    override fun getGifsUrl(): ArrayList<FirstAccessGifUrls>? {
        // Null when the extra is absent, which the presenter treats like an empty list by closing
        // the screen.
        return intent.getParcelableArrayListExtra<FirstAccessGifUrls>(EXTRA_GIFS_URLS)
    }

    override fun getDeviceScreen(): DisplayMetrics {
        val metrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    override fun showGif(gifsUrl: ArrayList<String>) {

        val fragmentList: MutableList<Fragment> = mutableListOf()
        gifsUrl.forEach {
            fragmentList.add(
                GifFragment.newInstance(it)
            )
        }

        // Builds one GifFragment per URL in the same order, so page n shows gifsUrl[n].
        binding.vpGifs.adapter = BasePageAdapter(supportFragmentManager, fragmentList)
    }

    override fun onClick(v: View?) {
        // Both views share this listener, so clicks are told apart by view id, and any other id is
        // ignored.
        when(v?.id) {
            binding.btUnderstood.id -> {
                mPresenter.onUnderstoodClicked()
            }

            binding.ivClose.id -> {
                mPresenter.onCloseClicked()
            }
        }
    }
}
