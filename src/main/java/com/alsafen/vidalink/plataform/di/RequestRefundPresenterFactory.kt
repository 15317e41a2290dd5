/*
 * Implements Koin's definition function type, so RequestRefundContract.Presenter can be registered
 * with this object instead of a lambda.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Maps dependency injection for RequestRefundPresenter
 */
internal object RequestRefundPresenterFactory: (Scope, DefinitionParameters) -> RequestRefundContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestRefundContract.Presenter {
        // Four typed lookups run in constructor order, and the passed parameters are not used.
        return RequestRefundPresenter(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
