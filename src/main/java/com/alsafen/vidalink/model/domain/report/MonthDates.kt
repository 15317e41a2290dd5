/*
 * Pairs a month's start and end dates, both kept as plain strings.
 */
package com.alsafen.vidalink.model.domain.report

class MonthDates(
     var startDate: String,
     var endDate: String
)
