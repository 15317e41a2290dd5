/*
 * Koin factory for GetMedicinesUseCase: given a scope, it builds the use case and returns it as
 * IGetMedicinesUseCase.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.medicine.GetMedicinesUseCase
import com.alsafen.vidalink.model.usecase.medicine.IGetMedicinesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMedicinesUseCaseFactory : (Scope, DefinitionParameters) -> IGetMedicinesUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetMedicinesUseCase {
        // Only the API helper contract is resolved here, and a missing definition for it makes
        // Koin throw.
        return GetMedicinesUseCase(
            apiHelper = scope.get<ApiHelperContract>(),
        )
    }
}
