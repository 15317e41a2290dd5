/*
 * Shows a confirmation after a rating is submitted. RatingActivity finishes itself when it
 * launches this screen, so the close button, which just calls finish, returns past the rating
 * screen.
 */
package com.alsafen.vidalink.ui.rating

import android.view.LayoutInflater
import com.alsafen.vidalink.databinding.ActivitySuccessfulEvaluationBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity

class SuccessfulEvaluationActivity : BindingBaseActivity<ActivitySuccessfulEvaluationBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySuccessfulEvaluationBinding = ActivitySuccessfulEvaluationBinding::inflate

    override fun onInitView() {
        binding.ivCloseButton.setOnClickListener {
            finish()
        }
    }
}
