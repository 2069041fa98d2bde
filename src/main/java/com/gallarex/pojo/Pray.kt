/*
 * Pairs a name with an Int image value and has no JSON mapping.
 */
package com.gallarex.pojo

class Pray {
    var prayName: String = ""
    var prayImage: Int = 0
}
