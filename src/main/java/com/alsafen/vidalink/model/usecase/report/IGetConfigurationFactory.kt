/*
 * Contract for loading benefit, feature and app configuration as Single results, and for picking
 * the activity class used as home.
 */
package com.alsafen.vidalink.model.usecase.report

import androidx.appcompat.app.AppCompatActivity

import com.alsafen.vidalink.domain.model.appConfiguration.AppConfigurationResponse
import com.alsafen.vidalink.model.domain.report.BenefitInformationResponseBody
import com.alsafen.vidalink.mvp.provider.SchedulerProvider

import io.reactivex.Single

interface IGetConfigurationFactory {
    abstract fun executeBenefitConfiguration(): Single<BenefitInformationResponseBody>

    /**
     * Takes network availability, the scheduler provider and a screen name for logging, and yields
     * one merged configuration.
     */
    abstract fun executeFeaturesConfiguration(networkAvailable: Boolean, scheduler: SchedulerProvider, logScreenName: String): Single<GetConfigurationFactory.MergeConfiguration>

    abstract fun performAppConfiguration(): Single<AppConfigurationResponse>

    fun getHomeClass(): Class<out AppCompatActivity>?
}
