/*
 * Acts as the view of the launch screen. onInitView attaches the injected presenter and starts the
 * session. The presenter then reads launch data through the getters here and chooses one of the
 * route methods. Most getters return a string extra of the launching intent, or null when the
 * intent or its extras are absent. The route methods start the intro, home, rating or a prepared
 * intent and then finish this activity. The one exception is openPlayStore, which does not finish
 * it.
 */
package com.alsafen.vidalink.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.ui.base.BaseActivity
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.ui.rating.RatingActivity
import com.alsafen.vidalink.utils.androidutils.GooglePlayStore
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.PreferencesUtils
import com.alsafen.vidalink.utils.androidutils.UrlUtils

import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity(), SplashContract.View {

    /**
     * Resolved lazily by Koin, so the first use in onInitView creates it.
     */
    private val mPresenter: SplashContract.Presenter by inject()

    override fun getLayoutResource(): Int {
        return R.layout.activity_splash_screen
    }

    override fun onInitView() {
        // Attaches first, so the presenter already has its view when initSession reads extras or
        // calls a route.
        mPresenter.attach(this)
        mPresenter.initSession()
    }

    /**
     * Reads a Parcelable under "chatbotPushData", and returns null when there are no extras.
     */
    override val chatbotPushData: ChatbotPushData?
        get() {
            val bundle: Bundle? = intent.extras
            return bundle?.getParcelable("chatbotPushData")
        }

    override val pillarId: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("pillarId")
                }
            }
            return null
        }

    override val pillarTitle: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("pillarTitle")
                }
            }
            return null
        }

    override val pillarColor: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("pillarColor")
                }
            }
            return null
        }

    override val segmentTitle: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("segmentTitle")
                }
            }
            return null
        }

    override val segmentColor: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("segmentColor")
                }
            }
            return null
        }

    override val url: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("url")
                }
            }
            return null
        }

    override val externalUrl: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("externalUrl")
                }
            }
            return null
        }

    override fun showIntro() {
        Intent(this, LoginAndRegisterActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
        finish()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Reads the key "type".
     */
    override val pushType: String?
        get() {
            val bundle = intent?.extras
            return bundle?.getString("type");
        }

    override fun setPushClickedLog(pushType: String) {
        // A push type of "promo" logs the event "notification_open_promo".
        Logger.logEvent(this, "notification_open_$pushType", null)
    }

    override val purchaseId: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("purchaseId")
                }
            }
            return null
        }

    override val sellerName: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("sellerName")
                }
            }
            return null
        }

    override val prescriptionId: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("prescriptionId")
                }
            }
            return null
        }


    /**
     * Starts the home class with CLEAR_TOP and then starts RatingActivity, which opens above home.
     * The rating screen gets the push-origin flag, the purchase id and the seller name.
     */
    override fun openFlowToPharmacyEvaluation(
        purchaseId: String,
        sellerName: String,
        homeClass: Class<out AppCompatActivity>
    ) {
        Intent(this, homeClass).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
        startActivity(
            Intent(this, RatingActivity::class.java).apply {
                putExtra("EXTRA_IS_PUSH_ORIGIN", true)
                putExtra("purchaseId", purchaseId)
                putExtra("sellerName", sellerName)
            }
        )
        finish()
    }

    /**
     * Starts home without any flags, unlike the CLEAR_TOP intent from getHomeIntent.
     */
    override fun openFlowNormal(homeClass: Class<out AppCompatActivity>) {
        startActivity(Intent(this, homeClass))
        finish()
    }

    /**
     * Only builds the intent, with a push-origin flag, the push type and NEW_TASK, and leaves
     * starting it to the caller.
     */
    override fun getHomeIntentByPush(
        pushType: String,
        homeClass: Class<out AppCompatActivity>
    ): Intent {
        return Intent(this, homeClass).apply {
            putExtra("EXTRA_IS_PUSH_ORIGIN", true)
            putExtra("type", pushType)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }


    override fun getHomeIntent(homeClass: Class<out AppCompatActivity>): Intent {
        return Intent(this, homeClass).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Reads the value through PreferencesUtils using this activity as context.
     */
    override fun getSavedString(key: String): String? = PreferencesUtils.getString(this, key)

    /**
     * Opens the login and register screen without the CLEAR_TOP flag that showIntro adds.
     */
    override fun logout() {
        startActivity(Intent(this, LoginAndRegisterActivity::class.java))
        finish()
    }

    /**
     * Reads the same "url" extra as url, so both return the same value.
     */
    override val urlParameter: String?
        get() {
            val intent = intent
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    return bundle.getString("url")
                }
            }
            return null
        }

    /**
     * Starts whatever intent the presenter has built and then closes the splash screen.
     */
    override fun openFlowByIntent(intent: Intent) {
        startActivity(intent)
        finish()
    }

    override fun openPlayStore() {
        GooglePlayStore.openVidalink(this)
    }

    /**
     * When the intent has no data URI, toString on null returns the text "null", not null.
     */
    override fun getData(): String {
        val data: Uri? = intent.data;
        return data.toString()
    }

    /**
     * Takes the "screen" query parameter of the deep link, and returns null if parsing or
     * extraction throws.
     */
    override fun getParameterScreenFromUrl(urlDeepLinkData: String): String? {
        return try {
            val uri = Uri.parse(urlDeepLinkData)
            return UrlUtils.extractParameterFromUri(uri, "screen")
        } catch (e: Exception) {
            null
        }
    }
}
