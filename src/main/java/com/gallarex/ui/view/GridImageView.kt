/*
 * A ConstraintLayout that shows up to three media thumbnails from a list, with a "+N" label for
 * any extra items and optional close buttons on the slots. Each mutator changes mediaList and then
 * calls setImages, which resets the slots and rebinds them from the list. onMeasure derives the
 * view's height from its width. Taps are routed through onClick to caller-supplied lambdas.
 * mediaList survives state saving through SavedState, and restoring it redraws the grid. isDynamic
 * and isRemove are read only when setImages runs, so changing them has no effect until the next
 * mutation or restore.
 */
package com.gallarex.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.gallarex.R
import com.gallarex.extension.loadUrlGrid
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.control_grid_image_view.view.*

class GridImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs), LayoutContainer, View.OnClickListener {

    // View.inflate with a non-null root attaches the layout to this view and returns that root, so
    // the synthetic child accessors resolve through this view.
    override val containerView: View = inflate(context, R.layout.control_grid_image_view, this)
    // This same list object is passed to every callback, so receivers get the live list, not a
    // snapshot; restoring state replaces it with a new object.
    var mediaList: ArrayList<ImageVideo> = arrayListOf()
    var onSeeAll: (ArrayList<ImageVideo>) -> Unit = {}
    // When true, setImages shows or hides slots and sets imageView1's percent width from the item
    // count; when false, slot visibility and width are left as the layout defines them.
    var isDynamic = false
    // When true, setImages shows a close button on each filled slot.
    var isRemove = false
    // The item is null when the tapped slot has no media, since onClick uses getOrNull.
    var onMediaClickListener: (imageVideo: ImageVideo?, view: AppCompatImageView, imageVideoList: ArrayList<ImageVideo>, position: Int) -> Unit =
        { _, _, _, _ -> }
    // Only reports the tap with the item and its index; the view does not remove anything until
    // removeAt or removeMedia is called.
    var onClickRemoveListner: (ImageVideo, Int) -> Unit = { _, _ -> }

    // All seven clickable children share this view as their listener, so onClick tells them apart
    // by identity.
    init {
        imageViewMore.setOnClickListener(this)
        imageView1.setOnClickListener(this)
        imageView2.setOnClickListener(this)
        imageView3.setOnClickListener(this)
        imageViewClose1.setOnClickListener(this)
        imageViewClose2.setOnClickListener(this)
        imageViewClose3.setOnClickListener(this)

    }

    // Appends without checking for duplicates, then redraws the whole grid.
    fun addAllMedia(medias: ArrayList<ImageVideo>) {
        this.mediaList.addAll(medias)
        setImages()
    }

    fun addMedia(media: ImageVideo) {
        this.mediaList.add(media)
        setImages()
    }

    // An invalid position throws from ArrayList.removeAt before any redraw happens.
    fun removeAt(position: Int) {
        this.mediaList.removeAt(position)
        setImages()
    }

    // Removes only the first equal item; if none matches, the list is unchanged but the grid is
    // still redrawn.
    fun removeMedia(media: ImageVideo) {
        this.mediaList.remove(media)
        setImages()
    }

    fun removeAllMedia() {
        this.mediaList.clear()
        setImages()
    }

    // Measures twice: the first super call learns the width the parent allows, and the second
    // forces exact width and height.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example for one item with width "400" and height "300" and a measured width of 1000: the
        // height is 300 * 1000 / 400 = 750. With no height, it is 600.
        if (mediaList.size == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val width = measuredWidth
            // A single item keeps its own aspect ratio when its height is known
            val height =
                if (mediaList[0].height.isNullOrEmpty())
                    (width * .6).toInt()
                else (mediaList[0].height!!.toInt() * measuredWidth) / mediaList[0].width!!.toInt()
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            // Any other count, zero included, uses a fixed ratio, so a width of 1000 gives a
            // height of 600.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val width = measuredWidth
            val height = (width * .6).toInt()
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }

    // Image slots pass null for a missing item. Close buttons index mediaList directly.
    override fun onClick(v: View?) {
        if (v == imageView1) {
            onMediaClickListener(mediaList.getOrNull(0), imageView1, mediaList, 0)
        } else if (v == imageView2) {
            onMediaClickListener(mediaList.getOrNull(1), imageView2, mediaList, 1)
        } else if (v == imageView3) {
            onMediaClickListener(mediaList.getOrNull(2), imageView3, mediaList, 2)
        } else if (v == imageViewMore) {
            onSeeAll(mediaList)
        } else if (v == imageViewClose1) {
            onClickRemoveListner(mediaList[0], 0)
        } else if (v == imageViewClose2) {
            onClickRemoveListner(mediaList[1], 1)
        } else if (v == imageViewClose3) {
            onClickRemoveListner(mediaList[2], 2)
        }
    }

    // SavedState keeps a reference to the live list, and it is copied into the parcel only when
    // writeToParcel runs.
    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.mediaList = mediaList
        return savedState
    }

    // In both branches the grid is redrawn, and after a SavedState restore it is drawn from the
    // restored list.
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            mediaList = state.mediaList
        } else {
            super.onRestoreInstanceState(state)
        }
        setImages()
    }

    private fun setImages() {
        // Every refresh starts from placeholders and a hidden "more" label; slots with no item
        // keep the placeholder, and apart from the first close button on an empty list, nothing
        // here resets visibility or close buttons for slots that lost their item.
        imageView1.setImageResource(R.drawable.ic_default_post)
        imageView2.setImageResource(R.drawable.ic_default_post)
        imageView3.setImageResource(R.drawable.ic_default_post)
        imageViewMore.visibility = View.GONE
        if (mediaList.size == 0) imageViewClose1.visibility = View.GONE
        // With isDynamic off, an empty list skips the loop, leaving slot 1 visible with its
        // placeholder.
        if (isDynamic && mediaList.size == 0) imageView1.visibility = View.GONE
        else {
            // Each item is visited in order, and later indexes override settings made by earlier
            // ones. For example, with two items, index 1 turns close buttons 1 and 2 on and 3 off.
            mediaList.forEachIndexed { index, media ->
                when (index) {
                    0 -> {
                        if (media.isVideo) imageVideoView1.visibility = View.VISIBLE
                        else imageVideoView1.visibility = View.GONE
                        if (isRemove) {
                            imageViewClose1.visibility = View.VISIBLE
                            imageViewClose2.visibility = View.GONE
                            imageViewClose3.visibility = View.GONE
                        } else imageViewClose1.visibility = View.GONE

                        // For a lone item, adjustViewBounds lets imageView1 follow the aspect
                        // ratio that onMeasure uses. Every later index turns it off again and uses
                        // CENTER_CROP.
                        if (media.height.isNullOrEmpty()) {
                            imageView1.adjustViewBounds = false
                            imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
                        } else imageView1.adjustViewBounds = true

                        // In dynamic mode, one item gets the full width. Later indexes overwrite
                        // this with 0.5 for two items and 0.6 for three or more.
                        if (isDynamic) {
                            imageView1.visibility = View.VISIBLE
                            imageView2.visibility = View.GONE
                            imageView3.visibility = View.GONE
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(this)
                            constraintSet.constrainPercentWidth(imageView1.id, 1.0f)
                            TransitionManager.beginDelayedTransition(this)
                            constraintSet.applyTo(this)
                        }
                        // The load is posted to run later on the UI thread rather than during this
                        // refresh, while slots 2 and 3 load immediately.
                        imageView1.post {
                            imageView1.loadUrlGrid(
                                media
                            )
                        }
                    }
                    1 -> {
                        imageView2.loadUrlGrid(media)
                        if (media.isVideo) imageVideoView2.visibility = View.VISIBLE
                        else imageVideoView2.visibility = View.GONE
                        if (isRemove) {
                            imageViewClose1.visibility = View.VISIBLE
                            imageViewClose2.visibility = View.VISIBLE
                            imageViewClose3.visibility = View.GONE
                        } else imageViewClose2.visibility = View.GONE


                        // Once there is a second item, the first slot crops instead of following
                        // its aspect ratio.
                        imageView1.adjustViewBounds = false
                        imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
                        if (isDynamic) {
                            imageView1.visibility = View.VISIBLE
                            imageView2.visibility = View.VISIBLE
                            imageView3.visibility = View.GONE
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(this)
                            constraintSet.constrainPercentWidth(imageView1.id, .5f)
                            TransitionManager.beginDelayedTransition(this)
                            constraintSet.applyTo(this)
                        }
                    }
                    2 -> {
                        if (media.isVideo) imageVideoView3.visibility = View.VISIBLE
                        else imageVideoView3.visibility = View.GONE
                        if (isRemove) {
                            imageViewClose1.visibility = View.VISIBLE
                            imageViewClose2.visibility = View.VISIBLE
                            imageViewClose3.visibility = View.VISIBLE
                        } else imageViewClose3.visibility = View.GONE
                        imageView1.adjustViewBounds = false
                        imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
                        imageView3.loadUrlGrid(media)
                        if (isDynamic) {
                            imageView1.visibility = View.VISIBLE
                            imageView2.visibility = View.VISIBLE
                            imageView3.visibility = View.VISIBLE
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(this)
                            // Three items give imageView1 0.6 of the parent width.
                            constraintSet.constrainPercentWidth(imageView1.id, .6f)
                            TransitionManager.beginDelayedTransition(this)
                            constraintSet.applyTo(this)
                        }
                    }
                    else -> {
                        // This branch runs once for each item beyond the third, so five items
                        // repeat it twice with the same result.
                        imageView1.adjustViewBounds = false
                        imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
                        TransitionManager.beginDelayedTransition(this)
                        imageViewMore.visibility = View.VISIBLE
                        // The label counts the items that are not shown: five items give "+2".
                        imageViewMore.text = "+" + (mediaList.size - 3)
                        // With isRemove on, the third close button is hidden here, overriding
                        // index 2. With isRemove off, the close buttons keep what indexes 0 to 2
                        // set.
                        if (isRemove) {
                            imageViewClose1.visibility = View.VISIBLE
                            imageViewClose2.visibility = View.VISIBLE
                            imageViewClose3.visibility = View.GONE
                        }
                        // Unlike the other branches, this width change is applied even when
                        // isDynamic is off.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(this@GridImageView)
                        constraintSet.constrainPercentWidth(imageView1.id, 0.6f)
                        constraintSet.applyTo(this@GridImageView)
                    }
                }
            }
        }
    }

    // Carries the media list through the parcel alongside the superclass state.
    class SavedState : BaseSavedState {
        var mediaList: ArrayList<ImageVideo> = arrayListOf()

        constructor(superState: Parcelable) : super(superState)
        /**
         * Reads in the same order writeToParcel writes: the superclass state first, then the list.
         */
        constructor(source: Parcel) : super(source) {
            // readArrayList uses ImageVideo's own class loader so the items can be rebuilt.
            mediaList = source.readArrayList(ImageVideo::class.java.classLoader) as ArrayList<ImageVideo>
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // writeList writes each element with Parcel's generic value writer, so ImageVideo must
            // be a type Parcel can write.
            out.writeList(mediaList as List<*>)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
