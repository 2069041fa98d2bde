package com.gallarex.ui.home.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.pojo.Post
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import kotlinx.android.extensions.LayoutContainer

class HomePostAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Starts empty, so the adapter shows no rows until posts are added.
     */
    private var lists: ArrayList<Post> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // The post's postType is used directly as the view type, so each distinct postType value
        // needs its own matching holder.
        return lists[position].postType
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface CallBack {

        fun openUserProfileImage(profileImage: String)

        fun openUserProfile(userId: String, userName: String)
        fun openLocation(point: Post)
        fun onClickDreamSeeOrignal(point: Post)
        fun onClickRealityConnection(post: Post)
        fun onClickCheckReality(post: Post)
        /**
         * Overloads the Post version; callers choose by argument type.
         */
        fun onClickCheckReality(position: Int)
        fun onClickHit(position: Int)
        fun onClickHitUndo(position: Int)
        fun onClickMiss(position: Int)
        fun onClickMissUndo(position: Int)
        fun onClickPray(position: Int)
        fun onClickLike(position: Int)
        fun onClickUnLike(position: Int)
        fun onClickComment(position: Int)
        fun onClickMore(position: Int)
        fun onClickShare(screenShotBitmap: Bitmap, position: Int)

        fun onClickSingal(
            post: ImageVideo,
            pinchImageView: AppCompatImageView,
            listProfile: java.util.ArrayList<ImageVideo>,
            currentPosition: Int,
            shareURL: String
        )

        fun onClickSeeAll(listProfile: java.util.ArrayList<ImageVideo>)

        fun onClickSeeOrignal(post: Post)
        fun onItemClick(adapterPosition: Int)
        fun openListForAll(post: Post, type: String)
    }

    inner class ViewHolderExpection(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ViewHolderKarma(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ViewHolderSimple(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ViewHolderPrediction(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ViewHolderSuperConnection(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer,
        View.OnClickListener {

        /**
         * Inner, so clicks can reach the adapter's callBack.
         */
        override fun onClick(v: View?) {
            // Throws if a null view is passed. Only the four ids below do anything; clicks from
            // any other view are ignored.
            when (v!!.id) {
                R.id.txtHit -> {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                    // removed or rebound, so handlers must check it before indexing.
                    callBack.onClickHit(adapterPosition)
                }
                R.id.txtHitUndo -> {
                    callBack.onClickHitUndo(adapterPosition)

                }
                R.id.txtMiss -> {

                    callBack.onClickMiss(adapterPosition)
                }
                R.id.txtMissUndo -> {
                    callBack.onClickMissUndo(adapterPosition)

                }

            }
        }

    }

    inner class ViewHolderDream(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    /**
     * Draws the view at its current laid-out size. createBitmap throws if width or height is zero,
     * so call this only after layout. ARGB_8888 uses 4 bytes per pixel, e.g. 1080 x 1920 is about
     * 8.3 MB. The result is never null here.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
