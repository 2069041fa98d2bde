/*
 * Holds two nullable lists of Invite whose entries may also be null.
 */
package com.gallarex.pojo

import java.util.ArrayList

class InviteMain {
    var inviteAppFriends: ArrayList<Invite?>? = null
    var inviteFriends: ArrayList<Invite?>? = null
}
