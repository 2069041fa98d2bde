/*
 * Shows a grid of pray icons loaded through PrayModel and, when the IS_AUTO_BACK argument is true,
 * hands the chosen icon back to the calling activity. bindData builds the adapter over the shared
 * prays list, shows the loader and starts the request. The observer registered in onCreate then
 * refills that same list and refreshes the adapter. Item taps and the remove controls report
 * through sendData, which sets the result and finishes the activity.
 */
package com.gallarex.ui.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.di.component.FragmentComponent
import com.gallarex.pojo.ScoreFel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.adapter.PrayAdapter
import com.gallarex.ui.profile.viewmodel.PrayModel
import javax.inject.Inject

class PrayFragment : BaseFragment(), PrayAdapter.CallBack, View.OnClickListener {

    /**
     * Replies only when IS_AUTO_BACK is present and true; otherwise a tap does nothing here. The
     * position indexes prays, the list the adapter was built on.
     */
    override fun onItemClick(position: Int) {
        if (arguments!!.containsKey(IS_AUTO_BACK) && arguments!!.getBoolean(IS_AUTO_BACK)) {
            sendData(prays[position].id!!, prays[position].scoreDrwable!!)
        }
    }

    lateinit var prayAdapter: PrayAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val prayModel: PrayModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PrayModel::class.java)
    }

    /**
     * Shared with prayAdapter: the observer edits this list in place, so the adapter sees the new
     * items after notifyDataSetChanged.
     */
    var prays: ArrayList<ScoreFel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prayModel.praysLiveData.observe(this, { responseBody: ResponseBody<ArrayList<ScoreFel>> ->
            hideLoder()
            // Results replace the current list, so a repeated response does not add the same items
            // again after the first ones.
            prays.clear()
            prays.addAll(responseBody.data!!)
            prayAdapter.notifyDataSetChanged()
        }, { throwable: Throwable ->
            hideLoder()
            println(throwable.message)
            true
        })
    }
    override fun createLayout(): Int {
        return R.layout.profile_fragment_pray
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.textViewRemovePray,
            R.id.appCompatImageView -> {
                // Passing -1 clears the highlighted item. In auto-back mode it then returns an
                // empty id and url.
                prayAdapter.setSelectedPos(-1)
                if (arguments!!.containsKey(IS_AUTO_BACK) && arguments!!.getBoolean(IS_AUTO_BACK)) {
                    sendData("", "")
                }
            }
        }
    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_pray_icons)
        // PRAY_ICON_ID must be in the arguments, or the !! throws here.
        prayAdapter = PrayAdapter(prays, arguments!!.getString(PRAY_ICON_ID)!!, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPrays).apply {
            layoutManager =
                GridLayoutManager(activity!!, 3)
            adapter = prayAdapter
        }
        showLoder()
        prayModel.callWs()
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.textViewRemovePray)
            .setOnClickListener(this)
    }

    fun sendData(id: String, url: String) {
        var intent = Intent()
        intent.putExtra(PRAY_ICON_ID, id)
        intent.putExtra(PRAY_IMAGE_URL, url)
        // The result code is PRAY_RESPONSE_CODE, so the caller has to compare against that value.
        activity!!.setResult(PRAY_RESPONSE_CODE, intent)
        activity!!.finish()
    }

    companion object {
        const val PRAY_ICON_ID = "prayId"
        const val PRAY_IMAGE_URL = "prayIcon"
        const val IS_AUTO_BACK = "isBack"
        public val PRAY_RESPONSE_CODE = 5857
        public val PRAY_REQUESTCODE = 5856
    }
}
