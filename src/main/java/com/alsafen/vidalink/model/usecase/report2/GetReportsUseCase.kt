/*
 * Builds the report cards for the logged user's plans. execute reads the stored customers, queues
 * one report request per plan and holder/dependent role of the person whose socialId matches the
 * first stored customer, and zips the responses in request order. Each response goes through
 * convertDataInReports, which adds a family card totalled in a FamilySum; for a holder with
 * dependents it also adds one card for the holder and one for each dependent, built by
 * populateSingleReport. The planCount passed along is the 1-based position of the response, so all
 * cards from one response share it.
 */
package com.alsafen.vidalink.model.usecase.report2

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.report2.Benefit
import com.alsafen.vidalink.model.domain.report2.Data
import com.alsafen.vidalink.model.domain.report2.GetReportResponseBody
import com.alsafen.vidalink.model.domain.report2.GraphReport
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.utils.DateUtil

import io.reactivex.Single

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * Loads the reports of the logged user's plans and maps them into a [List] of [Report]
 *
 */
class GetReportsUseCase(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract,
) : GetReportsUseCaseContract {

    override fun execute(): Single<List<Report>> {
        val customers = mDataHelper.getCustomers().orEmpty()

        // With no stored customers no request is sent, and the returned Single fails with an HTTP
        // 423 error carrying a JSON message body, so subscribers see it as they would see a server
        // error.
        if (customers.isEmpty()) return Single.error(
            HttpException(
                Response.error<List<Report>>(
                    423,
                    ("{\n" +
                            "  \"message\": \"Carregando do usuário ainda\"\n" +
                            "}")
                            .toResponseBody("application/json".toMediaTypeOrNull())
                )
            )
        )

        // These three lists are shared with verifyData: plans and isHolder record what has already
        // been queued, and reqs holds the pending requests in the order they were queued.
        val plans = mutableListOf<String>()
        val reqs = mutableListOf<Single<GetReportResponseBody>>()
        val isHolder = mutableListOf<Boolean>()

        // The first stored customer is taken as the logged user, and only entries with the same
        // socialId get a request.
        val loggedUser = customers[0]
        for (customer in customers) {
            verifyData(customer, plans, loggedUser, reqs, isHolder)
            // Dependents are scanned as well, so a plan where the logged user is listed as someone
            // else's dependent is also loaded.
            if (customer.dependents != null) {
                for (dependent in customer.dependents!!) {
                    verifyData(dependent, plans, loggedUser, reqs, isHolder)
                }
            }
        }

        // Single.zip waits for every request and passes the results in the order of reqs, and a
        // single failed request fails the whole list.
        return Single.zip(reqs) { it ->
            val reports = mutableListOf<Report>()
            // The count gives each response its 1-based planCount, so the second response's cards
            // all carry 2.
            var count = 1
            for (report in it) {
                convertDataInReports(report, reports, count)
                count++
            }
            reports
        }
    }

    // Queues a report request for a plan of the logged user, once per holder/dependent role
    private fun verifyData(
        customer: Customer,
        plans: MutableList<String>,
        loggedUser: Customer,
        reqs: MutableList<Single<GetReportResponseBody>>,
        isHolder: MutableList<Boolean>
    ) {
        val idPlan: String? = customer.customerId?.id
        // Because && binds tighter than ||, an entry is skipped when it has no plan id, belongs to
        // another person, or both its plan id and its holder flag are already recorded. Example:
        // holder in plan A is queued; the same person as a dependent in plan A is still queued,
        // since false is not yet in isHolder; a third entry for plan A is skipped.
        if (idPlan == null ||
            customer.socialId != loggedUser.socialId ||
            plans.contains(idPlan) &&
            plans.contains(idPlan) &&
            isHolder.contains(customer.isHolder)
        ) return
        plans.add(idPlan)
        isHolder.add(customer.isHolder)
        reqs.add(createLoadReport(customer.cardNumber, idPlan, customer))
    }


    /**
     * A null response adds nothing. Any other response must be a GetReportResponseBody, or the
     * cast throws.
     */
    override fun convertDataInReports(response: Any?, reports: MutableList<Report>, planCount: Int) {
        if (response == null) return
        response as GetReportResponseBody

        // A response is dropped when a TYPE_FAMILY card for the same customer id already exists.
        // Only that type is checked, so single-holder or single-dependent family cards do not
        // block a later response.
        var customerPlanExist = false
        for (report in reports) {
            if (report.type == Report.TYPE_FAMILY && report.customerId == response.customer?.customerId?.id) {
                customerPlanExist = true
            }
        }

        if (customerPlanExist) return

        if (response.data != null && response.data!!.isNotEmpty()) {
            val familySum = FamilySum()
            // The holder is searched among all stored customers, not only the logged user, by card
            // number.
            val holder = findHolder(response.data!!)
            // Without a stored holder, one type-5 card holds the sum of every data entry. Balances
            // 10 and 20 (not by family) give one card with 30.
            if (holder == null) {
                for (data in response.data!!) {
                    sumFamilyValues(familySum, data.benefits)
                }
                addFamilyCard(response.customer, reports, familySum,planCount,Report.TYPE_FAMILY_SINGLE_DEPENDENT)
            } else {
                for (data in response.data!!) {
                    sumFamilyValues(familySum, data.benefits)
                }
                // Only a holder with dependents gets separate holder and dependent cards next to
                // the family card. Without dependents the family card alone represents the plan.
                if (!holder.dependents.isNullOrEmpty()) {
                    addFamilyCard(holder, reports, familySum,planCount,Report.TYPE_FAMILY)
                    addHolderCard(response.data, holder, reports,planCount)
                    addDependentsCard(response.data, holder, reports,planCount)
                } else {
                    addFamilyCard(holder, reports, familySum,planCount,Report.TYPE_FAMILY_SINGLE_HOLDER)
                }
            }
        } else {
            // An empty or missing data list, as built for a 204 response, still gives one card
            // with the customer's name, card, company and holder-based type but no graphs.
            val report = Report(planCount = planCount)
            if (response.customer != null) {
                response.customer?.customerId?.name?.let { report.companyName = it }
                report.type = if (response.customer!!.isHolder) Report.TYPE_FAMILY_SINGLE_HOLDER else Report.TYPE_FAMILY_SINGLE_DEPENDENT
                report.personName = response.customer!!.name
                report.cardNumber = response.customer!!.cardNumber
                report.customerId = response.customer?.customerId?.id
            }
            reports.add(report)
        }
    }

    /**
     * The result is the first stored holder whose card number matches a data entry, with data
     * entries checked in order and stored customers in order within each entry. The stored
     * customers are fetched again on each pass.
     */
    private fun findHolder(responseBodyData: List<Data>): Customer? {
        for (data in responseBodyData) {
            for (customer in mDataHelper.getCustomers().orEmpty()) {
                if (customer.isHolder && customer.cardNumber == data.cardNumber)
                    return customer
            }
        }
        return null
    }

    /**
     * Benefits of unknown types are ignored.
     */
    private fun sumFamilyValues(sumValues: FamilySum, benefits: List<Benefit>?) {
        if (benefits == null) return
        for (benefit in benefits) {
            when {
                benefit.type == "payroll" -> {
                    sumValues.totalBalanceSheetDiscount = verifyAndGetNewValueFamily(
                        sumValues.totalBalanceSheetDiscount, benefit.balance, benefit.isByFamily
                    )
                    sumValues.totalLimitSheetDiscount =
                        verifyAndGetNewValueFamily(
                            sumValues.totalLimitSheetDiscount,
                            benefit.limit,
                            benefit.isByFamily
                        )
                    // endDate and type are overwritten by every recognised benefit, so the family
                    // card shows the period of the last one summed.
                    sumValues.endDate = benefit.period?.endAt
                    sumValues.type = benefit.period?.type
                }
                benefit.type == "balcony" -> {
                    sumValues.totalBalanceBalcony = verifyAndGetNewValueFamily(
                        sumValues.totalBalanceBalcony, benefit.balance, benefit.isByFamily
                    )
                    sumValues.totalLimitSheetBalcony = verifyAndGetNewValueFamily(
                        sumValues.totalLimitSheetBalcony, benefit.limit, benefit.isByFamily
                    )
                    sumValues.endDate = benefit.period?.endAt
                    sumValues.type = benefit.period?.type
                }
                benefit.type == "subsidy" -> {
                    sumValues.totalBalanceSubisidy = verifyAndGetNewValueFamily(
                        sumValues.totalBalanceSubisidy, benefit.balance, benefit.isByFamily
                    )
                    sumValues.totalLimitSubisidy = verifyAndGetNewValueFamily(
                        sumValues.totalLimitSubisidy, benefit.limit, benefit.isByFamily
                    )
                    sumValues.endDate = benefit.period?.endAt
                    sumValues.type = benefit.period?.type
                }
                else -> {}
            }
        }
    }

    /**
     * Non-family values are added to the running total, while family values replace it, so a
     * family amount repeated on each member counts once. Example: 10 and 20 not by family give 30;
     * a later family 50 turns it into 50.
     */
    private fun verifyAndGetNewValueFamily(
        oldValue: Double, newValue: Double?, byFamily: Boolean
    ): Double {
        val valueResponse: Double = newValue ?: 0.0
        return if (!byFamily) {
            oldValue + valueResponse
        } else {
            valueResponse
        }
    }

    private fun addFamilyCard(
        holder: Customer?,
        reports: MutableList<Report>,
        sum: FamilySum,
        count:Int,
        typeFamily:Int
    ) {
        val report = Report(type = typeFamily, planCount = count)
        val graphSheetDiscount = GraphReport()
        graphSheetDiscount.totalLimit = sum.totalLimitSheetDiscount
        graphSheetDiscount.availableBalance = sum.totalBalanceSheetDiscount

        // When both payroll totals are zero, the sheet graph shows the balcony totals instead and
        // is typed BALCONY_TYPE.
        if (sum.totalBalanceSheetDiscount == 0.0 && sum.totalLimitSheetDiscount == 0.0) {
            graphSheetDiscount.type = GraphReport.BALCONY_TYPE
            graphSheetDiscount.totalLimit = sum.totalLimitSheetBalcony
            graphSheetDiscount.availableBalance = sum.totalBalanceBalcony
        } else {
            graphSheetDiscount.type = GraphReport.SHEET_DISCOUNT_PAYROLL_TYPE
            graphSheetDiscount.totalLimit = sum.totalLimitSheetDiscount
            graphSheetDiscount.availableBalance = sum.totalBalanceSheetDiscount
        }

        val graphSubisidyAllowance = GraphReport(type = GraphReport.AVAILABLE_BALANCE_SUBISIDY_TYPE)
        graphSubisidyAllowance.totalLimit = sum.totalLimitSubisidy
        graphSubisidyAllowance.availableBalance = sum.totalBalanceSubisidy

        // The same closing date is shown on both graphs.
        sum.endDate?.let {
            graphSheetDiscount.closeIn = DateUtil.convertServerDataToShow(it)
            graphSubisidyAllowance.closeIn = DateUtil.convertServerDataToShow(it)
        }

        if (holder != null) {
            holder.customerId?.name?.let { report.companyName = it }
        }
        report.cardNumber = holder?.cardNumber
        report.customerId = holder?.customerId?.id
        report.personName = holder?.name
        // A graph is attached only when its limit is not zero, so a plan with no limits yields a
        // family card without graphs.
        if (graphSheetDiscount.totalLimit != 0.0) {
            sum.type?.let { graphSheetDiscount.periodType = it }
            report.graphSheetDiscount = graphSheetDiscount
        }
        if (graphSubisidyAllowance.totalLimit != 0.0) {
            sum.type?.let { graphSubisidyAllowance.periodType = it }
            report.graphSubisidyAllowance = graphSubisidyAllowance
        }
        reports.add(report)
    }

    private fun addHolderCard(
        reportResponseBody: List<Data>?,
        holder: Customer?,
        reports: MutableList<Report>,
        count: Int
    ) {
        reportResponseBody?.let {
            for (data in it) {
                if (holder != null && data.cardNumber == holder.cardNumber) {
                    val singleHolder = populateSingleReport(holder, data.benefits,true, count)
                    // A card with neither graph stays in the list but is flagged not to show on
                    // the cards screen.
                    if (singleHolder.graphSheetDiscount == null && singleHolder.graphSubisidyAllowance == null) {
                        singleHolder.showInCardsScreen = false
                    }
                    reports.add(singleHolder)
                }
            }
        }
    }

    private fun addDependentsCard(
        reportResponseBody: List<Data>?,
        holder: Customer?,
        reports: MutableList<Report>,
        count: Int
    ) {
        // Each data entry whose card number matches a dependent adds a card, so two matching
        // entries give that dependent two cards.
        holder?.dependents?.let {
            for (dependent in it) {
                if (reportResponseBody != null) {
                    for (data in reportResponseBody) {
                        if (data.cardNumber == dependent.cardNumber) {
                            val singleDependent =
                                populateSingleReport(dependent, data.benefits,false, count)
                            if (singleDependent.graphSheetDiscount == null && singleDependent.graphSubisidyAllowance == null) {
                                singleDependent.showInCardsScreen = false
                            }
                            reports.add(singleDependent)
                        }
                    }
                }
            }
        }
    }

    private fun populateSingleReport(
        customer: Customer, benefitList: List<Benefit>?, isHolder: Boolean, count: Int
    ): Report {
        val report = Report(planCount = count)
        report.type = if (isHolder) Report.TYPE_SINGLE_HOLDER else Report.TYPE_SINGLE_DEPENDENT
        report.personName = customer.name
        customer.customerId?.name?.let { report.companyName = it }
        report.cardNumber = customer.cardNumber
        report.customerId = customer.customerId?.id
        if (benefitList != null) {
            for (benefit in benefitList) {
                // Family benefits are left out here, because they are already shown on the family
                // card.
                if (!benefit.isByFamily) {
                    val graph = GraphReport()
                    // periodType is copied only when the benefit also has an end date.
                    benefit.period?.endAt?.let {
                        benefit.period?.type?.let { type -> graph.periodType = type }
                        graph.closeIn = DateUtil.convertServerDataToShow(it)
                    }
                    // Payroll and balcony both fill graphSheetDiscount, so when a member has both,
                    // the later benefit in the list replaces the earlier one.
                    if (benefit.type == "payroll" || benefit.type == "balcony") {
                        graph.type = GraphReport.SHEET_DISCOUNT_PAYROLL_TYPE
                        benefit.limit?.let {
                            graph.totalLimit = it
                        }
                        benefit.balance?.let {
                            graph.availableBalance = it
                        }
                        report.graphSheetDiscount = graph
                    } else if (benefit.type == "subsidy") {
                        graph.type = GraphReport.AVAILABLE_BALANCE_SUBISIDY_TYPE
                        benefit.limit?.let {
                            graph.totalLimit = it
                        }
                        benefit.balance?.let {
                            graph.availableBalance = it
                        }
                        report.graphSubisidyAllowance = graph
                    }
                }
            }
        }
        return report
    }

    private fun createLoadReport(
        cardNumber: String?,
        customerId: String,
        customer: Customer
    ): Single<GetReportResponseBody> {
        return mApiHelper.loadReports(
            sessionId = mDataHelper.sessionId,
            accessToken = mDataHelper.bearerToken,
            cardNumber = cardNumber,
            customerId = customerId,
            consolidateBy = "family"
        ).flatMap {
            // Status 204 becomes an empty body tagged with the customer, and 200 gets the customer
            // attached. Any other status fails with the HTTP message, which in turn fails the zip
            // in execute.
            when (it.code()) {
                204 -> {
                    Single.just(GetReportResponseBody(customer = customer))
                }
                200 -> {
                    val response = it.body()!!
                    response.customer = customer
                    Single.just(response)
                }
                else -> {
                    Single.error(Throwable(it.message()))
                }
            }
        }
    }

    /**
     * Running totals for one response, filled by sumFamilyValues and read by addFamilyCard. The
     * period type starts as monthly until a benefit sets it.
     */
    class FamilySum(
        var totalLimitSheetDiscount: Double = 0.0,
        var totalBalanceSheetDiscount: Double = 0.0,
        var totalLimitSheetBalcony: Double = 0.0,
        var totalBalanceBalcony: Double = 0.0,
        var totalLimitSubisidy: Double = 0.0,
        var totalBalanceSubisidy: Double = 0.0,
        var endDate: String? = "",
        var type: String? = "monthly"
    )
}
