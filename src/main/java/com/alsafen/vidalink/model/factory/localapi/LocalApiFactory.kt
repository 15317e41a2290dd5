/*
 * Builds locally generated lists: month pickers computed from the device calendar or a given
 * timestamp, and menu, sort and filter options built from string and drawable resources. The month
 * methods wrap their work in RxJava Singles, so the calendar is read when a subscriber attaches.
 * The option methods return plain lists at once and come back empty when the context is null.
 */
package com.alsafen.vidalink.model.factory.localapi

import android.content.Context

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.customViews.FilterBy
import com.alsafen.vidalink.model.domain.customViews.OrderBy
import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.model.domain.report.Month
import com.alsafen.vidalink.utils.DateUtil

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LocalApiFactory(context: Context?) : ILocalApiFactory {

    /**
     * Nullable; every option builder guards it with let, so a null context yields an empty list.
     */
    val context: Context? = context

    override fun loadMonths(plusOne: Boolean): Single<List<Month>> {
        return Single.create { emitter ->

            val list = mutableListOf<Month>()
            val current = Calendar.getInstance()

            val currentYear = current.get(Calendar.YEAR)
            val currentMonth = current.get(Calendar.MONTH)
            // Calendar.MONTH is 0-based, so this counts the finished months of the year, plus the
            // current one when plusOne is set; in March (MONTH = 2) the loop adds February and
            // January, or March, February and January with plusOne.
            val howManyMonths = if (plusOne) currentMonth + 1 else currentMonth
            for (month in  howManyMonths downTo 1){
                list.add(Month(month, year = currentYear))
            }

            // Adds last year's months from December down to the current month number, e.g.
            // December to March when run in March; in December with plusOne the list already holds
            // 12 and this is skipped.
            if (list.size < 12 && currentMonth + 1  <= 12){
                for (month in 12 downTo currentMonth+1){
                    list.add(Month(month, year = currentYear - 1))
                }
            }

            val locale = Locale("pt", "BR")
            val dateFormat = SimpleDateFormat("MMMM/yy", locale)

            for (it in list) {

                // Converts back to the 0-based month and uses day 1, so a lenient Calendar cannot
                // roll a 31st over into the next month.
                current.set(it.year,it.month - 1,1)
                val str: String = dateFormat.format(current.time)
                it.nameMonth = str.capitalize()


            }
            // The list was built newest first, so reversing leaves the oldest month first.
            list.reverse()
            emitter.onSuccess(list)

        }
    }

    override fun loadMonthsInOrder(timeInMillis: Long): Single<List<Month>> {
        return  Single.create { emitter ->
            emitter.onSuccess(loadMonths2(timeInMillis))
        }
    }

    /**
     * Returns twelve months ending with the timestamp's month, oldest first: a March timestamp
     * gives April to December of the previous year, then January to March.
     */
    fun loadMonths2(timeInMillis: Long): List<Month> {
        val current = Calendar.getInstance()
        current.timeInMillis = timeInMillis

        val currentYear = current.get(Calendar.YEAR)
        val currentMonth = current.get(Calendar.MONTH) + 1 // 1-based month
        val list = mutableListOf<Month>()
        for (i in 1..12){
            list.add(Month(i, year = currentYear))
        }

        val orderList = mutableListOf<Month>()
        // Appends January through the timestamp's month in order.
        for (i in 0 until currentMonth){
            val currentMonth = list.get(i)
            currentMonth.nameMonth = DateUtil.getMonthName(currentMonth.year, currentMonth.month)
            orderList.add(currentMonth)
        }

        // Months after the current one belong to the previous year and go first, in ascending order
        var position = 0
        // The range uses the outer 1-based month, not the shadowing loop variable; in December it
        // is 13..12 and empty.
        for (i in currentMonth+1..12){
            val currentMonth = list.get(i-1)
            currentMonth.year  = currentMonth.year - 1
            currentMonth.nameMonth = DateUtil.getMonthName(currentMonth.year, currentMonth.month)
            orderList.add(position,currentMonth)
            position++
        }

        // The list always has twelve entries, so the selected one is the timestamp's own month.
        orderList.get(orderList.size - 1).isSelect = true
        return orderList
    }

    /**
     * Five entries in fixed order; only the home entry passes true as the fourth argument.
     */
    override fun loadAffinityNavigationOptions(): List<HomeOption> {
        val options = mutableListOf<HomeOption>()
        context?.let {
            options.add(
                HomeOption(
                    R.drawable.selector_home_affinity,
                    it.getString(R.string.home),
                    HomeOption.HOME_ID,
                    true,
                    true
                )
            )

            options.add(
                HomeOption(
                    R.drawable.selector_token_card_affinity,
                    it.getString(R.string.card),
                    HomeOption.CARD_ID,
                    false,
                    true
                )
            )
            options.add(
                HomeOption(
                    R.drawable.selector_network_affinity,
                    it.getString(R.string.network),
                    HomeOption.NETWORK_ID,
                    false,
                    true
                )
            )
            options.add(
                HomeOption(
                    R.drawable.selector_product_affinity,
                    it.getString(R.string.products),
                    HomeOption.PRODUCT_ID,
                    false,
                    true
                )
            )
            options.add(
                HomeOption(
                    R.drawable.selector_report_affinity,
                    it.getString(R.string.report),
                    HomeOption.REPORT_ID,
                    false,
                    true
                )
            )
        }
        return options
    }

    /**
     * Three entries; here the card entry passes false as the fifth argument, unlike the affinity
     * menu.
     */
    override fun loadNavegationOptions(lifePermission: Boolean): List<HomeOption> {
        val options = mutableListOf<HomeOption>()
        context?.let {
            options.add(
                HomeOption(
                    R.drawable.selector_home,
                    it.getString(R.string.home),
                    HomeOption.HOME_ID,
                    true,
                    true
                )
            )

            options.add(
                HomeOption(
                    R.drawable.selector_token,
                    it.getString(R.string.card),
                    HomeOption.CARD_ID,
                    false,
                    false
                )
            )
            options.add(
                HomeOption(
                    R.drawable.selector_profile,
                    it.getString(R.string.profile),
                    HomeOption.PROFILE_ID,
                    false,
                    true
                )
            )

        }
        return options
    }

    override fun getRecipesSortList(): List<OrderBy> {
        val orderBy = mutableListOf<OrderBy>()
        context?.let {

            orderBy.add(OrderBy(1    , it.getString(R.string.most_recent), 1))
            orderBy.add(OrderBy(2    , it.getString(R.string.by_name), 1))

        }

        return orderBy
    }


    /**
     * Filter ids run 1 to 5 in display order, each with 2 as the third argument where the sort
     * options use 1.
     */
    override  fun getRecipesFilterList(): List<FilterBy> {
        val filterBy = mutableListOf<FilterBy>()
        context?.let {
            filterBy.add(FilterBy(1, it.getString(R.string.reproved), 2 ))
            filterBy.add(FilterBy(2, it.getString(R.string.approved), 2))
            filterBy.add(FilterBy(3, it.getString(R.string.partially_approved), 2))
            filterBy.add(FilterBy(4, it.getString(R.string.expired_medicines), 2))
            filterBy.add(FilterBy(5, it.getString(R.string.all_of), 2 ))

        }
        return filterBy
    }


}
