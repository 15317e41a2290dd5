/*
 * Builds a new ExtendPlanPresenter each time Koin invokes this definition. Its constructor takes
 * nothing, so no scope lookups occur.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.utils.customViews.extendplan.ExtendPlanContract
import com.alsafen.vidalink.utils.customViews.extendplan.ExtendPlanPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExtendPlanPresenterDefinition : Function2<Scope, DefinitionParameters, ExtendPlanContract.Presenter> {
    override fun invoke(factory: Scope, it: DefinitionParameters): ExtendPlanContract.Presenter =
        ExtendPlanPresenter()
}
