/*
 * Chains three showcase prompts on SuperConnectionCreatePostFragment, each opened from the
 * previous one's close callback: the pray icon, then the freeze checkbox, then the freeze info
 * icon.
 */
package com.gallarex.ui.superconnection.fragment

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.ui.base.BaseFragment
import kotlinx.android.synthetic.main.super_connection_fragment_create_post.*

class ShowCaseCallback(private val fragment: SuperConnectionCreatePostFragment) : BaseFragment.CallBackShowCase {
    override fun onClosePrompat() {
        // imageViewPray, checkBoxFreez and imageViewFreezInfo resolve through the synthetic layout
        // import, so the fragment's view must still exist when a prompt closes.
        fragment.showShowCaseView(Common.IS_FIRST_TIME_PRAYSUPERSTATION, fragment.imageViewPray, fragment.getString(R.string.label_change_pray_icon), object : BaseFragment.CallBackShowCase {
            override fun onClosePrompat() {
                fragment.showShowCaseViewAllSetReadyFreez(Common.IS_FIRST_TIME_FREEZ_PRAYSUPERSTATION, fragment.checkBoxFreez, fragment.getString(R.string.val_message_aal_set_freex), object : BaseFragment.CallBackShowCase {
                    override fun onClosePrompat() {
                        fragment.showShowCaseViewAllSetReadyFreez2(Common.IS_FIRST_TIME_FREEZ_PRAYSUPERSTATION, fragment.imageViewFreezInfo, fragment.getString(R.string.val_message_aal_set_freex_icon), object : BaseFragment.CallBackShowCase {
                            // An empty handler ends the chain after the third prompt.
                            override fun onClosePrompat() {
                            }
                        })
                    }
                })
            }
        })
    }
}
