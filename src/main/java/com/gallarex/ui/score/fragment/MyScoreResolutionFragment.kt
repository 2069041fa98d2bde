/*
 * Shows one post type's score insights in three panels, one visible at a time: an accuracy pie
 * chart, a pair of animated before/after feeling bars, and a horizontal list of feelings with
 * friends. onCreate restores postType, registers on the EventBus and observes the view model's
 * insight LiveData. bindData wires the lists and radio buttons, then starts the web-service call.
 * Each insight result rebuilds all three panels. A refresh event repeats the call and a share
 * event snapshots the visible panel, so postType must be assigned before bindData or
 * onSaveInstanceState runs.
 */
package com.gallarex.ui.score.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.gallarex.R
import com.gallarex.data.URLFactory
import com.gallarex.data.pojo.PostType
import com.gallarex.di.component.FragmentComponent
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.twoDecimal
import com.gallarex.pojo.AverageFeeing
import com.gallarex.pojo.Insights
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.score.adapter.FriendsAndFellingsAdapter
import com.gallarex.ui.score.adapter.PieChartAdapter
import com.gallarex.ui.score.adapter.PieChartNoLineAdapter
import com.gallarex.ui.score.viewmodel.ScoreModel
import com.gallarex.util.EventBusAction
import com.gallarex.util.FileUtils
import com.intrusoft.scatter.ChartData
import com.intrusoft.scatter.PieChart
import de.greenrobot.event.EventBus
import javax.inject.Inject

class MyScoreResolutionFragment : BaseFragment() {
    /**
     * lateinit, so reading it before it is assigned or restored throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postType: String
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Slice list reused by setDataAverageAccuracy, which clears it first, so slices from an
     * earlier result never pile up.
     */
    var data: MutableList<ChartData> = ArrayList()
    var currentSelectPost: String = PostType.EXPECTION
    /**
     * Each bar keeps its running animator so a new run, or onDestroyView, can cancel it; otherwise
     * two animators would write the same layout height.
     */
    private var animBefore: ValueAnimator? = null
    private var animAfter: ValueAnimator? = null
    /**
     * Created on first access, which happens in onCreate, so viewModelFactory must already be
     * injected by then.
     */
    private val scoreModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ScoreModel::class.java]
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("postType", postType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the value written in onSaveInstanceState; if the key is missing the !! throws.
        savedInstanceState?.let { postType = it.getString("postType")!! }
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The second lambda handles errors: it only prints the message and returns true, so the
        // panels keep their previous content.
        scoreModel.insightLiveData.observe(this, {
            hideLoder()
            // The feeling score must be set before setDataPieChartFirst, which reads beforeValue
            // and afterValue to size the bars.
            this.setDataAverageAccuracy(it.data!!)
            this.setDataAverageFeelingScore(it.data!!)
            this.setDataPieChartFirst()

            // Clears and refills the same list object the adapter was built with, then notifies
            // the adapter.
            averageFeeing.clear()
            averageFeeing.addAll(it.data!!.feelingsWithFriends)
            setFriendsFelling()
        }, {
            println(it.message)
            true
        })
    }


    override fun createLayout(): Int {
        return R.layout.score_fragment_my_score_resolution
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // The accuracy panel is shown first, before any data arrives.
        setView(0)
        scoreModel.callWs(postType)
        // Axis labels from 1 to 5 in half-point steps, nine entries, shared by both bar-chart axis
        // adapters.
        val list: ArrayList<String> = ArrayList()
        list.add("1")
        list.add("1.5")
        list.add("2")
        list.add("2.5")
        list.add("3")
        list.add("3.5")
        list.add("4")
        list.add("4.5")
        list.add("5")

        requireView().findViewById<RecyclerView>(R.id.recyclerViewChart).apply {
            // reverseLayout is true, so "1" sits at the bottom and "5" at the top, matching bars
            // that grow upward from zero.
            layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, true)
            adapter = PieChartAdapter(list)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewChartFriends).apply {
            layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, true)
            adapter = PieChartNoLineAdapter(list)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFriendsFelling).apply {
            layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
            adapter = friendsAndFellingsAdapter
        }

        requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonAverageAccuracy)
            .setOnClickListener {
                // A panel switches only when it is hidden, so tapping the selected button again
                // neither replays the transition nor restarts the bar animation.
                if (requireView().findViewById<ConstraintLayout>(R.id.constarintMain).visibility == View.GONE) {
                    setView(0)
                }
            }

        requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonAverageFeelingScore)
            .setOnClickListener {
                if (requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChart).visibility == View.GONE) {
                    setView(1)
                }
            }


        requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonFriendsFellings)
            .setOnClickListener {
                if (requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChartNew).visibility == View.GONE) {
                    setView(2)
                }
            }
    }

    /**
     * isVisF 0, 1 and 2 select the accuracy, feeling-bar and friends panels; any other value hides
     * all three. beginDelayedTransition animates the visibility changes, and showing panel 1
     * replays the bars from zero height.
     */
    fun setView(isVisF: Int = 0) {
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.constraintLayoutParent));
        requireView().findViewById<ConstraintLayout>(R.id.constarintMain).visibility =
            if (isVisF == 0) View.VISIBLE else View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChart).visibility =
            if (isVisF == 1) View.VISIBLE else View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChartNew).visibility =
            if (isVisF == 2) View.VISIBLE else View.GONE

        if(isVisF == 1){
            setDataPieChartFirst()
        }else if(isVisF == 2){
            setFriendsFelling()
        }
    }

    fun setFriendsFelling() {
        friendsAndFellingsAdapter.notifyDataSetChanged()
    }

    fun setDataPieChartFirst() {
        // A value of exactly 0.0, the default before data arrives, hides the bar entirely.
        if (beforeValue == 0.0) {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutBefore).visibility =
                View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutBefore).visibility =
                View.VISIBLE
            val dimensionInPixelSize = convertDpToPx(activity!!, resources.getDimension(R.dimen.dp_22))

            // a score of 1 gives zero height; every half point adds one dp_22 step
            val level1 = dimensionInPixelSize * (2 * beforeValue - 2)
            // The pixel height goes back through convertPxToDp and is truncated to Int before it
            // is used as the animation's end height.
            chartAnimationBefor(
                convertPxToDp(activity!!, level1.toFloat()).toInt()
            )
        }


        if (afterValue == 0.0) {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAfter).visibility =
                View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAfter).visibility =
                View.VISIBLE
            val initialValuete = convertDpToPx(activity!!, resources.getDimension(R.dimen.dp_22))
            // Same scale as the before bar: afterValue 4.5 gives 2 * 4.5 - 2 = 7 steps, and
            // afterValue 1 gives zero height.
            val level2 = initialValuete * (2 * afterValue - 2)
            chartAnimationAfter(
                convertPxToDp(activity!!, level2.toFloat()).toInt()
            )
        }
    }


    fun chartAnimationBefor(maxValue: Int) {
        // Cancels any earlier run so that only one animator drives this bar's height.
        animBefore?.cancel()
        val anim = ValueAnimator.ofInt(0, maxValue)
        animBefore = anim

        // Each frame writes the animated value into the bar's height. Reassigning layoutParams
        // requests a new layout, so the bar grows from 0 to maxValue over 1200 ms.
        anim.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int

            val layoutParams = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutBefore).layoutParams
            layoutParams.height = value
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutBefore).layoutParams =
                layoutParams
        }
        anim.duration = 1200
        anim.start()
    }

    /**
     * Mirror of chartAnimationBefor for the after bar, with its own animator field.
     */
    fun chartAnimationAfter(maxValue: Int) {
        animAfter?.cancel()
        val anim = ValueAnimator.ofInt(0, maxValue)
        animAfter = anim

        anim.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAfter).layoutParams
            layoutParams.height = value
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAfter).layoutParams =
                layoutParams
        }
        anim.duration = 1200
        anim.start()
    }

    private fun setDataAverageAccuracy(insightData: Insights) {
        data.clear()
        // inflate with a root attaches the layout to frameLayoutChart and returns that frame, so
        // the PieChart is looked up inside the frame.
        val pieChart =
            (LayoutInflater.from(activity!!).inflate(
                R.layout.score_layout_my_score,
                requireView().findViewById(R.id.frameLayoutChart)
            )
                .findViewById<PieChart>(R.id.pieChart))
        // If graph is null no slice is added and the chart receives an empty list.
        insightData.averageAccuracy!!.graph?.apply {
            // Zero is checked as a string, so only the exact text "0" counts; "0.00" would pass
            // and add a slice of size 0.
            if (accompished!! == "0" && abandoned!! == "0" && attempted!! == "0") {
                // When all three counts are "0", one grey slice of 100 with a blank label stands
                // in for an empty chart.
                data.add(ChartData(" ", 100f, -1, resources.getColor(R.color.greyText)))
            } else {
                // Every non-zero count becomes one slice: green for accompished, colorPrimary for
                // abandoned, yellow for attempted. The slice size comes from toFloat and the label
                // from twoDecimal.
                if (accompished!! != "0") {
                    data.add(ChartData(accompished!!.twoDecimal(), accompished!!.toFloat(), -1, resources.getColor(R.color.greenLight)))
                }
                if (abandoned!! != "0") {
                    data.add(ChartData(abandoned!!.twoDecimal(), abandoned!!.toFloat(), -1, resources.getColor(R.color.colorPrimary)))
                }

                if (attempted!! != "0") {
                    data.add(ChartData(attempted!!.twoDecimal(), attempted!!.toFloat(), -1, resources.getColor(R.color.yellow)))
                }
            }
        }

        pieChart.setChartData(data)
        pieChart.setTextColor(resources.getColor(R.color.white))
        pieChart.setCenterCircleColor(resources.getColor(R.color.blueLight))
        pieChart.setTextTypeFace(ResourcesCompat.getFont(activity!!, R.font.googlesans_bold))
        pieChart.setAboutChart(getString(R.string.label_tootal_posts))
        // If eureka is null, the chart's bottom text and textViewScor keep their old values.
        // Otherwise the score reads as matches over total, such as "3/10".
        insightData.averageAccuracy!!.eureka?.let {
            pieChart.setAboutChartBottom(it.totalPost.toString())

            requireView().findViewById<AppCompatTextView>(R.id.textViewScor).text =
                getString(
                    R.string.expaction_total_posts,
                    "${it.mathces}/${it.totalPost}"
                )
        }

        // Empties the frame and adds the chart back at index 0 as its only child.
        requireView().findViewById<FrameLayout>(R.id.frameLayoutChart).removeAllViewsInLayout()
        requireView().findViewById<FrameLayout>(R.id.frameLayoutChart).addView(pieChart, 0)
    }

    /**
     * Set only by setDataAverageFeelingScore; the 0.0 defaults keep both bars hidden until a
     * result arrives.
     */
    var beforeValue: Double = 0.0
    var afterValue: Double = 0.0

    /**
     * beforeReality goes into textViewBeforePer and afterReality into textViewAfterPer. The values
     * stored here feed the bar heights in setDataPieChartFirst, so this must run before it.
     */
    private fun setDataAverageFeelingScore(insights: Insights) {
        insights.averageFeeing?.let {
            beforeValue = it.beforeReality!!.toDouble()
            afterValue = it.afterReality!!.toDouble()

            requireView().findViewById<AppCompatTextView>(R.id.textViewBeforePer).text =
                it.beforeReality!!.twoDecimal()
            requireView().findViewById<AppCompatImageView>(R.id.appCompatImageViewFeelingScore)
                .loadCircleUrl(it.beforeIcon!!)
            requireView().findViewById<AppCompatTextView>(R.id.textViewAfterPer).text =
                it.afterReality!!.twoDecimal()
            requireView().findViewById<AppCompatImageView>(R.id.appCompatImageViewFeelingScore2)
                .loadCircleUrl(it.afterIcon!!)
        }
    }

    var averageFeeing: ArrayList<AverageFeeing> = ArrayList()
    /**
     * Built on first access with activity!!, so it must first be touched while the fragment is
     * attached; bindData does that.
     */
    val friendsAndFellingsAdapter: FriendsAndFellingsAdapter by lazy {
        FriendsAndFellingsAdapter(activity!!, averageFeeing)
    }

    /**
     * EventBus delivers events to this method by its name. A refresh repeats the service call on
     * the UI thread for the same postType, and a share event snapshots the visible panel.
     */
    fun onEvent(action: EventBusAction) {
        if (action == EventBusAction.REFRESESCORE) {
            activity!!.runOnUiThread(Runnable {
                scoreModel.callWs(postType)
            })
        }

        if (action == EventBusAction.SHARESCORE) {
            shareData()
        }
    }

    override fun onDestroyView() {
        // Cancels both animators so their update listeners stop calling requireView, which throws
        // once the view is gone.
        animBefore?.cancel()
        animAfter?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    fun shareData() {
        // Only the fragment whose postType matches MyScoreFragment.selectPostType responds, so
        // when several instances are registered just one shares.
        if (postType == MyScoreFragment.selectPostType) {
            // The panel is chosen by the checked radio button; when neither the friends nor the
            // feeling-score button is checked, the accuracy panel is shared.
            if (requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonFriendsFellings).isChecked) {
                shareImage(requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChartNew),
                    getString(R.string.label_share_post_friends_with_feelings, URLFactory.HOME_LINK))
            } else if (requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonAverageFeelingScore).isChecked) {
                shareImage(requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChart),
                    getString(R.string.label_share_post_feeling_score, URLFactory.HOME_LINK))
            } else {
                shareImage(requireView().findViewById<ConstraintLayout>(R.id.constarintMain),
                    getString(R.string.label_share_post_accuracy, URLFactory.HOME_LINK))
            }
        }
    }

    /**
     * Takes the panel's drawing-cache bitmap and, only if checkPermission passes, writes the
     * overlaid image to a file and hands it to the shareImage overload that takes a file. Without
     * permission nothing is shared.
     */
    private fun shareImage(view: View, title: String) {
        view.isDrawingCacheEnabled = true
        val bitmap = view.getDrawingCache()
        if (checkPermission()) {
            val file = FileUtils.bitmapToFile(overlay(bitmap))
            shareImage(file, title)
        }
    }
}
