/*
 * Groups a type label, a Date and a time string into one value.
 */
package com.gallarex.pojo

import java.util.Date

data class SelectDateTime(var type: String, var date: Date, var time: String)
