/*
 * Turns a flat report, in which each cell is a row with a row id, a column id and a value, into
 * purchases with line items and totals. Column names are resolved to ids through the stored column
 * list. Cells in the purchase date column pick out the item rows, and item rows sharing one date
 * string form a single purchase. Every cell of each item row is copied onto the item according to
 * its column, money columns are summed, and the purchases come back newest first. Column lookups
 * work only after purchaseItems has stored the columns.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.model.domain.report.ReportColumn
import com.alsafen.vidalink.model.domain.report.ReportPurchase
import com.alsafen.vidalink.model.domain.report.ReportPurchaseItem
import com.alsafen.vidalink.model.domain.report.ReportRow

import java.text.SimpleDateFormat

class GenerateItemsReportUseCase : IGenerateItemsReportUseCase {

    /**
     * Both fields are set by purchaseItems on every call. Because they are lateinit, reading them
     * before the first call throws.
     */
    private lateinit var mColumns: ArrayList<ReportColumn>
    private lateinit var mRows: ArrayList<ReportRow>

    /**
     * Scans the columns by name and returns the id of the first match, or -1 when there is none.
     * It is called again for each key on every cell, so each lookup is a full pass over the
     * columns.
     */
    fun columnIdForKey(key: String): Int {
        val items = mColumns.filter {it.name == key}
        if (items.isEmpty()) {
            return -1
        }
        return items[0].id
    }

    override fun purchaseItems(columns: ArrayList<ReportColumn>, rows: ArrayList<ReportRow>): ArrayList<ReportPurchase> {
        mColumns = columns
        mRows = rows
        val purchases =  ArrayList<ReportPurchase>()
        // Without a PurchaseDate column, no cell can be grouped, so an empty list is returned.
        val dateColumnId = columnIdForKey("PurchaseDate")
        if (dateColumnId == -1) {
            return purchases
        }
        val dateRows = rows.filter { it.columnId == dateColumnId }
        // Groups cells by their date value. Two item rows whose date cells hold equal text become
        // one purchase with two items, while differing text gives separate purchases.
        val purchaseDict = dateRows.groupBy { it.value }

        for (row in purchaseDict) {
            val purchase = ReportPurchase()
            var totalPayrollDiscount: Double = 0.0
            var totalCashPayment: Double = 0.0
            var totalVidalinkSubsidy: Double = 0.0

            for (valueRow in row.value) {
                var totalValue: Double = 0.0
                val purchaseItem = ReportPurchaseItem()

                // Gathers every cell of this item row, across all columns, by matching the row id
                // of its date cell.
                val valueRows = rows.filter { it.rowId == valueRow.rowId }

                for (valItem in valueRows) {
                    // Seller name and date belong to the purchase, so each item overwrites them,
                    // and the last item scanned sets the seller name.
                    if (valItem.columnId == columnIdForKey("SellerName")) {
                        purchase.sellerName = valItem.value as String
                    }

                    if (valItem.columnId == columnIdForKey("PurchaseDate")) {
                        // Parses in the default time zone. Text in another shape throws
                        // ParseException, and a value that is not a string fails the cast.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        purchase.date = simpleDateFormat.parse(valItem.value as String)
                    }

                    if (valItem.columnId == columnIdForKey("ProductName")) {
                        purchaseItem.productName = valItem.value as String
                    }

                    // Null numeric cells are skipped and leave the item's field unchanged.
                    // Non-null values must already be Double, or the cast throws.
                    if (valItem.columnId == columnIdForKey("ProductQuantity") && valItem.value != null) {
                        purchaseItem.productQuantity = valItem.value as Double
                    }

                    if (valItem.columnId == columnIdForKey("CashPayment") && valItem.value != null) {
                        purchaseItem.cashPayment = valItem.value as Double
                        totalCashPayment += purchaseItem.cashPayment!!
                    }
                    if (valItem.columnId == columnIdForKey("PayrollDiscount") && valItem.value != null) {
                        purchaseItem.payrollDiscount = valItem.value as Double
                        totalPayrollDiscount += purchaseItem.payrollDiscount!!
                    }
                    // Seller discount and vidalink subsidy both add to one per-item total, and
                    // that total feeds the purchase's vidalinkSubsidy.
                    if (valItem.columnId == columnIdForKey("SellerDiscount") && valItem.value != null) {
                        purchaseItem.sellerDiscount = valItem.value as Double
                        totalValue += purchaseItem.sellerDiscount!!
                    }
                    if (valItem.columnId == columnIdForKey("VidalinkSubsidy") && valItem.value != null) {
                        purchaseItem.vidalinkSubsidy = valItem.value as Double
                        totalValue += purchaseItem.vidalinkSubsidy!!
                    }
                    if (valItem.columnId == columnIdForKey("Ean") && valItem.value != null) {
                        purchaseItem.ean =  valItem.value as String
                    }
                }

                // Example: an item with seller discount 2.0 and subsidy 3.0 adds 5.0, and a second
                // item with subsidy 1.5 brings the purchase total to 6.5.
                totalVidalinkSubsidy += totalValue

                purchase.vidalinkSubsidy = totalVidalinkSubsidy
                purchase.purchaseItems.add(purchaseItem)
            }
            // Cash payment and payroll discount are per-purchase sums of the item values seen in
            // the loop.
            purchase.cashPayment = totalCashPayment
            purchase.payrollDiscount = totalPayrollDiscount
            purchase.vidalinkSubsidy = totalVidalinkSubsidy
            purchases.add(purchase)
        }

        // Sorts by date, descending. compareValues ranks null below any date, so purchases without
        // a date end up last.
        if (purchases.size > 1) {
            purchases.sortWith(kotlin.Comparator { p1, p2 ->
                compareValues(p2.date, p1.date)
            })
        }
        return purchases
    }
}
