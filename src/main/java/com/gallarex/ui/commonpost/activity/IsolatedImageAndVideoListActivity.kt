/*
 * Vertical list of the ImageVideo items passed in the intent. Tapping a row opens
 * IsolatedImageAndVideoActivity on that item. When IS_REMOVE is set, a remove icon deletes rows:
 * each deletion shrinks the local list, animates the row out and posts an ImageDelete event with
 * the removed index so subscribers can drop the same entry. The screen closes once the list is
 * empty.
 */
package com.gallarex.ui.commonpost.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.di.component.ActivityComponent
import com.gallarex.extension.loadUrlGrid
import com.gallarex.pojo.ImageDelete
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import de.greenrobot.event.EventBus

class IsolatedImageAndVideoListActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_isolated_image_video_list

    override fun findFragmentPlaceHolder() = 0

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list extra is expected to be present. IS_REMOVE defaults to false, which hides every
        // remove icon.
        val list = intent.getSerializableExtra(IMAGE_VIDEO_LIST) as ArrayList<ImageVideo>
        val isRemove = intent.getBooleanExtra(IS_REMOVE, false)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewMedia)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = list.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_image_video_list, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewMedia).loadUrlGrid(list[position])
                holder.itemView.setOnClickListener {
                    // Passes the whole list with IS_SCROLL true, so the viewer can swipe through
                    // every item, starting at this row's current position.
                    loadActivity(IsolatedImageAndVideoActivity::class.java).addBundle(bundleOf(
                        IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST to list,
                        IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION to holder.adapterPosition,
                        IsolatedImageAndVideoActivity.IS_SCROLL to true)).start()
                }
                val imageViewRemove = holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewRemove)
                imageViewRemove.visibility = if (isRemove) View.VISIBLE else View.GONE
                imageViewRemove.setOnClickListener {
                    // The position is read when the icon is clicked, not when the row was bound,
                    // because earlier removals shift the rows. NO_POSITION means the row is
                    // already on its way out.
                    val index = holder.adapterPosition
                    if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                    list.removeAt(index)
                    notifyItemRemoved(index)
                    // Carries the index from before removal. For example, removing the second of
                    // three items posts 1 and leaves two rows; after removing those two as well,
                    // finish runs.
                    EventBus.getDefault().post(ImageDelete(index))
                    if (list.isEmpty()) finish()
                }
            }
        }
    }

    companion object {
        const val IMAGE_VIDEO_LIST = "image_video_list"
        const val IS_REMOVE = "is_remove"
    }
}
