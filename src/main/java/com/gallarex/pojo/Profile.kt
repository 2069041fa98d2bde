/*
 * Pairs two integer values with an optional ProfileState to describe one profile entry.
 */
package com.gallarex.pojo

class Profile {

    var prayImage: Int = 0
    var prayName: Int = 0
    var profileState: ProfileState? = null

}
