/*
 * Supplies Koin with a DataValidationPresenter whose only dependency, the event-logging helper,
 * comes from the resolving scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.ui.register.dataValidation.DataValidationContract
import com.alsafen.vidalink.ui.register.dataValidation.DataValidationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataValidationPresenterFactory : Function2<Scope, DefinitionParameters, DataValidationContract.Presenter> {
    /**
     * Each call builds a new presenter; the definition parameters passed at resolution time are
     * not read.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): DataValidationContract.Presenter {
        return DataValidationPresenter(
            mLogEventHelperContract = scope.get(LogEventHelperContract::class, null, null)
        )
    }
}
