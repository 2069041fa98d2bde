/*
 * Shows a five-column grid of the scores the caller passed in and returns the one tapped: bindData
 * reads the list from the DATA argument and builds the adapter, whose clicks come back to
 * onItemClick, which sets the result and finishes the activity.
 */
package com.gallarex.ui.commonpost.fragment

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.pojo.ScoreFel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.adapter.ScoreSelectAdvanceAdapter
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment

import java.util.ArrayList

class SelectScorePostFragment : BaseFragment(), ScoreSelectAdvanceAdapter.CallBack {

    var scores = ArrayList<ScoreFel>()

    /**
     * Returns the tapped ScoreFel under RESPONSE_DATA with the RESPONSE_CODE_SCORE_SELECT result
     * code; the position indexes scores, the same list the adapter was given.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent()
        intent.putExtra(ExpecatationCreatePostFragment.RESPONSE_DATA, scores.get(position))
        activity!!.setResult(ExpecatationCreatePostFragment.RESPONSE_CODE_SCORE_SELECT,
                intent)
        activity!!.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout(): Int = R.layout.common_select_score

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.showToolbar(false)

        // Without the DATA argument scores stays empty and the grid shows nothing.
        arguments?.let {
            it.let {
                if (it.containsKey(ExpecatationCreatePostFragment.DATA)) {
                    scores = it.getSerializable(ExpecatationCreatePostFragment.DATA) as ArrayList<ScoreFel>
                }
            }
        }

        val scoreSelectAdapter = ScoreSelectAdvanceAdapter(scores, this)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewScore).adapter = scoreSelectAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerViewScore).layoutManager = GridLayoutManager(activity!!, 5)
        // Back leaves through the navigator without setting a result.
        view!!.findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener({
            navigator.goBack()
        })

    }


}
