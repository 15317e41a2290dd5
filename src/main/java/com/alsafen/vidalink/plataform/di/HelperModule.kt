/*
 * Registers the app's helper and factory bindings with Koin, mapping each contract interface to
 * the class that implements it. Most bindings are factories, so every injection builds a new
 * object; only the Firebase and Google autocomplete helpers are singletons shared for the process.
 * Dependencies are resolved by get() when a binding is requested, so declaration order here does
 * not matter, but each requested type must be declared in some loaded module.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.RetrofitConfig
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.data.VidaLinkSessionHelper
import com.alsafen.vidalink.data.helper.biometric.BiometricHelper
import com.alsafen.vidalink.data.helper.biometric.BiometricHelperContract
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelper
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelperContract
import com.alsafen.vidalink.data.helper.date.DateHelper
import com.alsafen.vidalink.data.helper.devicehelper.DeviceHelper
import com.alsafen.vidalink.data.helper.devicehelper.DeviceHelperContract
import com.alsafen.vidalink.data.helper.dneapi.DneApiHelper
import com.alsafen.vidalink.data.helper.dneapi.DneApiHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelper
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.googleautocomplete.GoogleAutoCompleteHelperContract
import com.alsafen.vidalink.data.helper.googleautocomplete.GoogleAutoCompleteHelperHelper
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelper
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelper
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.data.helper.urlHelper.UrlHelper
import com.alsafen.vidalink.data.helper.urlHelper.UrlHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelper
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.data.service.android.DateServiceContract
import com.alsafen.vidalink.data.service.cryptography.CryptographyServiceContract
import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.model.factory.localapi.LocalApiFactory
import com.alsafen.vidalink.model.factory.payment.PaymentFactory
import com.alsafen.vidalink.model.factory.payment.PaymentFactoryContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.factory.preferences.PreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Módulo de helpers na aplicação
 *
 */
val helperModule = module {
    factory<ApiHelperContract> {
        // RetrofitConfig.getServiceVidalink runs again on every injection, with its argument
        // resolved from the container by the parameter's type.
        ApiHelper(RetrofitConfig.getServiceVidalink(get()), androidApplication())
    }

    factory<DneApiHelperContract> {
        DneApiHelper(RetrofitConfig.getServiceDne(get()))
    }

    factory<DataHelperContract> {
        VidaLinkSessionHelper()
    }

    factory<IPreferencesFactory> {
        PreferencesFactory(androidApplication())
    }

    factory<ILocalApiFactory> {
        LocalApiFactory(androidApplication())
    }

    factory<PaymentFactoryContract> {
        // Because all three dependencies are factories, each PaymentFactory gets its own
        // ApiHelper, session helper and DNE helper rather than shared ones.
        PaymentFactory(get<ApiHelperContract>(), get<DataHelperContract>(), get<DneApiHelperContract>())
    }

    // As a single, one FirebaseDataHelper is built on first request and keeps the
    // IPreferencesFactory it got then for the process lifetime, although that binding is a
    // factory.
    single<FirebaseDataHelperContract> {
        FirebaseDataHelper(get<IPreferencesFactory>())
    }

    single<GoogleAutoCompleteHelperContract> {
        GoogleAutoCompleteHelperHelper()
    }

    factory<DeviceHelperContract> {
        DeviceHelper()
    }

    factory<CryptographyHelperContract> {
        // LogFactoryContract and CryptographyServiceContract are not declared in this module, so
        // Koin throws at resolution if no loaded module provides them.
        CryptographyHelper(
            get<LogFactoryContract>(),
            get<DeviceHelperContract>(),
            get<CryptographyServiceContract>()
        )
    }

    // With no type argument the binding is keyed by the concrete DateHelper class, so consumers
    // must request DateHelper itself.
    factory {
        DateHelper(get<DateServiceContract>())
    }

    factory<LogErrorHelperContract> {
        LogErrorHelper(get<IPreferencesFactory>())
    }

    factory<LogEventHelperContract> {
        LogEventHelper(get<IPreferencesFactory>(), androidApplication())
    }

    factory<BiometricHelperContract> {
        BiometricHelper(androidApplication())
    }

    factory<UrlHelperContract>{
        // Every UrlHelper receives the same singleton FirebaseDataHelper, so any state held there
        // is shared across all UrlHelper instances.
        UrlHelper(get<FirebaseDataHelperContract>())
    }
}
