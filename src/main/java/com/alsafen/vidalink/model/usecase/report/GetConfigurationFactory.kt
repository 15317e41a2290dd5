package com.alsafen.vidalink.model.usecase.report

import androidx.appcompat.app.AppCompatActivity

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.domain.model.appConfiguration.AppConfigurationResponse
import com.alsafen.vidalink.model.domain.feature.FeatureData
import com.alsafen.vidalink.model.domain.login.CustomerBenefit
import com.alsafen.vidalink.model.domain.report.BenefitInformation
import com.alsafen.vidalink.model.domain.report.BenefitInformationResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.serviceToken.ITokenCreateRepository
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardActivity
import com.google.gson.Gson

import io.reactivex.Single

class GetConfigurationFactory(
    private val apiHelper: ApiHelperContract,
    private val dataHelper: DataHelperContract,
    private val logFactory: LogFactoryContract,
    private val firebaseDataHelper: FirebaseDataHelperContract,
    private val preferencesFactory: IPreferencesFactory,
    private val getUserUseCase: IGetUserUseCase,
    private val tokenCreateRepository: ITokenCreateRepository
) : IGetConfigurationFactory {

    /**
     * The benefit configuration of the logged customer together with the remote feature flags.
     */
    class MergeConfiguration(
        val benefitInformation: BenefitInformation,
        val features: List<FeatureData>
    )

    /**
     * Fetches the logged customer's benefit configuration and saves it, so that
     * preferencesFactory.appConfigurationClass reads it afterwards. Fails with no logged customer.
     */
    override fun executeBenefitConfiguration(): Single<BenefitInformationResponseBody> {
        val customer = dataHelper.getCustomer()
        val cardNumber = customer?.cardNumber
        val customerId = customer?.customerId?.id
        val sessionId = dataHelper.sessionId
        if (cardNumber == null || customerId == null || sessionId == null) return Single.error(Exception())

        return apiHelper.getUserBenefitInformation(cardNumber, customerId, sessionId, dataHelper.bearerToken)
            .doOnSuccess { response ->
                response.data?.let { preferencesFactory.appConfiguration = Gson().toJson(it) }
            }
    }

    /**
     * The remote benefit configuration wins over the saved one; the saved one stands in when
     * offline or when the request fails (the failure is logged under logScreenName). Delivery is
     * open only where both the benefit and the feature flag allow it. Fails when there is neither.
     */
    override fun executeFeaturesConfiguration(
        networkAvailable: Boolean,
        scheduler: SchedulerProvider,
        logScreenName: String
    ): Single<MergeConfiguration> {
        val saved: Single<BenefitInformation> =
            preferencesFactory.appConfigurationClass?.let { Single.just(it) } ?: Single.error(Exception())

        val benefit: Single<BenefitInformation> = if (networkAvailable) {
            executeBenefitConfiguration()
                .map { it.data ?: throw Exception() }
                .onErrorResumeNext { error: Throwable ->
                    logFactory.generalLog(
                        errorLog = error.stackTraceToString(),
                        errorDescription = "Erro ao buscar a configuração do benefício",
                        screenOrMethod = logScreenName,
                        hasInternet = networkAvailable
                    ).subscribe({}, {})
                    saved
                }
        } else saved

        return Single.zip(
            benefit.subscribeOn(scheduler.io()),
            firebaseDataHelper.permissions.onErrorReturnItem(emptyList())
        ) { information, features ->
            information.hasDeliveryAccess = information.hasDeliveryAccess && firebaseDataHelper.hasDeliveryAccess()
            preferencesFactory.appConfiguration = Gson().toJson(information)
            MergeConfiguration(information, features)
        }
    }

    /**
     * Fetches the app configuration and keeps it, so that FirebaseDataHelper reads it.
     */
    override fun performAppConfiguration(): Single<AppConfigurationResponse> =
        apiHelper.fetchAppConfiguration()
            .doOnSuccess { preferencesFactory.setFirebaseConfiguration(it.data) }

    /**
     * Affinity customers have their own home; null while nobody is logged.
     */
    override fun getHomeClass(): Class<out AppCompatActivity>? {
        val customer = dataHelper.getCustomer() ?: preferencesFactory.getLoggedCustomer2() ?: return null
        return if (customer.benefit?.code == CustomerBenefit.AFFINITY_CODE) {
            AffinityDashboardActivity::class.java
        } else {
            DashboardActivity::class.java
        }
    }
}
