/*
 * Open so it can be subclassed, and its name argument is not stored as a property.
 */
package com.gallarex.pojo

open class demo(name: String){

    fun disp(){

    }
}
