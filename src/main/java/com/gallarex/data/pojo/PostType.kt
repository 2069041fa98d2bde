/*
 * Groups string constants named for post types, end results and reality outcomes.
 */
package com.gallarex.data.pojo

class PostType {

    /**
     * These are plain vals, not const, so Java callers reach them through Companion getters.
     */
    companion object {
        val SIMPLE = "simple"
        val EXPECTION = "expectation"
        val PREDICTION = "prediction"
        val RESOLUTION = "resolution"
        val SUPERSTITION = "superstition"
        val KARMA = "karma"
        val DREME = "dream"
    }

    object EndResultType {

        const val POSITIVE = "positive"

        const val NEGATIVE = "negative"
        const val NETURAL = "neutral"
    }

    object RealityType {

        const val WRONG = "wrong"
        const val ATTENPTED = "attempted"
        const val RIGHT = "right"
        const val ACCOMPLISHED = "accompished"
        const val ABANDONED = "abandoned"
        const val DIFFRENT = "different"
    }


}
