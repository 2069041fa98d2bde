/*
 * Pairs a calendar Date with a flag saying whether it is enabled.
 */
package com.gallarex.pojo

import java.util.Date

data class Week(var calender: Date,
                var isEnable: Boolean
)
