/*
 * Picks the card background from the app configuration, using holder or dependent colors. It shows
 * a two-color gradient when colors are configured, otherwise a fixed drawable resource. All other
 * card behaviour comes from BaseCardPresenter, which receives the remaining constructor
 * dependencies.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard

import android.graphics.Color
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.serviceToken.ITokenCreateRepository
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.card.basecard.BaseCardPresenter

class HomeCardPresenter(
    scheduler: SchedulerProvider,
    mTokenCreateUseCase: ITokenCreateRepository,
    mDataUseCase: DataUseCaseContract,
    mLogEventHelper: LogEventHelperContract,
    private val mPreferencesFactory: IPreferencesFactory
) : BaseCardPresenter(scheduler, mDataUseCase, mLogEventHelper, mTokenCreateUseCase),
    HomeCardContract.Presenter {

    override fun setBackgroundResource(isHolder: Boolean) {
        // If the configuration is null, both colors are null and the else branch uses the
        // drawable.
        val benefitInformationBo = mPreferencesFactory.appConfigurationClass
        val color1 = if (isHolder) benefitInformationBo?.holderCardColor1 else benefitInformationBo?.dependentCardColor1
        val color2 = if (isHolder) benefitInformationBo?.holderCardColor2 else benefitInformationBo?.dependentCardColor2
        val drawable = if (isHolder) R.drawable.rounded_gradient_blue_horizontal else R.drawable.rounded_gradient_red_horizontal
        // Example: color1 "#112233" with color2 blank gives a solid-looking gradient of that
        // color. color1 blank uses the drawable even when color2 is set. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse. A null mView makes every branch a
        // no-op.
        when{
            // Only the first color configured: use it for both gradient ends
            !color1.isNullOrBlank() && color2.isNullOrBlank() -> mView?.setBackgroundResource(Color.parseColor(color1), Color.parseColor(color1) )
            !color1.isNullOrBlank() && !color2.isNullOrBlank() -> mView?.setBackgroundResource(Color.parseColor(color1), Color.parseColor(color2) )
            else -> mView?.setBackgroundResource(drawable)
        }

    }

}
