/*
 * Registers Koin factory bindings, so that each request for the cryptography or date contract gets
 * a newly built concrete service.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.service.android.DateService
import com.alsafen.vidalink.data.service.android.DateServiceContract
import com.alsafen.vidalink.data.service.cryptography.CryptographyService
import com.alsafen.vidalink.data.service.cryptography.CryptographyServiceContract
import org.koin.core.module.Module
import org.koin.dsl.module

val serviceModule: Module = module {

    // Declared with factory rather than single, so consumers never share one instance.
    factory<CryptographyServiceContract> { CryptographyService() }

    factory<DateServiceContract> { DateService() }
}
