/*
 * Prompt state listener that calls CallBackShowCase.onClosePrompat only when the
 * MaterialTapTargetPrompt reports state 3, ignoring every other state.
 */
package com.gallarex.ui.base

import org.jetbrains.annotations.NotNull

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

internal class ShowCaseAllSetFinishPromptListener(private val callBack: BaseFragment.CallBackShowCase) :
    MaterialTapTargetPrompt.PromptStateChangeListener {
    override fun onPromptStateChanged(@NotNull prompt: MaterialTapTargetPrompt, state: Int) {
        if (state == 3) {
            callBack.onClosePrompat()
        }
    }
}
