/*
 * Hosts the search location screen by inflating its layout through the generated view binding;
 * onInitView is empty, so nothing is set up after inflation.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation

import android.view.LayoutInflater
import com.alsafen.vidalink.databinding.ActivitySearchLocationBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity

class SearchLocationActivity : BindingBaseActivity<ActivitySearchLocationBinding>() {
    override fun onInitView() {

    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySearchLocationBinding =
        ActivitySearchLocationBinding::inflate

}
