/*
 * Names the fixed set of states a Profile entry can be tagged with.
 */
package com.gallarex.pojo

enum class ProfileState {
    SelectPray,GetHelp,ReferFriends,InviteFriends,AddFingPrint,ChangePassword,BlockedUser,AboutUs,
    TermsConditions,PrivacyPolicy,Faq,RateApp,ShareApp,RecentChat,LogOut
}
