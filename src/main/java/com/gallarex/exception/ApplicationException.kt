/*
 * Carries a required message plus an optional category, which stays null until a caller sets it.
 */
package com.gallarex.exception

class ApplicationException(override val message: String) : Throwable() {
    var type: Type? = null

    enum class Type {
        NO_INTERNET,
        NO_DATA, VALIDATION
    }
}
