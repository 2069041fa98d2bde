package com.gallarex.ui.score.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.score.adapter.PieChartAdapter
import com.intrusoft.scatter.ChartData
import kotlinx.android.synthetic.main.score_fragment_my_score_predication.view.*

/**
 * Predication Score Fragment
 *
 */
class MyScorePredicationFragment : BaseFragment() {

    /**
     * Bind data.
     */
    override fun bindData() {
        // Calling setView() with no argument shows the first panel, matching the Average Accuracy
        // button, before any radio button is clicked.
        setView()

        // Each ChartData holds a label, a value, a text colour and a slice colour. The label need
        // not match the value: the second slice shows "90" but weighs 52, so the three values add
        // up to 100.
        val list: MutableList<ChartData> = ArrayList()
        list.add(
            ChartData(
                "28", 28f, Color.WHITE,
                resources.getColor(R.color.yellow)
            )
        )
        list.add(
            ChartData(
                "90", 52f, Color.WHITE,
                resources.getColor(R.color.greenLight)
            )
        )
        list.add(
            ChartData(
                "20", 20f, Color.WHITE,
                resources.getColor(R.color.colorPrimary)
            )
        )

        requireView().pieChart.setChartData(list)
        requireView().pieChart.setCenterCircleColor(resources.getColor(R.color.blueLight))
        // activity!! throws if the fragment is detached, so bindData must only run while the
        // fragment is attached.
        activity!!.let {
            requireView().pieChart.setTextTypeFace(
                ResourcesCompat.getFont(
                    it,
                    R.font.googlesans_bold
                )
            )
        }

        requireView().pieChart.setAboutChart(getString(R.string.label_tootal_posts))
        // The bottom text is a fixed string and is not computed from the slice values or labels.
        requireView().pieChart.setAboutChartBottom("138")

        // set dummy list for chart first RecyclerView
        val listChart = ArrayList<String>()
        listChart.add("1")
        listChart.add("1.5")
        listChart.add("2")
        listChart.add("2.5")
        listChart.add("3")
        listChart.add("3.5")
        listChart.add("4")
        listChart.add("4.5")
        listChart.add("5")

        // set chart adapter
        requireView().recyclerViewChart.layoutManager = LinearLayoutManager(activity!!,
            LinearLayoutManager.VERTICAL, true)
        requireView().recyclerViewChart.adapter = PieChartAdapter(listChart)


// radio button click
        requireView().radioButtonAverageAccuracy.setOnClickListener {
            setView()
        }

// radio button click
        requireView().radioButtonAverageFeelingScore.setOnClickListener {
            setView(1)
        }

// radio button click
        requireView().radioButtonFriendsFellings.setOnClickListener {
            setView(2)
        }
    }

    /**
     * Set Visibility PieChart Views.
     */
    fun setView(isVisF: Int = 0) {
        // animation transition of chart view
        TransitionManager.beginDelayedTransition(requireView().constraintLayoutParent)

        // Exactly one of the three panels is visible for 0, 1 or 2; any other value hides all
        // three.
        requireView().constarintMain.visibility = if (isVisF == 0) View.VISIBLE else View.GONE
        requireView().constarintPaiChart.visibility = if (isVisF == 1) View.VISIBLE else View.GONE

        requireView().constarintPaiChartNew.visibility = if (isVisF==2) View.VISIBLE else View.GONE

        // Only panel 1 replays its bar growth, and it does so on every click of that button.
        if (isVisF == 1) {
            // set animation chart
            setDataPieChartFirst()
        }
    }

    /**
     * set data chart all item and chart view height with animation,
     */
    fun setDataPieChartFirst() {
        activity!!.let {
            // static value convert in dp to pix

            val itemOneTotalMsg = convertDpToPx(it, resources.getDimension(R.dimen.dp_22)) * 5

            // item count times item height
            chartAnimationBefor(convertPxToDp(it, itemOneTotalMsg.toFloat()).toInt())
        }

        activity!!.let {
            // Same as above with a factor of 1.8, so the after bar ends at 36% of the before bar's
            // height.
            val itemOneTotalMsg = convertDpToPx(it, resources.getDimension(R.dimen.dp_22)) * 1.8

            // dummy percentage of the item height
            chartAnimationAfter(convertPxToDp(it, itemOneTotalMsg.toFloat()).toInt())
        }
    }

    /**
     * Chart animation
     */
    fun chartAnimationBefor(maxValue: Int) {

        // grow height from 0 to maxValue for the before view.
        val anim = ValueAnimator.ofInt(0, maxValue)
        // The animator keeps running after the view is destroyed; updates are skipped once the
        // view is gone.
        anim.addUpdateListener { valueAnimator ->
            if (view == null) return@addUpdateListener
            val newHeight = valueAnimator.animatedValue as Int

            // set new value
            val layoutParams =
                requireView().constraintLayoutBefore.layoutParams
            // Reassigning layoutParams requests a new layout, which a plain height change alone
            // would not.
            layoutParams.height = newHeight

            // set layout params
            requireView().constraintLayoutBefore.layoutParams = layoutParams
        }
        anim.duration = 1200
        anim.start()
    }

    /**
     * Chart animation
     */
    fun chartAnimationAfter(maxValue: Int) {

        // grow height from 0 to maxValue for the after view.
        val anim = ValueAnimator.ofInt(0, maxValue)
        anim.addUpdateListener { valueAnimator ->
            if (view == null) return@addUpdateListener
            val newHeight = valueAnimator.animatedValue as Int

            // set new value
            val layoutParams =
                requireView().constraintLayoutAfter.layoutParams
            layoutParams.height = newHeight

            // set layout params
            requireView().constraintLayoutAfter.layoutParams = layoutParams
        }
        anim.duration = 1200
        anim.start()
    }

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inject
     *
     * @param fragmentComponent component
     * */
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Create layout.
     */
    override fun createLayout(): Int {
        return R.layout.score_fragment_my_score_predication
    }
}
