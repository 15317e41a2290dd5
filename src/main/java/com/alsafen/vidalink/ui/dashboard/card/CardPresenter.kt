/*
 * Picks the card background from app configuration colors, falling back to bundled drawables; all
 * other behavior comes from BaseCardPresenter. isHolder selects between the holder and dependent
 * color pairs.
 */
package com.alsafen.vidalink.ui.dashboard.card

import android.graphics.Color
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.serviceToken.ITokenCreateRepository
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.card.basecard.BaseCardPresenter

class CardPresenter(
        scheduler: SchedulerProvider,
        mDataUseCase: DataUseCaseContract,
        mTokenCreateUseCase: ITokenCreateRepository,
        mLogEventHelper: LogEventHelperContract,
        private val mPreferencesFactory: IPreferencesFactory
) : BaseCardPresenter(
        scheduler, mDataUseCase, mLogEventHelper, mTokenCreateUseCase
), CardContract.Presenter {

    override fun setBackgroundResource(isHolder: Boolean) {
        val appConfigs = mPreferencesFactory.appConfigurationClass

        // A null configuration makes both colors null, which leads to the drawable fallback.
        val color1 = if (isHolder) appConfigs?.holderCardColor1 else appConfigs?.dependentCardColor1
        val color2 = if (isHolder) appConfigs?.holderCardColor2 else appConfigs?.dependentCardColor2
        // Only color1 set: it is sent twice for a flat fill. Only color2 set: this falls to the
        // drawable branch and color2 is ignored. A non-blank string that Color.parseColor cannot
        // read throws, with no catch here.
        if (!color1.isNullOrBlank() && color2.isNullOrBlank()) {
            mView?.setBackgroundResource(Color.parseColor(color1), Color.parseColor(color1))
        } else if (!color1.isNullOrBlank() && !color2.isNullOrBlank()) {
            mView?.setBackgroundResource(Color.parseColor(color1), Color.parseColor(color2))
        } else {
            // Holder cards get the blue drawable; dependent cards get the red one.
            mView?.setBackgroundResource(
                if (isHolder) R.drawable.rounded_gradient_blue_vertical
                else R.drawable.rounded_gradient_red_vertical
            )
        }
    }
}
