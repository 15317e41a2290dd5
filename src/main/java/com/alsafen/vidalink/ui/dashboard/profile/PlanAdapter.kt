/*
 * Binds a list of ProfileInformation to plan rows, showing the company name and holder title. When
 * enableUnlockPlanOption is true, each row also gets a padlock whose image, tint, spinner and
 * clickability follow isBlocked, canUnlock and isUnlocking, and rows that are blocked, unlockable
 * and not unlocking pulse. Clicks on the padlock or its background go to Listener with the item at
 * the holder's current position. The pulse animators are kept in two lists shared across binds and
 * matched by target view, so recycled views reuse their animator.
 */
package com.alsafen.vidalink.ui.dashboard.profile

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.PlanItemBinding
import com.alsafen.vidalink.model.domain.profile.ProfileInformation
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.bumptech.glide.Glide

class PlanAdapter(
    private val mList: List<ProfileInformation>,
    private val mListener: Listener
) :
    RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {
    /**
     * Animators are matched by their target view and kept across binds, so a later bind of the same
     * view restarts the stored one.
     */
    private val mAnimPadLockList = mutableListOf<ObjectAnimator>()
    /**
     * Same scheme as the padlock list, but for vUnlockPlan; a view instance gets at most one
     * entry, since a stored animator is reused instead of added.
     */
    private val mAnimViewList = mutableListOf<ObjectAnimator>()

    /**
     * While false, a bind only disables clicks on the padlock views and touches neither their tint
     * nor their animators.
     */
    private var enableUnlockPlanOption = false

    inner class PlanViewHolder(val binding: PlanItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder, so each click reads adapterPosition at click
         * time and gets the correct item even after the holder is recycled.
         */
        init {
            binding.vUnlockPlan.setOnClickListener {
                // A position of -1 means the holder is no longer bound to an item; the check keeps
                // mList from being indexed with -1.
                if (adapterPosition != -1) mListener.unlockPlanClicked(mList[adapterPosition])
            }
            binding.ivPadlock.setOnClickListener {
                if (adapterPosition != -1) mListener.unlockPlanClicked(mList[adapterPosition])
            }
        }
    }

    interface Listener {
        fun unlockPlanClicked(profile: ProfileInformation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = PlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val information = mList[position]
        with(holder.binding) {
            tvName.text = information.companyName
            tvType.text = information.holderTitle

            //unlock plan option
            if (enableUnlockPlanOption) {
                enableUnlockOption(information, holder, position)
            } else {
                vUnlockPlan.isClickable = false
                ivPadlock.isClickable = false
            }
        }
    }

    /**
     * Traces: blocked, canUnlock, not unlocking gives a closed padlock, locked tint, a pulse and
     * clickable views; blocked and unlocking gives the spinner, no pulse and no clicks; not
     * blocked gives an open padlock, unlocked tint and no clicks.
     */
    private fun enableUnlockOption(plan: ProfileInformation, holder: PlanViewHolder, position: Int) {
        val context = holder.binding.ivPadlock.context
        with(holder.binding) {
            // The background resource is set again on each bind, before the tint below is applied
            // to it.
            this.vUnlockPlan.setBackgroundResource(R.drawable.bg_ripple_primary_oval)
            // Starts false and can only become true for a blocked plan whose canUnlock is true.
            var clickable = false

            // Any pulse on this row's views is cancelled first, so a rebind that no longer qualifies
            // stops pulsing.
            startStopPulse(this, position, false)
            val img: Int = if (plan.isBlocked) {
                clickable = plan.canUnlock
                this.vUnlockPlan.background.setTint(ContextCompat.getColor(context, R.color.color_locked))
                if (!plan.isUnlocking && plan.canUnlock) {
                    startStopPulse(this, position, true)
                }
                R.drawable.ic_vt_padlock_closed
            } else {
                this.vUnlockPlan.background.setTint(ContextCompat.getColor(context, R.color.color_unlocked))
                R.drawable.ic_vt_padlock_opened
            }
            Glide.with(context).load(img).into(this.ivPadlock)

            // An unlocking plan swaps the padlock for the spinner and forces clicks off, even when
            // it is blocked and can unlock.
            if (plan.isUnlocking) {
                this.ivPadlock.visibility = View.GONE
                this.pbLoadingUnlock.visibility = View.VISIBLE
                clickable = false
            } else {
                this.ivPadlock.visibility = View.VISIBLE
                this.pbLoadingUnlock.visibility = View.GONE
            }

            this.vUnlockPlan.isClickable = clickable
            this.ivPadlock.isClickable = clickable
        }
    }

    private fun startStopPulse(binding: PlanItemBinding, position: Int, start: Boolean) {
        // Lookup compares by reference against each animator's target, so only animators for
        // exactly these view instances match.
        val padLockAnim = mAnimPadLockList.firstOrNull { it.target === binding.ivPadlock }
        val viewAnim = mAnimViewList.firstOrNull { it.target === binding.vUnlockPlan }
        if (start) {
            // With no animator for this view, a new one from pulse is appended. Otherwise the
            // stored one is restarted.
            if (padLockAnim == null) {
                mAnimPadLockList.add(MyAnimationUtils.pulse(binding.ivPadlock))
            } else {
                padLockAnim.start()
            }
            if (viewAnim == null) {
                mAnimViewList.add(MyAnimationUtils.pulse(binding.vUnlockPlan))
            } else {
                viewAnim.start()
            }
        } else {
            // Views that never pulsed have no entry and are skipped.
            padLockAnim?.cancel()
            viewAnim?.cancel()
        }
    }
}
