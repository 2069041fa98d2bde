/*
 * An unchecked exception with a numeric code that remains 0 for every constructor except
 * message-and-code; the internal setter limits later changes to this module.
 */
package com.gallarex.exception

class ServerException : RuntimeException {
    var code: Int = 0
        internal set

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }
}
