/*
 * Shows one tab of the user's own posts as a vertical list, limited to a single post type.
 * bindData asks the view model to load posts, and the observer registered in onCreate keeps only
 * posts whose postType equals feedType. It then refills the shared posts list in place and
 * notifies the adapter. The adapter is built lazily from feedType on first use, so feedType must
 * be set before the adapter is touched.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.di.component.FragmentComponent
import com.gallarex.pojo.Post
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.adapter.mypost.ExpectationPostAdapter
import com.gallarex.ui.profile.adapter.mypost.KaramaPostAdapter
import com.gallarex.ui.profile.adapter.mypost.PredictionPostAdapter
import com.gallarex.ui.profile.adapter.mypost.ResolutionPostAdapter
import com.gallarex.ui.profile.adapter.mypost.SuperConnectionPostAdapter
import com.gallarex.ui.profile.viewmodel.MyPostModel

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class MyPostSubFragment : BaseFragment(), ExpectationPostAdapter.CallBack, ResolutionPostAdapter.CallBack, KaramaPostAdapter.CallBack,
    PredictionPostAdapter.CallBack, SuperConnectionPostAdapter.CallBack {

    /**
     * Used both to filter incoming posts and to pick the adapter; changing it after the adapter
     * exists changes the filter but not the adapter.
     */
    var feedType = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val myPostModel: MyPostModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyPostModel::class.java)
    }

    /**
     * The same list instance is passed to whichever adapter is built, so clearing and refilling it
     * here is what the adapter shows; reassigning it would leave the adapter on the old list.
     */
    var posts: ArrayList<Post> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myPostModel.postLiveData.observe(this,
            { responseBody ->
                // Keep only the posts matching this tab's feed type
                Observable.fromIterable(responseBody.data)
                    .filter { post: Post -> post.postType == feedType }
                    .toList()
                    .subscribe { t1, t2 ->
                        posts.clear()
                        // t1 holds the filtered posts, for example types [1, 2, 1] with feedType 1
                        // leave two posts; t2 is not read.
                        posts.addAll(t1)
                        // If data arrives before bindData, this line is what first creates the
                        // adapter.
                        myPostAdapter.notifyDataSetChanged()
                    }
            }) { throwable ->
            println(throwable.message)
            false
        }
    }

    /**
     * Item clicks from every adapter end here and do nothing.
     */
    override fun onItemClick(position: Int) {
    }

    override fun createLayout(): Int {
        return R.layout.home_fragment_my_post_sub
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // The request starts before the list is wired; results reach posts through the observer
        // set up in onCreate.
        myPostModel.callWs()
        // Needs the fragment's view to exist, or view!! throws.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerViewPost)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = myPostAdapter
    }

    // Adapter picked by feed type; unknown types fall back to the resolution adapter
    @Suppress("UNCHECKED_CAST")
    val myPostAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        (if (feedType == Common.POST_EXPECTION) ExpectationPostAdapter(
            activity!!,
            posts,
            this
        ) else if (feedType == Common.POST_PREDICTION) PredictionPostAdapter(
            activity!!,
            posts,
            this
        ) else if (feedType == Common.POST_SUPER_CNNECTION) SuperConnectionPostAdapter(
            activity!!,
            posts,
            this
        ) else if (feedType == Common.POST_RESOLUTION) ResolutionPostAdapter(
            activity!!,
            posts,
            this
        ) else if (feedType == Common.POST_KARAMA) KaramaPostAdapter(
            activity!!,
            posts,
            this
        ) else ResolutionPostAdapter(activity!!, posts, this)) as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }
}
