/*
 * Sets up a picker review screen for a list of file paths: each path becomes an item that is
 * marked as image or video, with images compressed up front and videos given a trim window. Each
 * item gets one page fragment in a ViewPager and one thumbnail in a horizontal RecyclerView, and
 * the two are kept in step. A crop button, shown only on image pages, opens the cropper for the
 * current page; the result replaces that item's compressed file. The Done button passes the whole
 * item list to VideoTrimmerFragment.trimData and returns the result to the activity.
 */
package com.gallarex.ui.imagePicker.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.adapter.ImageSelectionInitialAdapter
import com.gallarex.ui.imagePicker.adapter.VideoImagePagerAdapter
import com.gallarex.ui.imagePicker.pojo.ImageAndVideoSelect
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.util.FileUtils
import com.fxn.utility.Utils
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File

class ImageAndVideoSelectionFragment : BaseFragment() {

    /**
     * Input paths, which must be filled before bindData runs; each entry becomes exactly one item,
     * in the same order.
     */
    var filePaths: ArrayList<String> = arrayListOf()
    /**
     * Shared item list used by the thumbnail adapter, the pager adapter, crop and Done; an item's
     * index equals its page and thumbnail position.
     */
    var imageAndVideoSelects: ArrayList<ImageAndVideoSelect> = arrayListOf()
    lateinit var imageSelectionInitialAdapter: ImageSelectionInitialAdapter
    lateinit var videoImagePagerAdapter: VideoImagePagerAdapter
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Base request code for cropping; the current page index is added to it so the result can be
     * matched back to its item.
     */
    var CROPER_REQUESTCODE = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun createLayout(): Int {
        return R.layout.video_image_selector
    }
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Builds the items, the page fragments and both adapters, then wires the click and page-change
     * listeners; the view must already exist because every step uses requireView.
     */
    override fun bindData() {
        val listTest: ArrayList<Fragment> = arrayListOf()
        for (i in filePaths) {
            val file = File(i)
            val imageAndVideoSelect = ImageAndVideoSelect()
            imageAndVideoSelect.isVideo = Utils.isVideoFile(file.absolutePath)
            imageAndVideoSelect.fileUrl = file.absolutePath
            imageAndVideoSelect.filePath = file
            // Images are compressed once here, and the compressed copy is what the page and later
            // crop results show.
            if (!imageAndVideoSelect.isVideo) {
                val mImagePath = FileUtils.compressImage(file.absolutePath)
                val fileC = File(mImagePath)
                imageAndVideoSelect.compressfileUrl = fileC.absolutePath
                imageAndVideoSelect.compressFile = fileC
            } else {
                // A video's trim window starts at 0 and ends at its length in whole seconds,
                // capped at 60 by toCheckVideoLength.
                imageAndVideoSelect.startTime = 0
                val videoSize: Int = toCheckVideoLength(file)
                imageAndVideoSelect.endTime = videoSize
            }

            imageAndVideoSelects.add(imageAndVideoSelect)
        }
        // A second pass creates one page per item in list order, so pager positions line up with
        // list indices.
        for (i in imageAndVideoSelects) {
            if (i.isVideo) {
                val videoCutterFragment = VideoTrimmerFragment()
                videoCutterFragment.imageAndVideoSelect = i
                listTest.add(videoCutterFragment)
            } else {
                val videoCutterFragment = ImageCutterFragment()
                videoCutterFragment.path = i
                listTest.add(videoCutterFragment)
            }
        }
        imageSelectionInitialAdapter = ImageSelectionInitialAdapter(
            imageAndVideoSelects,
            object : ImageSelectionInitialAdapter.CallBack {
                // Tapping a thumbnail only moves the pager; the highlight is then moved by
                // onPageSelected.
                override fun onItemClick(position: Int) {
                    requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerImageList).currentItem =
                        position
                    // For Recycle View
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewImageList)
                        .smoothScrollToPosition(position)
                }
            })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewImageList).layoutManager =
            LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewImageList).adapter =
            imageSelectionInitialAdapter

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        videoImagePagerAdapter =
            VideoImagePagerAdapter(childFragmentManager, imageAndVideoSelects, listTest, activity!!)
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerImageList).adapter =
            videoImagePagerAdapter
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerImageList)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Updates the crop button, then moves the thumbnail highlight: for a move from
                // page 1 to page 4, selectPosition becomes 4 and rows 1 and 4 are redrawn so the
                // old one loses and the new one gains the highlight.
                override fun onPageSelected(position: Int) {
                    onHideCrop(position)
                    if (imageSelectionInitialAdapter.selectPosition != position) {
                        val tempPos = imageSelectionInitialAdapter.selectPosition
                        imageSelectionInitialAdapter.selectPosition = position
                        imageSelectionInitialAdapter.notifyItemChanged(tempPos)
                        imageSelectionInitialAdapter.notifyItemChanged(imageSelectionInitialAdapter.selectPosition)
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewImageList)
                            .smoothScrollToPosition(position)
                    }
                }
            })

        requireView().findViewById<AppCompatTextView>(R.id.textViewDone)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The dialog cannot be dismissed by the user; it is closed on error or on a
                    // non-empty success.
                    mProgressDialog = ProgressDialog(activity)
                    mProgressDialog.setCancelable(false)
                    mProgressDialog.setMessage("Trimming your video...")
                    mProgressDialog.show()
                    // A video playing on the current page is paused before trimming starts.
                    if (videoImagePagerAdapter.getItem(
                            requireView().findViewById<androidx.viewpager.widget.ViewPager>(
                                R.id.viewPagerImageList
                            ).currentItem
                        ) is VideoTrimmerFragment
                    ) {
                        val videoCutterFragment = videoImagePagerAdapter.getItem(
                            requireView().findViewById<androidx.viewpager.widget.ViewPager>(
                                R.id.viewPagerImageList
                            ).currentItem
                        ) as VideoTrimmerFragment
                        videoCutterFragment.videoView.pause()
                    }

                    // All items are handed over, not just the current page.
                    VideoTrimmerFragment.trimData(
                        imageAndVideoSelects,
                        requireActivity(),
                        object : VideoTrimmerFragment.CallBackImageAndVideoTriming {
                            override fun onSuccess(selectPath: java.util.ArrayList<ImageVideo>?) {
                                // Only a non-empty result is returned to the activity, with
                                // RESULT_CODE and the list under IMAGE_DATA, after which the
                                // activity finishes.
                                if (selectPath!!.isNotEmpty()) {
                                    mProgressDialog.cancel()
                                    val returnIntent = Intent()
                                    returnIntent.putExtra(
                                        ImagePickerActivity.IMAGE_DATA,
                                        selectPath
                                    )
                                    requireActivity().setResult(
                                        ImagePickerActivity.RESULT_CODE,
                                        returnIntent
                                    )
                                    requireActivity().finish()
                                }


                            }

                            // On error the dialog is closed and the user stays on this screen.
                            override fun onError() {
                                mProgressDialog.cancel()
                            }

                        })
                }

            })

        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity!!.onBackPressed()
                }

            })

        requireView().findViewById<AppCompatTextView>(R.id.textViewCrop)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Opens the cropper on the original file of the current page; on page 3 the
                    // request code is 1003, which onActivityResult turns back into index 3.
                    startActivityForResult(
                        CropImage.activity(Uri.fromFile(imageAndVideoSelects[requireView().findViewById<androidx.viewpager.widget.ViewPager>(
                            R.id.viewPagerImageList
                        ).currentItem].filePath))
                            .getIntent(context!!), CROPER_REQUESTCODE + requireView().findViewById<androidx.viewpager.widget.ViewPager>(
                            R.id.viewPagerImageList
                        ).currentItem
                    )
                }

            })

        // The first page is shown without a page change, so the crop button is set for it here;
        // the empty check avoids indexing an empty list.
        if (imageAndVideoSelects.isNotEmpty()) {
            onHideCrop(0)
        }
    }

    /**
     * Returns a video's length in whole seconds, capped at 60; any failure while opening the file
     * is caught and yields 0.
     */
    fun toCheckVideoLength(path: File): Int {
        var videoSize = 0
        var retriever: MediaMetadataRetriever? = null
        var mp: MediaPlayer? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, Uri.fromFile(path))

            mp = MediaPlayer.create(context, Uri.fromFile(path))
            val duration = mp.duration
            // Milliseconds are truncated to seconds: 42,900 ms gives 42, and 95,400 ms gives 95,
            // which is capped to 60.
            val seconds = duration / 1000
            videoSize = if (seconds > 60) {
                60
            } else {
                seconds

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // Both players are released on every path, including after an exception.
            mp?.release()
            retriever?.release()
        }
        return videoSize
    }

    /**
     * Hides the crop button for videos and shows it for images; position must be a valid index
     * into the item list.
     */
    fun onHideCrop(position: Int) {
        requireView()
            .findViewById<AppCompatTextView>(R.id.textViewCrop).visibility =
            if (imageAndVideoSelects[position].isVideo) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes 1000 to 1025 are handled, so crop results are applied only for pages
        // 0 to 25; resultCode is not checked.
        if (requestCode in 1000..1025) {
            val position = requestCode - CROPER_REQUESTCODE
            try {
                // Any failure from reading the result, resolving its path or compressing is caught
                // and printed, and the item is left unchanged.
                var result: CropImage.ActivityResult = CropImage.getActivityResult(data)
                val resultUri: Uri = result.uri
                val imagePath: String? = FileUtils.getPath(activity, resultUri)
                val mImagePath = FileUtils.compressImage(imagePath)
                val fileC = File(mImagePath)

                // The cropped image is compressed and replaces the item's compressed file, while
                // its original filePath is kept.
                var imageAndVideoSelect = imageAndVideoSelects[position]
                imageAndVideoSelect.compressFile = fileC
                imageAndVideoSelect.compressfileUrl = fileC.absolutePath
                imageAndVideoSelects[position] = imageAndVideoSelect
                // If the page at that index is an image page, it reloads its picture, and its
                // thumbnail row is redrawn on the UI thread.
                if (videoImagePagerAdapter.getItem(position) is ImageCutterFragment) {
                    val imageCutterFragment =
                        videoImagePagerAdapter.getItem(position) as ImageCutterFragment
                    imageCutterFragment.updatUI()
                    activity!!.runOnUiThread(object : Runnable {
                        override fun run() {
                            imageSelectionInitialAdapter.notifyItemChanged(position)
                        }

                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
