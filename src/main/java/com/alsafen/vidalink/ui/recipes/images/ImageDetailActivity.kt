/*
 * Full-screen viewer that reads an image URL from its launching intent, loads it into the image
 * view with Glide, and closes when the close button is tapped.
 */
package com.alsafen.vidalink.ui.recipes.images

import android.view.LayoutInflater
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityImageDetailBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity
import com.bumptech.glide.Glide

class ImageDetailActivity : BindingBaseActivity<ActivityImageDetailBinding>() {
    companion object {
        const val EXTRA_URL_IMAGE = "EXTRA_URL_IMAGE"
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityImageDetailBinding =
        { inflater -> ActivityImageDetailBinding.inflate(inflater) }

    override fun onInitView() {
        val imageUrl = intent.getStringExtra(EXTRA_URL_IMAGE)

        // A missing extra shows a toast and leaves; the return stops Glide and the close listener
        // from being set up on a screen that is already closing.
        if (imageUrl == null) {
            showLongToast(R.string.error_has_no_info_images_to_show)
            onBackPressed()
            return
        }

        Glide.with(this)
            .load(imageUrl)
            .into(binding.pvRecipe)

        binding.ivCloseButton.setOnClickListener { finish() }
    }
}
