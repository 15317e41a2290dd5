/*
 * Pairs a Report with an economy value, both settable after the empty constructor.
 */
package com.alsafen.vidalink.model.domain.report2

class ReportCardInfoToPurchase {

    var economyValue : Double = 0.0

    var report : Report? = null

    constructor()

    constructor(_economyValue: Double = 0.0, _report: Report?) {

        economyValue = _economyValue

        report = _report
    }
}
