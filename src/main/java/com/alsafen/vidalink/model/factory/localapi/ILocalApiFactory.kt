/*
 * Contract for locally built lists: month pickers delivered as RxJava Singles, and home
 * navigation, recipe sort and recipe filter options returned synchronously.
 */
package com.alsafen.vidalink.model.factory.localapi

import com.alsafen.vidalink.model.domain.customViews.FilterBy
import com.alsafen.vidalink.model.domain.customViews.OrderBy
import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.model.domain.report.Month

import io.reactivex.Single

interface ILocalApiFactory {

     fun loadMonths(plusOne: Boolean): Single<List<Month>>
     /**
      * timeInMillis picks the month that ends the list.
      */
     fun loadMonthsInOrder(timeInMillis: Long): Single<List<Month>>
     fun loadAffinityNavigationOptions(): List<HomeOption>
     fun loadNavegationOptions(lifePermission: Boolean): List<HomeOption>
     fun getRecipesSortList(): List<OrderBy>
     fun getRecipesFilterList(): List<FilterBy>
}
