/*
 * Holds in-memory data shared across the app: a mutable post list, percentage labels, fixed FAQ
 * entries and a builder for an empty invite model. Because it is an object, all of it lives for
 * the process and nothing is saved.
 */
package com.gallarex.data

import com.gallarex.pojo.Faq
import com.gallarex.pojo.InviteMain
import com.gallarex.pojo.Post

object Temp {

    /**
     * Starts empty and is shared by every caller, so posts added from one screen are visible to
     * all others until the process ends.
     */
    val posts = ArrayList<Post>()

    /**
     * Steps from 0 to 100 by 10, giving eleven strings: "0", "10", up to "100".
     */
    val perData = (0..100 step 10).map { it.toString() }

    val faqs = arrayListOf(
        Faq("What is an expectation?", "A post about something you expect to happen by a date and time you choose, with how you feel about it."),
        Faq("What is a prediction?", "A post about what you think will happen, checked against reality when its time comes."),
        Faq("What is a resolution?", "A goal you set for yourself; at its date you mark it accomplished, attempted or abandoned."),
        Faq("How do I check reality?", "Open Check Reality from the home screen, pick a pending post and tell how it turned out."),
        Faq("Who can see my posts?", "Each post is public, friends only or private; you can change it later from the post menu."),
        Faq("What are super connections?", "Superstitions you share; friends mark each one as a hit or a miss.")
    )

    /**
     * Returns a fresh InviteMain on each call with both friend lists empty, so callers can fill
     * them without affecting one another.
     */
    fun getInviteData() = InviteMain().apply {
        inviteAppFriends = arrayListOf()
        inviteFriends = arrayListOf()
    }
}
