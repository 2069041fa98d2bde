/*
 * Prompt state listener that calls CallBackShowCase.onClosePrompat when the
 * MaterialTapTargetPrompt reports state 3 or 8, ignoring every other state.
 */
package com.gallarex.ui.base

import org.jetbrains.annotations.NotNull

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

internal class ShowCaseEyePromptListener(private val callBack: BaseFragment.CallBackShowCase) :
    MaterialTapTargetPrompt.PromptStateChangeListener {
    override fun onPromptStateChanged(@NotNull prompt: MaterialTapTargetPrompt, state: Int) {
        if (state == 3 || state == 8) {
            callBack.onClosePrompat()
        }
    }
}
