/*
 * Pairs an integer value with a display string, and both have non-null defaults.
 */
package com.gallarex.pojo

class TermCondi {

    var prayImage: Int = 0
    var prayName: String = ""


}
