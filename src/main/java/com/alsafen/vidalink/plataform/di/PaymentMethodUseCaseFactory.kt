/*
 * Builds the payment method use case from five Koin-resolved collaborators. Its argument order
 * differs from the other five-dependency factories here: the data helper comes second and the date
 * helper last.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelperContract
import com.alsafen.vidalink.data.helper.date.DateHelper
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.paymentMethod.IPaymentMethodUseCase
import com.alsafen.vidalink.model.usecase.paymentMethod.PaymentMethodUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentMethodUseCaseFactory : (Scope, DefinitionParameters) -> IPaymentMethodUseCase {
    /**
     * Each argument is resolved by type from the same scope, in the order listed. Reordering these
     * lines must follow the PaymentMethodUseCase constructor, because each argument has a
     * different type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IPaymentMethodUseCase =
            PaymentMethodUseCase(
                    scope.get<ApiHelperContract>(),
                    scope.get<DataHelperContract>(),
                    scope.get<CryptographyHelperContract>(),
                    scope.get<IPreferencesFactory>(),
                    scope.get<DateHelper>()
            )
}
