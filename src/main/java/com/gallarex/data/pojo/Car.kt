/*
 * Holds two strings; function returns a new Car that keeps a and replaces only b.
 */
package com.gallarex.data.pojo

data class Car(
    val a: String,
    val b: String
) {
    fun function(b: String): Car {
        return Car(this.a, b)
    }
}
