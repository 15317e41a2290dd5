/*
 * Supplies Koin with the pharmacy details use case, built from two helpers looked up in the
 * calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.GetPharmacyDetails
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyDetails

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPharmacyDetailsDefinition: Function2<Scope, DefinitionParameters, IGetPharmacyDetails> {
    /**
     * Each call builds a new instance, and any reuse depends on how this definition is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetPharmacyDetails = GetPharmacyDetails(
        mApiHelper = scope.get(),
        mDataHelper = scope.get()
    )
}
