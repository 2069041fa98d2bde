/*
 * Wraps one non-null Throwable in a read-only property.
 */
package com.gallarex.data.pojo

class ErrorData(val t: Throwable)
