/*
 * Holds one Serializable page of values, with every field nullable and starting as null.
 */
package com.gallarex.pojo

import java.io.Serializable

class Walk : Serializable {

    var imageID : Int ?=null
    var title : String ?=null
    var subTitle : String ?=null
    var pageTitle : String ?=null
    var redirectUrl : String ?=null


}
