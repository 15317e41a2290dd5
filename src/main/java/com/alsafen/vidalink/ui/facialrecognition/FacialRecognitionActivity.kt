/*
 * Hosts the facial recognition navigation graph and hands it launch parameters taken from the
 * Intent. Once the layout has created the NavHostFragment, it looks up the host's first child
 * fragment. Only if that fragment is a MainFacialRecognitionFragment does it receive the social id
 * and the recognition-only flag, posted on the main looper with a 20 ms delay. Callers launching
 * this activity put EXTRA_SOCIAL_ID and EXTRA_FACIAL_RECOGNITION_ONLY in the Intent.
 */
package com.alsafen.vidalink.ui.facialrecognition

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.alsafen.vidalink.R
import com.alsafen.vidalink.ui.facialrecognition.main.MainFacialRecognitionFragment

class FacialRecognitionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        enableEdgeToEdge()
        // The layout must be set before the lookup below, since the NavHostFragment only exists
        // once it has been inflated.
        setContentView(R.layout.activity_facial_recognition)

        // Lee el social_id del Intent
        val socialId = intent.getStringExtra(EXTRA_SOCIAL_ID)
        // A missing flag reads as false, while a missing social id stays null and is passed on
        // unchanged.
        val facialRecognitionOnly = intent.getBooleanExtra(EXTRA_FACIAL_RECOGNITION_ONLY, false)

        // Primer fragmento del NavHost, si es el de reconocimiento facial
        val mainFacialRecognitionFragment: MainFacialRecognitionFragment? =
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment)
                ?.childFragmentManager
                ?.fragments
                ?.firstOrNull() as? MainFacialRecognitionFragment

        // Pequeño delay antes de entregar los datos al fragmento
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment was looked up once, before the delay. If none matched, this callback
            // does nothing, and nothing retries the lookup.
            mainFacialRecognitionFragment?.apply {
                updateSocialId(socialId)
                setFacialRecognitionOnly(facialRecognitionOnly)
            }
        }, 20)
    }

    companion object {
        const val EXTRA_SOCIAL_ID = "EXTRA_SOCIAL_ID"
        const val EXTRA_FACIAL_RECOGNITION_ONLY = "EXTRA_FACIAL_RECOGNITION_ONLY"
    }
}
