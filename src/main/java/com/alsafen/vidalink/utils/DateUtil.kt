/*
 * Converts between Date values and strings in fixed patterns: dd/MM/yyyy for display, yyyy-MM-dd
 * and yyyy-MM-dd'T'HH:mm:ss for exchange, and yyyy/MM/dd. It also validates typed birth dates and
 * computes age, builds month start and end strings, and converts H:M:S text to and from seconds.
 * Every method creates its own SimpleDateFormat or Calendar, so no formatter state is shared
 * between calls. Some converters catch failures and return "" or null, while others let
 * ParseException reach the caller.
 */
package com.alsafen.vidalink.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtil {


    private const val DATE_FORMAT_LOCAL = "dd/MM/yyyy"
    private const val DATE_FORMAT_REVERSED = "yyyy/MM/dd"
    /**
     * Public. formatYMD appends a zone suffix to it, and formatToYMDString keeps only the part
     * before 'T', which is yyyy-MM-dd.
     */
    const val DATE_TIME_FORMAT_API = "yyyy-MM-dd'T'HH:mm:ss"
    private const val DATE_WITH_TRACE = "yyyy-MM-dd"

    /**
     * Uses completed years, so a birthday falling today already counts and someone turning 18
     * today is not a minor.
     */
    fun verifyMinor(birthDay: Date): Boolean {
        return calculateAge(birthDay) < 18

    }

    /**
     * Subtracts calendar years, then takes one off if this year's birthday (compared by month,
     * then by day) has not come yet. Someone born on the 20th of month 5, checked on the 19th of
     * month 5 eighteen years later, gets 18 - 1 = 17. Both values use the default time zone.
     */
    private fun calculateAge(birthdate: Date): Int {
        val birthDateX = Calendar.getInstance()
        birthDateX.time = birthdate

        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birthDateX.get(Calendar.YEAR)

        if (today.get(Calendar.MONTH) < birthDateX.get(Calendar.MONTH)) {
            age--
        } else if (today.get(Calendar.MONTH) == birthDateX.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birthDateX.get(
                Calendar.DAY_OF_MONTH
            )
        ) {
            age--
        }

        return age
    }

    /**
     * Expects dd/MM/yyyy. It rejects out-of-range parts, years before 1900 and dates after today.
     * ParseException, NumberFormatException and IndexOutOfBoundsException are turned into false here.
     */
    fun validate(dateString: String): Boolean {
        val dateFormat = SimpleDateFormat(DATE_FORMAT_LOCAL)
        dateFormat.isLenient = false
        return try {
            val parts = dateString.split("/")
            val day = parts[0].toInt()
            val month = parts[1].toInt()
            val year = parts[2].toInt()

            val currentDate = Calendar.getInstance()
            val currentYear = currentDate.get(Calendar.YEAR)
            // Adds 1 because Calendar months are zero-based and the typed month is 1..12.
            val currentMonth = currentDate.get(Calendar.MONTH) + 1
            val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)

            // These range checks reject future dates and years before 1900, which non-lenient
            // parsing would accept. Day 30 or 31 in shorter months is left to the strict parse
            // below.
            if (day < 1 || day > 31
                || (day > 29 && month == 2)
                || month < 1 || month > 12
                || year > currentYear
                || (year == currentYear && month > currentMonth)
                || (year == currentYear && month == currentMonth && day > currentDay)
            ) {
                return false
            }

            if (year < 1900) {
                return false
            }

            // Non-lenient parsing rejects impossible days such as 31/04, or 29/02 in a non-leap
            // year, by throwing ParseException; the parsed value itself is discarded.
            dateFormat.parse(dateString)
            true
        } catch (e: ParseException) {
            false
        } catch (e: NumberFormatException) {
            false
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    /**
     * Uses the default lenient parsing, so out-of-range parts roll over: 32/01 becomes the 1st of
     * February. Unparsable text throws ParseException.
     */
    fun format(dateValue: String): Date {
        val dateFormat = SimpleDateFormat(DATE_FORMAT_LOCAL)
        return dateFormat.parse(dateValue) as Date
    }

    /**
     * Expects the API timestamp followed directly by a zone offset such as -0300, which the "ZZ"
     * suffix reads.
     */
    fun formatYMD(dateValue: String): Date {
        val dateFormat = SimpleDateFormat(DATE_TIME_FORMAT_API + "ZZ")
        return dateFormat.parse(dateValue) as Date
    }

    fun dateToStringDefault(dateValue: Date): String {
        val default = "yyyy-MM-dd HH:mm:ss.SSS"
        val dateFormat = SimpleDateFormat(default)
        return dateFormat.format(dateValue)
    }

    fun formatToYMDString(dateValue: Date): String {
        // Produces yyyy-MM-dd by taking the date part of the API pattern.
        val dateFormat = SimpleDateFormat(DATE_TIME_FORMAT_API.substringBefore("'T'"))
        return dateFormat.format(dateValue)
    }

    fun formatToString(dateValue: Date): String {
        val dateFormat = SimpleDateFormat(DATE_FORMAT_LOCAL)
        return dateFormat.format(dateValue)
    }

    /**
     * Reads only a full weekday name in the default locale; the input supplies no day, month or
     * year.
     */
    fun formatForPharmacy(dateValue: String): Date {
        val dateFormat = SimpleDateFormat("EEEE")
        return dateFormat.parse(dateValue) as Date
    }

    /**
     * True only when both dates are non-null and fall on the same calendar day in the default
     * zone. Formatting to dd/MM/yyyy drops the time, so 10:00 and 23:59 of one day compare equal.
     */
    fun compareDate(dateA: Date?, dateB: Date?): Boolean {
        return if (dateA != null && dateB != null) {
            val dateFormat = SimpleDateFormat(DATE_FORMAT_LOCAL)
            val formattedDateA = dateFormat.format(dateA)
            val formattedDateB = dateFormat.format(dateB)

            dateFormat.parse(formattedDateA)?.compareTo(dateFormat.parse(formattedDateB)) == 0
        } else {
            false
        }
    }

    fun formatForUpdateUserData(dateValue: Date): String {
        val dateFormat = SimpleDateFormat(DATE_WITH_TRACE)
        return dateFormat.format(dateValue)
    }

    /**
     * Converts dd/MM/yyyy to yyyy-MM-dd by switching the same formatter's pattern after parsing.
     * Null, empty or unparsable input gives "".
     */
    fun normalDateToDateWithTrace(sDate: String?): String {
        if (sDate.isNullOrEmpty()) {
            return ""
        }
        return try {
            val formatter = SimpleDateFormat(DATE_FORMAT_LOCAL, Locale.getDefault())
            formatter.parse(sDate).let { date ->
                formatter.applyPattern(DATE_WITH_TRACE)
                formatter.format(date).toString()
            }
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Converts yyyy-MM-dd to dd/MM/yyyy; unlike normalDateToDateWithTrace, a bad input throws
     * ParseException.
     */
    fun fromDateToString(string: String): String {
        val formatter = SimpleDateFormat(DATE_WITH_TRACE)
        return formatter.parse(string).let { date ->
            formatter.applyPattern(DATE_FORMAT_LOCAL)
            formatter.format(date).toString()
        }
    }

    fun fromStringToDate(dateString: String): Date {
        val formatter = SimpleDateFormat(DATE_WITH_TRACE)
        return formatter.parse(dateString) as Date
    }


    /**
     * The caller supplies the pattern; parsing is lenient and failures throw ParseException.
     */
    fun fromStringToDate(dateString: String, format: String): Date {
        val formatter = SimpleDateFormat(format)
        return formatter.parse(dateString) as Date
    }

    /**
     * Current local time in the API pattern, with no zone suffix.
     */
    fun getStringDateNowServerFormat(): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(DATE_TIME_FORMAT_API, Locale.getDefault())
        return sdf.format(calendar.time).toString()
    }

    fun getCurrentDateReversed(): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(DATE_FORMAT_REVERSED, Locale.getDefault())
        return sdf.format(calendar.time).toString()
    }

    /**
     * A parse failure prints the stack trace and returns null; other exceptions are not caught.
     */
    fun convertStringToDate(sDate: String?): Date? {
        val sdf = SimpleDateFormat(DATE_TIME_FORMAT_API, Locale.getDefault())
        return try {
            sdf.parse(sDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Converts a server timestamp to dd/MM/yyyy; any exception is printed and gives "".
     */
    fun convertServerDataToShow(sDate: String?): String {
        val sdf = SimpleDateFormat(DATE_TIME_FORMAT_API, Locale.getDefault())
        val sdf2 = SimpleDateFormat(DATE_FORMAT_LOCAL, Locale.getDefault())
        return try {
            sdf2.format(sdf.parse(sDate)).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Builds MM-yyyy text, for example "03-" plus the year for March; +1 undoes the zero-based
     * Calendar month.
     */
    fun getMonthYearToSend(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        return "${month.toString().padStart(2, '0')}-$year"

    }

    /**
     * First day of the month holding timeInMillis, in yyyy-MM-dd form.
     */
    fun getStartDateToSend(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        return "$year-${month.toString().padStart(2, '0')}-01"

    }

    fun getEndDateToSend(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        // getActualMaximum gives the month's real length, for example 29 for February in a leap
        // year, so the end date is always valid.
        val day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return "$year-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"

    }

    /**
     * Null passes through as null; unparsable text gives "" through formatDateFromTo.
     */
    fun convertDateWithTraceByBar(sDate: String?): String? {
        if(sDate == null) return null
        return formatDateFromTo(sDate, "yyyy-MM-dd", "dd/MM/yyyy")
    }

    fun convertDateWithBarsToTraceYearFirst(date: String): String {
        return formatDateFromTo(date, "dd/MM/yyyy", "yyyy-MM-dd")
    }

    /**
     * Only ParseException is caught and turned into "".
     */
    private fun formatDateFromTo(date: String, from: String, to: String): String {
        val sdf = SimpleDateFormat(from, Locale.getDefault())
        val sdf2 = SimpleDateFormat(to, Locale.getDefault())
        return try {
            sdf2.format(sdf.parse(date)).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Here month is 1..12. The result is the Brazilian Portuguese month name plus a two-digit year
     * with the first letter capitalized, so month 3 gives "Março/" followed by the year's last two
     * digits.
     */
    fun getMonthName(year: Int, month: Int): String{
        val locale = Locale("pt", "BR")
        val sdf = SimpleDateFormat("MMMM/yy", locale)
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, 1)
        var nameMonth = sdf.format(calendar.time)
        return nameMonth.capitalize()
    }

    /**
     * Same as getMonthName but gives only the capitalized abbreviated month name, with no year.
     */
    fun getShortMonthName(year: Int, month: Int): String{
        val locale = Locale("pt", "BR")
        val sdf = SimpleDateFormat("MMM", locale)
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, 1)
        var nameMonth = sdf.format(calendar.time)
        return nameMonth.capitalize()
    }

    fun addSecondInDate(seconds: Int, beforeTime: Date): Date? {
        val curTimeInMs = beforeTime.time
        // Multiplying by 1000L makes the product a Long, so large second counts do not overflow
        // Int.
        return Date(curTimeInMs + seconds * 1000L)
    }

    fun convertStringFormattedDateToDate(sDate: String?): Date? {
        if(sDate == null) return null
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return try {
            sdf.parse(sDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Destructures "H:M:S" into exactly the first three parts, ignoring any extra ones. "01:02:03"
     * gives 3600 + 120 + 3 = 3723. Fewer than three parts, non-numeric parts or null input return
     * 0.
     */
    fun extractSecondsFromHourMinuteSecond(hourMinSec: String?): Int{
        var seconds = 0
        if(hourMinSec.isNullOrEmpty()) return seconds
        try {
            val (h, m, s) = hourMinSec.split(":")
            seconds = (TimeUnit.HOURS.toSeconds(h.toLong()) + TimeUnit.MINUTES.toSeconds(m.toLong()) + s.toLong()).toInt()
        }catch (e: Exception){}
        return seconds
    }

    /**
     * Reverses extractSecondsFromHourMinuteSecond: 3723 gives hours 1 and 123 left, then minutes 2
     * and 3 left, so "01:02:03". Hours above 99 print with more digits, and negative input gives
     * "00:00:00".
     */
    fun convertSecondsToHourMinuteSecond(secondsForEnd: Int): String{
        var hours = 0
        var hoursString = "00"
        if(secondsForEnd >= 3600) {
            hours = secondsForEnd / 3600
            hoursString = hours.toString().padStart(2, '0')
        }
        val minuteToConvert = secondsForEnd - (hours * 3600)
        var minutes = 0
        var minutesString = "00"
        if(minuteToConvert > 0) {
            minutes = minuteToConvert / 60
            minutesString = minutes.toString().padStart(2, '0')
        }
        val secondsToConvert = minuteToConvert - (minutes * 60)
        var seconds = 0
        var secondsString = "00"
        if(secondsToConvert > 0) {
            seconds = secondsToConvert
            secondsString = seconds.toString().padStart(2, '0')
        }
        return "$hoursString:$minutesString:$secondsString"
    }

    /**
     * Reads dateString in the API timestamp pattern but writes dd/MM/yyyy after adding the days. A
     * null or unparsable date makes convertStringToDate throw or return null, and setting a null
     * time throws, so any failure ends as "".
     */
    fun addDaysAndConvert(dateString: String?, daysToAdd: Int?): String{
        if(daysToAdd == null) return ""
        return try {
            val formatter = SimpleDateFormat(DATE_FORMAT_LOCAL)
            val date = convertStringToDate(dateString)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, daysToAdd)
            formatter.format(calendar.time)
        }catch (e: Exception){
            ""
        }
    }

    /**
     * Parses HH:mm:ss onto the epoch day in the default time zone, so the millis include that
     * zone's offset; in UTC, "00:01:00" gives 60000.
     */
    fun convertTimeToMillis(time: String): Long?{
        val format = SimpleDateFormat("HH:mm:ss")
        var date: Date? = null
        return try {
            date = format.parse(time)
            date?.time
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
