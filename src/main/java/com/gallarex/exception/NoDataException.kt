/*
 * An unchecked exception whose integer code stays 0 unless the message-and-code constructor sets
 * it; only code in this module can change it afterwards.
 */
package com.gallarex.exception

class NoDataException : RuntimeException {
    var code: Int = 0
        internal set

    constructor() {}

    constructor(message: String) : super(message) {}

    constructor(cause: Throwable) : super(cause) {}

    constructor(message: String, cause: Throwable) : super(message, cause) {}

    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }
}
