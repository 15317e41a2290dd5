/*
 * Binds a list of LifeSegment items to swipeable cards. Each card has an expandable progress grid,
 * a silence spinner, an option panel revealed by swiping, and a notification icon. The adapter
 * keeps two shared positions, expandedPosition and openedPosition. Click and swipe handlers in
 * ViewHolder update them and call notifyItemChanged on the rows involved; onBindViewHolder then
 * opens or closes each card's swipe layout and grid to match. After either handler runs, at least
 * one of the two positions is null. User actions go to the Listener, and per-item state such as
 * initializeHeight and alreadyShowAnimation is written back onto the LifeSegment items themselves.
 */
package com.alsafen.vidalink.ui.dashboard.life.viparea

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.LifeSegmentAdapterBinding
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chauthai.swipereveallayout.SwipeRevealLayout

/**
 * mList is indexed by adapter position and its items are mutated during binding. steepImages is
 * handed to every progress grid's LifeProgressAdapter. needAnimateNotification decides whether a
 * pending chat may play the animated GIF or only ever shows the static icon.
 */
class LifeSegmentsAdapter(
    private val mList: List<LifeSegment>,
    private val mListener: Listener,
    private val steepImages: List<Int>,
    private val needAnimateNotification: Boolean
)
    : RecyclerView.Adapter<LifeSegmentsAdapter.ViewHolder>() {

    /**
     * Adapter position of the card whose progress grid is expanded, or null for none;
     * onBindViewHolder expands only the row equal to it and collapses any other expanded row.
     */
    var expandedPosition: Int? = null
    /**
     * Adapter position of the card whose swipe panel is open, or null; onBindViewHolder opens only
     * that row and closes any other open one.
     */
    var openedPosition: Int? = null

    inner class ViewHolder(val binding: LifeSegmentAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Tapping the bell image opens the spinner as if the spinner itself had been tapped.
            binding.ivSilence.setOnClickListener {
               binding.spSilence.performClick()
            }

            binding.clSegment.setOnClickListener {
                // adapterPosition is -1 (NO_POSITION) while the holder is being removed or
                // rebound, so such taps are dropped.
                if(adapterPosition > -1){
                    mList[adapterPosition].also { segment ->
                        if(!segment.optout && !segment.inProcess)
                            mListener.onSegmentClicked(segment)
                    }
                }
            }

            // Toggles expansion. Example: card 2 expanded, tap card 5: expandedPosition becomes 5,
            // onExpandClicked(5) and onOpenCloseClicked(seg5, 5) fire, and rows 5 and 2 are
            // rebound so 5 expands and 2 collapses. Tapping card 5 again sets expandedPosition to
            // null, reports onOpenCloseClicked(seg5, null) and rebinds row 5, which collapses.
            binding.vOpenClose.setOnClickListener {
                if(adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val oldExpandedPosition = expandedPosition
                expandedPosition = adapterPosition

                val oldOpenedPosition = openedPosition
                // Expanding closes any open swipe panel; clearing openedPosition makes that row's
                // bind call close(true).
                if(openedPosition != null){
                    openedPosition = null

                    // When the open row is also the previously expanded row, it is not notified
                    // here because the notify for oldExpandedPosition at the end already rebinds
                    // it.
                    if(oldOpenedPosition != oldExpandedPosition){
                        notifyItemChanged(oldOpenedPosition!!)
                    }
                }

                val newExpandedPosition = adapterPosition
                if(oldExpandedPosition == null || oldExpandedPosition != newExpandedPosition){
                    mListener.onExpandClicked(newExpandedPosition)
                } else {
                    expandedPosition = null
                }
                // expandedPosition here is the new value, so the listener receives null on a
                // collapse.
                mListener.onOpenCloseClicked(mList[newExpandedPosition], expandedPosition)

                notifyItemChanged(newExpandedPosition)
                oldExpandedPosition?.let { notifyItemChanged(it) }
            }

            // Opted-out segments still reach onOptClicked; only in-process segments are blocked.
            binding.clOpt.setOnClickListener {
                if(adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mList[adapterPosition].also { segment ->
                    if(!segment.inProcess)
                        mListener.onOptClicked(segment)
                }
            }

            binding.slLifeSegment.setSwipeListener(object : SwipeRevealLayout.SwipeListener{
                override fun onClosed(view: SwipeRevealLayout?) {
                    if(adapterPosition == RecyclerView.NO_POSITION) return
                    mListener.onSlide(false, mList[adapterPosition])
                }

                // Opening a swipe panel records it as openedPosition and clears any expansion.
                // Example: card 3 expanded, card 7 swiped: expandedPosition becomes null and row 3
                // is rebound so its grid collapses. Card 3 expanded and card 3 swiped: the block
                // below re-opens card 3 without animation and rebinds it to collapse its grid.
                override fun onOpened(view: SwipeRevealLayout?) {
                    if(adapterPosition == RecyclerView.NO_POSITION) return
                    val oldOpenedPosition = openedPosition
                    openedPosition = adapterPosition

                    val oldExpandedPosition = expandedPosition
                    if(expandedPosition != null){
                        expandedPosition = null

                        // The expanded row is skipped only when it was also the previously open
                        // row; the final block rebinds that row when it is not the one just
                        // opened.
                        if(oldOpenedPosition != oldExpandedPosition){
                            notifyItemChanged(oldExpandedPosition!!)
                        }
                    }

                    if(openedPosition == oldExpandedPosition){
                        expandedPosition = null

                        binding.slLifeSegment.open(false)
                        openedPosition?.let { notifyItemChanged(it) }
                    }

                    // A previously open panel on another card is rebound so its bind closes it,
                    // leaving one open panel.
                    oldOpenedPosition?.let {
                        if(oldOpenedPosition != adapterPosition){
                            notifyItemChanged(it)
                        }
                    }

                    mListener.onSlide(true, mList[adapterPosition])
                }

                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {}
            })

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =  LifeSegmentAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Reused holders keep old view state, so every branch below sets both cases explicitly. Swipe
     * and expansion are reconciled only when the layout's state differs from the stored positions.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.let { binding ->
            val context = binding.ivIcon.context
            val segment = mList[position]

            // Measure the card once and cache its height for the swipe option panel
            segment.initializeHeight?.let {
                binding.clOpt.layoutParams.height = it
            } ?: kotlin.run {
                // Posted 50 ms later so the card is attached before measuring. The width is the
                // card's laid-out width and the height is UNSPECIFIED, so wrapped text is counted.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.mcv.also {
                        // Skipped when the holder now shows another segment or has no width yet.
                        if(mList.getOrNull(holder.adapterPosition) !== segment || it.width == 0) return@also
                        it.measure(
                            View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        segment.initializeHeight = it.measuredHeight
                        segment.initializeHeight?.let { height ->
                            binding.clOpt.layoutParams.height = height
                            binding.clOpt.invalidate()
                            binding.clOpt.requestLayout()
                        }
                    }
                }, 50)
            }

            setDropDownValue(binding, segment)

            // A null or empty imgId falls back to the default segment icon.
            if(!segment.imgId.isNullOrEmpty()){
                Glide.with(context).load(segment.imgId).into(binding.ivIcon)
            } else {
                Glide.with(context).load(R.drawable.ic_segment_default).into(binding.ivIcon)
            }

            binding.tvTitle.text = segment.title
            segment.subTitle?.let {
                binding.tvSubTitle.text = it
            } ?: run { binding.tvSubTitle.text = null }
            val color: Int
            val fontColor: Int
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. With
            // a color, the stripe and the conversation text share it; without one, the stripe is
            // white and the text navy blue.
            if(!segment.color.isNullOrEmpty()){
                color = Color.parseColor(segment.color)
                fontColor = color
            } else {
                color = ContextCompat.getColor(context, android.R.color.white)
                fontColor = ContextCompat.getColor(context, R.color.navy_blue)
            }
            binding.vSegmentColor.setBackgroundColor(color)
            binding.tvStartConversation.setTextColor(fontColor)


            // While loading, the progress bar takes the bell's place; INVISIBLE keeps the layout
            // from shifting.
            if(segment.isLoading){
                binding.pbLoading.visibility = View.VISIBLE
                binding.ivSilence.visibility = View.INVISIBLE
            } else {
                binding.pbLoading.visibility = View.INVISIBLE
                binding.ivSilence.visibility = View.VISIBLE
            }

            // Runs before the hasCompletedMoment block, so vOpenClose gets its enabled state here
            // and its visibility there.
            optOutControl(segment, binding, context)

            if(segment.hasCompletedMoment){
                binding.vLightGray.visibility = View.VISIBLE
                binding.ivCollapseExpandSegmentDetail.visibility = View.VISIBLE
                binding.tvSeeSegmentDetails.visibility = View.VISIBLE

                // Fills the journey label with completedSteps and totalSteps, e.g. 3 and 8 for
                // three of eight steps done.
                binding.tvMyJourney.text = context.getString(R.string.my_journey_value, segment.completedSteps, segment.totalSteps)
                binding.vOpenClose.visibility = View.VISIBLE
            } else {
                binding.vLightGray.visibility = View.GONE
                binding.ivCollapseExpandSegmentDetail.visibility = View.GONE
                binding.tvSeeSegmentDetails.visibility = View.GONE

                binding.vOpenClose.visibility = View.GONE
            }

            // Closing animates, while opening is applied without animation so a rebound row shows
            // its panel at once.
            if((openedPosition == null || openedPosition != position) && binding.slLifeSegment.isOpened){
                binding.slLifeSegment.close(true)
            } else if(openedPosition != null && openedPosition == position && binding.slLifeSegment.isClosed){
                binding.slLifeSegment.open(false)
            }

            // Only a state change triggers work, so rebinding an already expanded card does not
            // rebuild its progress grid.
            if((expandedPosition == null || expandedPosition != position) && binding.elVidaProgress.isExpanded){
                binding.vBottomNoClick.visibility = View.GONE
                binding.elVidaProgress.collapse()
                changeSeeSegmentsDetailText(false, binding.tvSeeSegmentDetails)
                changeButtonAppearance(false, binding.ivCollapseExpandSegmentDetail)
            } else if(expandedPosition != null && expandedPosition == position && !binding.elVidaProgress.isExpanded){
                binding.vBottomNoClick.visibility = View.VISIBLE
                binding.elVidaProgress.expand()
                changeSeeSegmentsDetailText(true, binding.tvSeeSegmentDetails)
                changeButtonAppearance(true, binding.ivCollapseExpandSegmentDetail)
                loadProgress(binding.rvVidaProgress, segment.completedSteps)
                binding.elVidaProgress.visibility = View.VISIBLE

                // Half a second after expanding, the progress adapter is told to show the plant.
                // The cast relies on loadProgress having just installed a LifeProgressAdapter.
                Handler(Looper.getMainLooper()).postDelayed({
                    val adapter = binding.rvVidaProgress.adapter as LifeProgressAdapter
                    adapter.showPlant = true
                    adapter.notifyDataSetChanged()
                }, 500)
            }

            // The conversation prompt is shown only when a card tap would reach onSegmentClicked.
            if(!segment.optout && !segment.inProcess){
                binding.tvStartConversation.visibility = View.VISIBLE
            } else {
                binding.tvStartConversation.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the spinner with a single entry. Its label and bell icon come from the active
     * resources when isSilence is true and from the silence resources otherwise. Choosing it
     * forwards the segment to onSilenceClicked; the lambda's parameter shadows the outer segment.
     */
    private fun setDropDownValue(binding: LifeSegmentAdapterBinding, segment: LifeSegment){
        val context = binding.root.context
        val silence = if(segment.isSilence) {
            context.getString(R.string.active)
        } else {
            context.getString(R.string.silence)
        }

        val image = if(segment.isSilence){
            R.drawable.ic_vt_ative_bell
        } else {
            R.drawable.ic_vt_inative_bell
        }

        val spinnerAdapter = SpinnerAdapter(context, arrayOf(silence), arrayOf(image), { segment ->
            mListener.onSilenceClicked(segment)
        }, segment)
        binding.spSilence.adapter = spinnerAdapter
    }

    private fun changeSeeSegmentsDetailText(opened: Boolean, tvSeeSegmentDetails: TextView?){
        val text = if(opened) R.string.hide_journey_details else R.string.see_journey_details

        tvSeeSegmentDetails?.setText(text)
    }

    /**
     * Sets one of three card states: opted out and not in process, in process, or normal. Each
     * state sets the lock, shadow, panel colour, icon and panel text. The value each branch yields
     * becomes the bell's visibility, so the bell is hidden in the first two states. vLeftShadow
     * then copies whatever vShadow ended with.
     */
    private fun optOutControl(segment: LifeSegment, binding: LifeSegmentAdapterBinding,  context: Context) {
        val visibility = if (segment.optout && !segment.inProcess) {
            binding.ivLock.visibility = View.VISIBLE
            binding.vShadow.visibility = View.VISIBLE
            binding.vOpenClose.isEnabled = false
            binding.ivCollapseExpandSegmentDetail.isClickable = false
            hideNotification(binding)

            binding.clOpt.background = ContextCompat.getDrawable(context, R.color.color_unlocked)
            binding.ivCancelActiveSegment.background = ContextCompat.getDrawable(context, R.drawable.ic_ico_plus_white)
            binding.ivCancelActiveSegment.visibility = View.VISIBLE
            binding.tvTextSubFunction.text = context.getString(R.string.active_content)

            View.GONE
        } else {
            binding.ivLock.visibility = View.GONE
            binding.vShadow.visibility = View.GONE
            binding.vOpenClose.isEnabled = true
            binding.ivCollapseExpandSegmentDetail.isClickable = true

            // inProcess takes precedence over optout, so an opted-out segment that is in process
            // shows the processing panel.
            if (segment.inProcess) {
                binding.vOpenClose.isEnabled = false
                binding.vShadow.visibility = View.VISIBLE
                hideNotification(binding)
                binding.ivInProcess.visibility = View.VISIBLE

                binding.clOpt.background = ContextCompat.getDrawable(context, R.color.cyan_blue)
                binding.ivCancelActiveSegment.visibility = View.GONE
                binding.tvTextSubFunction.text = context.getString(R.string.processing_content)

                View.GONE
            } else {
                binding.ivInProcess.visibility = View.GONE

                // Only the normal state may show the pending-chat notification; the other two
                // states hide it.
                startNotificationAnimationIfNeed(binding, segment, context)

                binding.clOpt.background = ContextCompat.getDrawable(context, R.color.swipe_red)
                binding.ivCancelActiveSegment.background = ContextCompat.getDrawable(context, R.drawable.ic_btn_close_white)
                binding.ivCancelActiveSegment.visibility = View.VISIBLE
                binding.tvTextSubFunction.text = context.getString(R.string.cancel_content)

                View.VISIBLE
            }
        }

         binding.ivSilence.visibility = visibility

        binding.vLeftShadow.visibility = binding.vShadow.visibility
    }

    /**
     * The GIF plays at most once per segment in this adapter. alreadyShowAnimation is stored on
     * the segment, so later binds of the same item show the static icon. When
     * needAnimateNotification is false, the static icon is always used.
     */
    private fun startNotificationAnimationIfNeed(binding: LifeSegmentAdapterBinding, segment: LifeSegment, context: Context){
        if(segment.hasPendingChat){
            if(segment.alreadyShowAnimation || !needAnimateNotification){
                showStaticNotification(binding)
            } else {
                showAnimationNotification(binding)
                segment.alreadyShowAnimation = true

                Glide.with(context)
                    .asGif()
                    .load(R.raw.ico_notification_animated_xxxhdpi)
                    .listener(object : RequestListener<GifDrawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable?>?,
                            isFirstResource: Boolean
                        ): Boolean = false

                        override fun onResourceReady(
                            resource: GifDrawable?,
                            model: Any?,
                            target: Target<GifDrawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // setLoopCount(1) makes the GIF play a single time before
                            // onAnimationEnd fires.
                            resource?.setLoopCount(1)
                            resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable) {
                                    // Only when the card still shows the animated icon.
                                    if(binding.ivNotification.visibility == View.VISIBLE)
                                        showStaticNotification(binding)
                                }
                            })
                            // Returning false lets Glide still set the drawable into
                            // ivNotification itself.
                            return false;
                        }
                    }).into(binding.ivNotification)
            }
        } else {
            // Without a pending chat, both notification icons are hidden.
            hideNotification(binding)
        }
    }

    private fun verifyIfNeedChangeNotification(binding: LifeSegmentAdapterBinding){
        if(binding.vOpenClose.visibility == View.GONE){
            val set = ConstraintSet()
            set.connect(R.id.ivNotification, ConstraintSet.BOTTOM, R.id.cl, ConstraintSet.BOTTOM)
            set.connect(R.id.ivNotificationWithoutAnimation, ConstraintSet.BOTTOM, R.id.cl, ConstraintSet.BOTTOM)
        }
    }

    private fun showAnimationNotification(binding: LifeSegmentAdapterBinding){
        verifyIfNeedChangeNotification(binding)
        binding.ivNotification.visibility = View.VISIBLE
        binding.ivNotificationWithoutAnimation.visibility = View.INVISIBLE
    }

    private fun showStaticNotification(binding: LifeSegmentAdapterBinding){
        verifyIfNeedChangeNotification(binding)
        binding.ivNotification.visibility = View.INVISIBLE
        binding.ivNotificationWithoutAnimation.visibility = View.VISIBLE
    }

    private fun hideNotification(binding: LifeSegmentAdapterBinding){
        binding.ivNotification.visibility = View.INVISIBLE
        binding.ivNotificationWithoutAnimation.visibility = View.INVISIBLE
    }

    private fun changeButtonAppearance(opened: Boolean, ivCollapseExpandSegmentDetail: ImageView?) {
        val background = if (opened) R.drawable.ic_vt_plus_colapsed_gray else R.drawable.ic_vt_plus_gray

        ivCollapseExpandSegmentDetail?.setBackgroundResource(background)
    }

    /**
     * Builds a fresh progress grid, four columns wide, each time a card expands. The third
     * argument starts as false, and the delayed task in onBindViewHolder later sets showPlant.
     */
    private fun loadProgress(rvVidaProgress: RecyclerView, completedSteps:Int){
        rvVidaProgress.adapter = LifeProgressAdapter(completedSteps, steepImages, false)
        rvVidaProgress.layoutManager = GridLayoutManager(rvVidaProgress.context, 4)
    }


    /**
     * Receives every user action from the holders; positions passed are adapter positions at the
     * time of the tap.
     */
    interface Listener {
        fun onSegmentClicked(segment: LifeSegment)
        fun onOptClicked(segment: LifeSegment)
        fun onExpandClicked(position: Int)
        fun onSlide(isOpen: Boolean, segment: LifeSegment)
        fun onSilenceClicked(segment: LifeSegment)
        fun onOpenCloseClicked(segment: LifeSegment, expandedPosition: Int?)
    }
}
