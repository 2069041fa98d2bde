/*
 * Shows score insights for one post type in three switchable panels: an accuracy pie chart,
 * before/after feeling bars, and a horizontal list of friends' feelings. bindData sets up the
 * views and asks scoreModel.callWs(postType) for data. The result comes back through
 * insightLiveData, observed in onCreate, which fills the pie chart, stores the before/after values
 * that drive the bar animations, and refreshes the friends adapter through the shared
 * averageFeeing list. EventBus events either reload the data or share a bitmap of the visible
 * panel, and postType must be assigned before bindData runs.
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

class MyScoreExpectationFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val scoreModel: ScoreModel by lazy {
        (ViewModelProviders.of(this, viewModelFactory).get(ScoreModel::class.java))
    }
    /**
     * Chooses the label text and the data set callWs loads. It is written to the saved state under
     * "postType" and read back in onCreate, so it survives recreation; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var postType: String

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("postType", postType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is only non-null on recreation, so on first creation postType must already
        // have been assigned from outside.
        savedInstanceState?.let { postType = it.getString("postType")!! }
        EventBus.getDefault().register(this)
        // Observed with the fragment, not its view, as lifecycle owner, so it is registered once
        // per fragment instance. setDataAverageFeelingScore has to run before setDataPieChartFirst
        // because it sets beforeValue and afterValue, which the bars read. The second lambda only
        // prints the error message.
        scoreModel.insightLiveData.observe(this, { it ->
            hideLoder()
            setDataAverageAccuracy(it.data!!)
            setDataAverageFeelingScore(it.data!!)
            setDataPieChartFirst()
            // Clears and refills the same list instance the adapter was built with; replacing the
            // list instead would leave the adapter showing stale data.
            averageFeeing.clear()
            averageFeeing.addAll(it.data!!.feelingsWithFriends!!)
            setFriendsFelling()
        }, {
            println(it.message)
            true
        })
    }

    override fun createLayout(): Int {
        return R.layout.score_fragment_my_score_expectation
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        setView()
        // Post types other than these two leave the layout's own label text unchanged.
        if (postType == PostType.EXPECTION) {
            requireView().findViewById<AppCompatTextView>(R.id.textViewLabel3).text =
                getString(R.string.label_expecatation_reality_matches)
        } else if (postType == PostType.PREDICTION) {
            requireView().findViewById<AppCompatTextView>(R.id.textViewLabel3).text =
                getString(R.string.label_predication_reality_matches)
        }
        scoreModel.callWs(postType)
        // Nine rows from 1 to 5 in half-point steps. The reversed vertical layout draws the first
        // item at the bottom, so 1 sits at the base of the scale and 5 at the top, matching bars
        // that grow upward.
        val rateText = arrayListOf("1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5")
        requireView().findViewById<RecyclerView>(R.id.recyclerViewChart).apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true)
            adapter = PieChartAdapter(rateText)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewChartFriends).apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true)
            adapter = PieChartNoLineAdapter(rateText)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFriendsFelling).apply {
            layoutManager =
                LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            adapter = friendsAndFellingsAdapter
        }

        // Each listener switches only when its panel is hidden, so tapping the already selected
        // option does not rerun the transition or the bar animation.
        requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonAverageAccuracy)
            .setOnClickListener {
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
     * Shows exactly one panel by index and hides the others; any value outside 0..2 hides all
     * three. The delayed transition animates these visibility changes. Index 1 replays the bar
     * animations from zero, and index 2 refreshes the friends list.
     */
    fun setView(isVisF: Int = 0) {
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutParent)
        )
        requireView().findViewById<ConstraintLayout>(R.id.constarintMain).visibility =
            if (isVisF == 0) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChart).visibility =
            if (isVisF == 1) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChartNew).visibility =
            if (isVisF == 2) View.VISIBLE else View.GONE
        if (isVisF == 1) {
            setDataPieChartFirst()
        } else if (isVisF == 2) {
            setFriendsFelling()
        }
    }

    /**
     * Shared between the observer, which refills it on each load, and friendsAndFellingsAdapter,
     * which displays it.
     */
    var averageFeeing = ArrayList<AverageFeeing>()

    /**
     * Created on first access in bindData, so it needs an attached activity at that point.
     */
    val friendsAndFellingsAdapter by lazy {
        FriendsAndFellingsAdapter(requireActivity(), averageFeeing)
    }

    fun setFriendsFelling() {
        friendsAndFellingsAdapter.notifyDataSetChanged()
    }

    /**
     * Average feeling values from the last load; 0.0 hides the matching bar instead of animating
     * it.
     */
    var beforeValue = 0.0
    var afterValue = 0.0

    fun setDataPieChartFirst() {
        if (beforeValue == 0.0) {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutBefore).visibility =
                View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutBefore).visibility =
                View.VISIBLE
            // bar height grows by one dp_22 step per half point above a score of 1
            val totalHeightBefore =
                convertDpToPx(requireActivity(), resources.getDimension(R.dimen.dp_22)) * (2 * beforeValue - 2)
            chartAnimationBefor(convertPxToDp(requireActivity(), totalHeightBefore.toFloat()).toInt())
        }
        if (afterValue == 0.0) {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAfter).visibility =
                View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAfter).visibility =
                View.VISIBLE
            val totalHeightAfter =
                convertDpToPx(requireActivity(), resources.getDimension(R.dimen.dp_22)) * (2 * afterValue - 2)
            chartAnimationAfter(convertPxToDp(requireActivity(), totalHeightAfter.toFloat()).toInt())
        }
    }

    /**
     * Kept so that a new run can cancel the previous one, and so that onDestroyView can stop them.
     * A running update listener calls requireView, which throws once the view is gone.
     */
    private var animBefore: ValueAnimator? = null
    private var animAfter: ValueAnimator? = null

    /**
     * Grows the before bar from 0 to maxValue over 1200 ms. The layout params are reassigned on
     * every frame so the height change triggers a new layout pass.
     */
    fun chartAnimationBefor(maxValue: Int) {
        val anim = ValueAnimator.ofInt(0, maxValue)
        // Cancelling first stops two animators from writing competing heights to the same bar.
        animBefore?.cancel()
        animBefore = anim
        anim.addUpdateListener { valueAnimator ->
            val poistison = valueAnimator.animatedValue as Int
            val layoutParams = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutBefore).layoutParams;
            layoutParams.height = poistison;
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutBefore).layoutParams = layoutParams
        }
        anim.duration = 1200
        anim.start()
    }

    fun chartAnimationAfter(maxValue: Int) {
        val anim = ValueAnimator.ofInt(0, maxValue)
        animAfter?.cancel()
        animAfter = anim
        anim.addUpdateListener { valueAnimator ->
            val poistison = valueAnimator.animatedValue as Int
            val layoutParams = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAfter).layoutParams;
            layoutParams.height = poistison;
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAfter).layoutParams = layoutParams
        }
        anim.duration = 1200
        anim.start()
    }

    /**
     * Reused across loads and cleared at the start of setDataAverageAccuracy, so slices never pile
     * up.
     */
    var data: MutableList<ChartData> = ArrayList()

    private fun setDataAverageAccuracy(insightData: Insights) {
        data.clear()
        // Inflating with the frame as root attaches the layout to it. The frame is later emptied
        // and only the chart is added back, so it holds just this chart.
        val chart = LayoutInflater.from(requireActivity())
            .inflate(
                R.layout.score_layout_my_score,
                requireView().findViewById<FrameLayout>(R.id.frameLayoutChart)
            )
            .findViewById<PieChart>(R.id.pieChart)


        if (insightData.averageAccuracy!!.graph != null) {
            // The values are compared as strings, so only an exact "0" counts as zero. When all
            // three are "0", one grey full slice is drawn. Otherwise each non-"0" value adds a
            // slice; for example, right "3", wrong "0" and different "1" give a green and a yellow
            // slice. A null graph leaves the chart empty.
            if (insightData.averageAccuracy?.graph?.right == "0" && insightData.averageAccuracy?.graph?.wrong == "0" && insightData.averageAccuracy?.graph?.different == "0") {
                // placeholder slice when every value is zero
                data.add(
                    ChartData(
                        " ",
                        100f, -1, resources.getColor(R.color.greyText)
                    )
                )
            } else {
                if (insightData.averageAccuracy?.graph?.right != "0")
                    data.add(
                        ChartData(
                            insightData.averageAccuracy?.graph?.right!!.twoDecimal(),
                            insightData.averageAccuracy?.graph?.right!!.toFloat(),
                            -1, resources.getColor(R.color.greenLight)
                        )
                    )
                if (insightData.averageAccuracy?.graph?.wrong != "0")
                    data.add(
                        ChartData(
                            insightData.averageAccuracy?.graph?.wrong!!.twoDecimal(),
                            insightData.averageAccuracy?.graph?.wrong!!.toFloat(),
                            -1, resources.getColor(R.color.colorPrimary)
                        )
                    )
                if (insightData.averageAccuracy?.graph?.different != "0")
                    data.add(
                        ChartData(
                            insightData.averageAccuracy?.graph?.different!!.twoDecimal(),
                            insightData.averageAccuracy?.graph?.different!!.toFloat(),
                            -1, resources.getColor(R.color.yellow)
                        )
                    )
            }
        }

        chart.setChartData(data)
        chart.setTextColor(resources.getColor(R.color.white))
        chart.setCenterCircleColor(resources.getColor(R.color.blueLight))
        chart.setTextTypeFace(ResourcesCompat.getFont(requireActivity(), R.font.googlesans_bold))
        chart.setAboutChart(getString(R.string.label_tootal_posts))
        // When eureka is null, the bottom text and textViewScor keep whatever they showed before.
        insightData.averageAccuracy?.eureka?.let {
            chart.setAboutChartBottom(it.totalPost.toString())
            requireView().findViewById<AppCompatTextView>(R.id.textViewScor).text =
                getString(R.string.expaction_total_posts, "${it.mathces}/${it.totalPost}")
        }
        requireView().findViewById<FrameLayout>(R.id.frameLayoutChart).removeAllViewsInLayout()
        requireView().findViewById<FrameLayout>(R.id.frameLayoutChart).addView(chart, 0)

    }

    private fun setDataAverageFeelingScore(insights: Insights) {
        // When averageFeeing is null, beforeValue and afterValue keep the values from an earlier
        // load.
        if (insights.averageFeeing != null) {
            beforeValue = insights.averageFeeing?.beforeReality!!.toDouble()
            afterValue = insights.averageFeeing?.afterReality!!.toDouble()
            requireView().findViewById<AppCompatTextView>(R.id.textViewBeforePer).text =
                insights.averageFeeing?.beforeReality!!.twoDecimal()
            requireView().findViewById<AppCompatImageView>(R.id.appCompatImageViewFeelingScore)
                .loadCircleUrl(insights.averageFeeing?.beforeIcon!!)
            requireView().findViewById<AppCompatTextView>(R.id.textViewAfterPer).text =
                insights.averageFeeing?.afterReality!!.twoDecimal()
            requireView().findViewById<AppCompatImageView>(R.id.appCompatImageViewFeelingScore2)
                .loadCircleUrl(insights.averageFeeing?.afterIcon!!)
        }

    }

    /**
     * This EventBus version finds subscriber methods by the onEvent name and may call them off the
     * main thread, which is why the reload is posted to the UI thread. Registration in onCreate
     * and unregistration in onDestroy bound when events arrive.
     */
    fun onEvent(action: EventBusAction) {
        if (action == EventBusAction.REFRESESCORE) {
            requireActivity().runOnUiThread {
                scoreModel.callWs(postType)
            }
        }
        if (action == EventBusAction.SHARESCORE) {
            shareData()
        }
    }

    /**
     * The animators are cancelled before the view is torn down, so their listeners stop calling
     * requireView.
     */
    override fun onDestroyView() {
        animBefore?.cancel()
        animAfter?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    fun shareData() {
        // Only the instance whose postType equals MyScoreFragment.selectPostType shares; any other
        // instance receiving the same event does nothing.
        if (postType == MyScoreFragment.selectPostType) {
            // Shares the panel whose radio button is checked, and falls back to the accuracy panel
            // when neither of the other two is checked.
            if (requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonFriendsFellings).isChecked) {
                val view: View =
                    requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChartNew)
                shareImage(
                    view,
                    getString(R.string.label_share_post_friends_with_feelings, URLFactory.HOME_LINK)
                )
            } else if (requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonAverageFeelingScore).isChecked) {
                val view: View =
                    requireView().findViewById<ConstraintLayout>(R.id.constarintPaiChart)
                shareImage(view, getString(R.string.label_share_post_feeling_score, URLFactory.HOME_LINK))
            } else {
                val view: View =
                    requireView().findViewById<ConstraintLayout>(R.id.constarintMain)
                shareImage(view, getString(R.string.label_share_post_accuracy, URLFactory.HOME_LINK))

            }
        }
    }

    /**
     * Captures the panel through its drawing cache. The bitmap is written out and shared, through
     * overlay, FileUtils.bitmapToFile and the file overload of shareImage, only when
     * checkPermission returns true.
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
