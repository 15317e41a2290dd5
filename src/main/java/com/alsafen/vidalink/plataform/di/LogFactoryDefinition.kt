/*
 * Assembles the log factory for Koin from the API helper, data helper, Android Application and
 * data use case, all taken from the scope. It returns the result as LogFactoryContract.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogFactoryDefinition: Function2<Scope, DefinitionParameters, LogFactoryContract> {
    /**
     * androidApplication() works only when Koin was started with an Android context; otherwise
     * resolution throws before DataUseCaseContract is requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogFactoryContract = LogFactory(
        scope.get<ApiHelperContract>(),
        scope.get<DataHelperContract>(),
        scope.androidApplication(),
        scope.get<DataUseCaseContract>()
    )
}
