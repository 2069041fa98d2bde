/*
 * Holds one contact to invite, with no Gson mapping annotations.
 */
package com.gallarex.pojo

class Invite {
    var name: String? = null
    var countryCode: String? = null
    var phoneNumber: String? = null
    var profileImage: String? = null
}
