/*
 * Displays a credit card with front and back faces and flips between them with a two-part
 * animation. Tapping either face, or calling flipCardToFront or flipCardToBack, starts the
 * to_middle animation. When it ends, onAnimationEnd swaps which face is visible and starts
 * from_middle, so the face changes at the midpoint. The setters fill the card's text fields, and
 * the banner methods show, hide and report the banner image.
 */
package com.alsafen.vidalink.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.bumptech.glide.Glide

/**
 * This is the custom view for the flip animation that will use the user credit card.
 */
class FlipCardView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), AnimationListener {
    /**
     * Holds this view itself, because the layout is inflated attached to it, so animations run on
     * the whole card.
     */
    private var card: ViewGroup? = null
    private var mTvCvv: TextView? = null
    private var mTvDueDate: TextView? = null
    private var mTvName: TextView? = null
    private var mTvNumber: TextView? = null
    private var mIvCardBanner: ImageView? = null
    private var animation1: Animation? = null
    private var animation2: Animation? = null

    init {
        init()
    }

    /**
     * Read live from the back container's visibility, so it reflects the face shown at the moment
     * of the check.
     */
    private val isCardBack: Boolean
        get() = findViewById<View>(R.id.clBack).visibility == View.VISIBLE

    private fun init() {
        val inflater = LayoutInflater.from(context)
        card = inflater.inflate(R.layout.view_flip_card, this) as ViewGroup
        findViewById<View>(R.id.clFront).tag = 0
        findViewById<View>(R.id.clBack).tag = 1
        mIvCardBanner = card!!.findViewById(R.id.ivCardBanner)
        mTvNumber = card!!.findViewById(R.id.tvCreditCard)
        mTvName = card!!.findViewById(R.id.tvCreditCardName)
        mTvDueDate = card!!.findViewById(R.id.tvCreditCardDueDate)
        mTvCvv = card!!.findViewById(R.id.tvCreditCardCvv)
        card?.findViewById<View>(R.id.clFront)?.setOnClickListener { flipCard() }
        card?.findViewById<View>(R.id.clBack)?.setOnClickListener { flipCard() }
        animation1 = AnimationUtils.loadAnimation(context, R.anim.to_middle)
        animation1?.setAnimationListener(this)
        animation2 = AnimationUtils.loadAnimation(context, R.anim.from_middle)
        animation2?.setAnimationListener(this)
    }

    private fun flipCard() {
        // Clearing first means a tap during a running flip restarts it from its first half.
        card!!.clearAnimation()
        card!!.animation = animation1
        card!!.startAnimation(animation1)
    }

    override fun onAnimationStart(animation: Animation) {}
    /**
     * Both animations share this callback. An identity check tells the first half, which swaps
     * faces and chains the second, from the second, which re-enables the card.
     */
    override fun onAnimationEnd(animation: Animation) {
        if (animation === animation1) {
            if (isCardBack) {
                inflateFrontCard()
            } else {
                inflateBackCard()
            }
            endAnimationCard()
        } else {
            card!!.isEnabled = true
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}

    /**
     * GONE rather than INVISIBLE lets the shown face take the full layout space.
     */
    private fun inflateBackCard() {
        findViewById<View>(R.id.clFront).visibility = GONE
        findViewById<View>(R.id.clBack).visibility = VISIBLE
    }

    private fun inflateFrontCard() {
        findViewById<View>(R.id.clFront).visibility = VISIBLE
        findViewById<View>(R.id.clBack).visibility = GONE
    }

    private fun endAnimationCard() {
        card!!.clearAnimation()
        card!!.animation = animation2
        card!!.startAnimation(animation2)
    }

    @Suppress("unused")
    fun setCreditCardNumber(value: String) {
        mTvNumber?.text = value
    }

    /**
     * Takes a drawable resource id, loads it with Glide into the banner view and then animates it
     * in.
     */
    fun showCardBanner(bannerImg: Int) {
        mIvCardBanner?.let {
            Glide.with(context)
                .load(bannerImg)
                .into(it)
            MyAnimationUtils.translateShow(it, context)
        }
    }

    fun hideBanner() {
        mIvCardBanner.let { it?.let { it1 -> MyAnimationUtils.fadeOut(it1) } }
    }

    /**
     * Falls back to INVISIBLE when the banner view was not found in the layout.
     */
    fun cardBannerVisibility(): Int {
        mIvCardBanner.let {
            return if (it != null) {
                it.visibility
            } else {
                View.INVISIBLE
            }
        }
    }

    @Suppress("unused")
    fun setDueDate(value: String) {
        mTvDueDate?.text = value
    }

    @Suppress("unused")
    fun setName(value: String) {
        mTvName?.text = value
    }

    @Suppress("unused")
    fun setCreditCardCvv(value: String) {
        mTvCvv?.text = value
    }

    /**
     * Flips only when the front is not visible; because a flip toggles faces, the front ends up
     * shown. flipCardToBack does the same for the back.
     */
    fun flipCardToFront() {
        val viewToFront = card?.findViewById<View>(R.id.clFront)
        if (viewToFront != null) {
            if (viewToFront.visibility != VISIBLE) {
                flipCard()
            }
        }
    }

    @Suppress("unused")
    fun flipCardToBack() {
        val viewToBack = card?.findViewById<View>(R.id.clBack)
        if (viewToBack != null) {
            if (viewToBack.visibility != VISIBLE) {
                flipCard()
            }
        }
    }
}
