/*
 * Wraps one search string in a data class with value equality.
 */
package com.gallarex.pojo

data class SearchAction(var serach: String)
