package com.gallarex.ui.expectation.fragment

import android.os.Handler
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.pojo.ScoreFel
import com.gallarex.ui.base.BaseFragment

/**
 * Handles the score list response: hides the loader, refills scoresMain, copies up to five entries
 * into scores, then queues the first-run showcase chain.
 */
private class ExpecatationCreatePostFragmentOnCreate1(private val fragment: ExpecatationCreatePostFragment) :
    (ResponseBody<java.util.ArrayList<ScoreFel>>) -> Unit {
    override fun invoke(it: ResponseBody<ArrayList<ScoreFel>>) {
        fragment.hideLoder()
        fragment.scoresMain.clear()
        // A null data field throws here, after the loader is hidden and scoresMain is cleared.
        fragment.scoresMain.addAll(it.data!!)
        // Takes up to the first five scores; missing indices are skipped
        for (i in 0..4) {
            try {
                // With three scores, indices 3 and 4 throw and are ignored, so scores gains three
                // items; scores is never cleared here, so a second response appends more.
                fragment.scores.add(fragment.scoresMain.get(i))

            } catch (e: Exception) {
            }
        }
        fragment.scoreSelectAdapter.notifyDataSetChanged()

        // The 500 ms delay lets the list render before the first showcase points at its target
        // views.
        Handler().postDelayed(java.lang.Runnable {
            fragment.showShowCaseView(
                Common.IS_FIRST_TIME_PRAY,
                fragment.view!!.findViewById(R.id.imageViewPray),
                fragment.getString(R.string.label_change_pray_icon), object :
                    BaseFragment.CallBackShowCase {
                    // Each showcase opens the next only when it closes: the pray icon, then the
                    // freeze checkbox, then the freeze info icon.
                    override fun onClosePrompat() {

                        fragment.showShowCaseViewAllSetReadyFreez(
                            Common.IS_FIRST_TIME_FREEZ_PRAY,
                            fragment.view!!.findViewById(R.id.checkBoxFreez),
                            fragment.getString(R.string.val_message_aal_set_freex), object :
                                BaseFragment.CallBackShowCase {
                                override fun onClosePrompat() {
                                    // The third step reuses the IS_FIRST_TIME_FREEZ_PRAY key from
                                    // the second step.
                                    fragment.showShowCaseViewAllSetReadyFreez2(
                                        Common.IS_FIRST_TIME_FREEZ_PRAY,
                                        fragment.view!!
                                            .findViewById(R.id.imageViewFreezInfo),
                                        fragment.getString(R.string.val_message_aal_set_freex_icon),
                                        object :
                                            BaseFragment.CallBackShowCase {
                                            override fun onClosePrompat() {


                                            }
                                        })
                                }
                            })


                    }
                })
        }, 500)

    }

}
