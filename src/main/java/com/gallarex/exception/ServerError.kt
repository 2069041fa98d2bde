/*
 * An unchecked exception with an error body that is never null; the message-only constructor sets
 * it to an empty string.
 */
package com.gallarex.exception

class ServerError : RuntimeException {
    val errorBody:String
    constructor(message:String) : super(message) {
        errorBody=""
    }
    constructor(message:String, errorBody: String) : super(message) {
        this.errorBody=errorBody
    }
}
