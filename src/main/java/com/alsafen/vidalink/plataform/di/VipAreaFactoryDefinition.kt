/*
 * Assembles the VIP area factory for Koin from the API helper, data helper, preferences factory
 * and error-log helper resolved through the scope. It exposes the result as
 * VipAreaFactoryContract.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactory
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VipAreaFactoryDefinition: Function2<Scope, DefinitionParameters, VipAreaFactoryContract> {
    /**
     * All four lookups run in order before construction, so LogErrorHelperContract must be
     * registered alongside the others.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VipAreaFactoryContract = VipAreaFactory(
        scope.get<ApiHelperContract>(),
        scope.get<DataHelperContract>(),
        scope.get<IPreferencesFactory>(),
        scope.get<LogErrorHelperContract>()
    )
}
