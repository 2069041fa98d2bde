/*
 * Functional interface that pushes data into a target, so it can be written as a lambda.
 */
package com.gallarex.ui.manager

fun interface Passable<T> {
    fun passData(t: T)
}
