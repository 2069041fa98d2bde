/*
 * Shows a post's comments with paging and lets the user add one. bindData resets to page 1, sets
 * up a reversed vertical list and requests the first page; reaching the list end asks for the next
 * page while isLoading allows it. commentLiveData delivers pages, where page 1 replaces the list
 * and later pages append. commentAddLiveData delivers a new comment, which goes to index 0 and is
 * posted on the EventBus; postId comes from the "postId" argument, or an empty string.
 */
package com.gallarex.ui.home.fragment

import android.os.Bundle

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.Comment
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.home.adapter.CommentAdapter
import com.gallarex.ui.home.viewmodel.CommentModel
import com.gallarex.util.Validator

import de.greenrobot.event.EventBus

import javax.inject.Inject

class CommentFragment : BaseFragment() {

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access, which needs viewModelFactory to be injected by then; the first
     * access is in onCreate.
     */
    private val commentModel by lazy { ViewModelProviders.of(this, viewModelFactory)[CommentModel::class.java] }

    /**
     * Page last requested; a result while this is 1 replaces the whole list.
     */
    internal var page = 1

    /**
     * True means another page may be requested; it is cleared when a request is sent and set again
     * only when a page returns items.
     */
    var isLoading = false

    var comments = ArrayList<Comment>()

    val commentAdapter by lazy { CommentAdapter(comments) }

    val postId by lazy { arguments?.getString("postId") ?: "" }

    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commentModel.commentLiveData.observe(this, {
            hideLoder()
            // comments is the same list the adapter holds, so clearing and adding here changes
            // what the adapter shows.
            if (page == 1) comments.clear()
            it.data?.let { list -> comments.addAll(list) }
            commentAdapter.notifyDataSetChanged()
            // An empty or missing page stops paging: for example page 3 returning 0 items leaves
            // isLoading false, so no page 4 is asked for.
            isLoading = !it.data.isNullOrEmpty()
        }, {
            // NoDataException on page 1 means the post has no comments, so the list is emptied; on
            // later pages the current list is kept.
            if (it is NoDataException && page == 1) {
                comments.clear()
                commentAdapter.notifyDataSetChanged()
            }
            true
        })
        commentModel.commentAddLiveData.observe(this, {
            hideLoder()
            // Index 0 is the bottom row under the reversed layout, so the new comment appears at
            // the bottom and scrolling to 0 brings it into view.
            comments.add(0, it.data!!)
            commentAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.recyclerViewComment).scrollToPosition(0)
            // The added Comment is broadcast on the EventBus for any other subscriber.
            EventBus.getDefault().post(it.data)
        }, { true })
    }

    override fun createLayout() = R.layout.home_fragment_comment

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.setToolbarTitle("Comments")
        // Resetting page and the list here means each bindData starts again from the first page.
        page = 1
        comments.clear()
        // reverseLayout true puts item 0 at the bottom, so findLastVisibleItemPosition below
        // refers to the row nearest the top.
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewComment).run {
            layoutManager = linearLayoutManager
            adapter = commentAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires when the last item is visible: with 20 items, last visible position 19
                    // gives 19 + 1 >= 20.
                    if (isLoading && linearLayoutManager.findLastVisibleItemPosition() + 1 >= linearLayoutManager.itemCount) {
                        page++
                        isLoading = false
                        commentModel.callWs(page, postId)
                    }
                }
            })
        }
        val editTextComment = requireView().findViewById<AppCompatEditText>(R.id.editTextComment)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewSend).setOnClickListener {
            try {
                // If check throws ApplicationException, the loader, the request and the clearing
                // of the field are all skipped and only its message is shown.
                validator.submit(editTextComment).checkEmpty().errorMessage(getString(R.string.val_write_message)).check()
                showLoder()
                commentModel.callWsSendComment(postId, editTextComment.text.toString().trim())
                // The field is cleared as soon as the request is sent, before any reply arrives.
                editTextComment.setText("")
            } catch (e: ApplicationException) {
                showMessage(e.message)
            }
        }
        showLoder()
        // First page request; the loader shown just before is hidden by the commentLiveData
        // success observer.
        commentModel.callWs(page, postId)
    }
}
