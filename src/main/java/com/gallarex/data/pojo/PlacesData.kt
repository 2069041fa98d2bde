/*
 * Serializable holder of place fields, with latitude and longitude kept as strings rather than
 * numbers.
 */
package com.gallarex.data.pojo

import java.io.Serializable

class PlacesData : Serializable {
    var city: String? = null
    var country: String? = null
    var latitude: String? = null
    var location: String? = null

    var longitude: String? = null
}
