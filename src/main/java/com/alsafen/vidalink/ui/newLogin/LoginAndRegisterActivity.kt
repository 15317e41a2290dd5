package com.alsafen.vidalink.ui.newLogin

import android.view.LayoutInflater
import com.alsafen.vidalink.databinding.ActivityNewLoginBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity

/**
 * The welcome, log-in and first-access screens. The splash opens it with no saved session and the
 * logout paths return to it; its content is LoginAndRegisterFragment, whose navigation host starts
 * at the intro screen.
 */
class LoginAndRegisterActivity : BindingBaseActivity<ActivityNewLoginBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityNewLoginBinding =
        ActivityNewLoginBinding::inflate

    override fun onInitView() {
        // On recreation the fragment manager restores the fragment and its navigation state.
        if (supportFragmentManager.findFragmentById(binding.flContent.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.flContent.id, LoginAndRegisterFragment())
                .commitNow()
        }
    }
}
