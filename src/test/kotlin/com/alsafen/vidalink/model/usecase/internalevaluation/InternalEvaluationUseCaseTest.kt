/*
 * Checks that InternalEvaluationUseCase counts local uses of a feature against the rules of the
 * remote configuration stored in preferences. It records a pending evaluation in preferences only
 * on the access that reaches the feature's Amount.
 */
package com.alsafen.vidalink.model.usecase.internalevaluation

import android.app.Application
import com.alsafen.vidalink.domain.model.appConfiguration.AppConfiguration
import com.alsafen.vidalink.model.factory.preferences.PreferencesFactory
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalEvaluationUseCaseTest {

    @Test
    fun aFeatureUsedAsOftenAsItsRuleSaysAsksForAnEvaluationOnce() {
        val preferences = PreferencesFactory(RuntimeEnvironment.getApplication())
        // The app-start and total-access limits are set high, so only the card feature's Amount of
        // 2 can trigger an evaluation.
        val remoteConfiguration = """{"InternalEvaluationRules": {"totalAmountUserAppStart": 100,
            "totalAmountFeatureAccessed": 100, "Features": [{"Name": "card", "Amount": 2, "IsEnable": true}]}}"""
        preferences.setFirebaseConfiguration(Gson().fromJson(remoteConfiguration, AppConfiguration::class.java))
        val useCase = InternalEvaluationUseCase(preferences)

        useCase.registerLocal("card")
        // First access: a count of 1 out of 2, so nothing is pending.
        assertEquals("", preferences.getIfNeedShowInternalEvaluation())

        useCase.registerLocal("card")
        // The second access reaches 2, and the pending message names the feature and its count.
        assertEquals("Número de acessos na feature: card 2", preferences.getIfNeedShowInternalEvaluation())

        useCase.registerLocal("card")
        // A third access does not ask again, and the pending value reads empty.
        assertEquals("", preferences.getIfNeedShowInternalEvaluation())
    }
}
