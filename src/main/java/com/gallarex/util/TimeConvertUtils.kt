/*
 * Formats, parses and re-zones date strings with SimpleDateFormat. A new formatter is built on
 * every call and none is shared. The three converters read a string in one zone and print it in
 * another, using the device default zone and the zone named by Common.SERVER_TIMEZONE. They all
 * share convert.
 */
package com.gallarex.util

import com.gallarex.core.Common
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object TimeConvertUtils {

    fun getDateToString(date: Date, format: String): String = SimpleDateFormat(format).format(date)

    /**
     * Returns null rather than throwing when the text does not match the pattern.
     */
    fun getDate(date: String, format: String): Date? = try {
        SimpleDateFormat(format).parse(date)
    } catch (e: ParseException) {
        null
    }

    fun dateTimeConvertLocalToLocal(date: String, inputFormat: String, outputFormat: String): String =
        convert(date, inputFormat, TimeZone.getDefault(), outputFormat, TimeZone.getDefault())

    fun dateTimeConvertLocalToServer(date: String, inputFormat: String, outputFormat: String): String =
        convert(date, inputFormat, TimeZone.getDefault(), outputFormat, TimeZone.getTimeZone(Common.SERVER_TIMEZONE))

    fun datTimeConvertServerToLocalMain(date: String, inputFormat: String, outputFormat: String): String =
        convert(date, inputFormat, TimeZone.getTimeZone(Common.SERVER_TIMEZONE), outputFormat, TimeZone.getDefault())

    /**
     * Both formatters use the default locale, so month or day names in either pattern follow the
     * device language.
     */
    private fun convert(date: String, inputFormat: String, inputZone: TimeZone, outputFormat: String, outputZone: TimeZone): String {
        val input = SimpleDateFormat(inputFormat).apply { timeZone = inputZone }
        val output = SimpleDateFormat(outputFormat).apply { timeZone = outputZone }
        return try {
            // On a ParseException the original string is returned unchanged, so callers always get
            // a string but cannot tell a failed conversion from a successful one.
            output.format(input.parse(date)!!)
        } catch (e: ParseException) {
            date
        }
    }
}
