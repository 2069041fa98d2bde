package com.gallarex.ui.imagePicker.fragment

import android.app.Activity
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.widget.SeekBar
import android.widget.VideoView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.imagePicker.pojo.ImageAndVideoSelect
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.fxn.utility.Utils

import kotlinx.android.synthetic.main.video_trimmer_fragment.*

class VideoTrimmerFragment : BaseFragment() {

    interface CallBackImageAndVideoTriming {
        fun onSuccess(selectPath: ArrayList<ImageVideo>?)
        fun onError()
    }

    companion object {
        fun trimData(list: ArrayList<ImageAndVideoSelect>, activity: Activity, callBack: CallBackImageAndVideoTriming) {
            Thread {
                try {
                    val imageVideos = ArrayList<ImageVideo>()
                    list.forEach {
                        val imageVideo = ImageVideo()
                        imageVideo.isFile = true
                        imageVideo.isVideo = it.isVideo
                        if (it.isVideo) {
                            imageVideo.fileUrl = it.fileUrl
                            ThumbnailUtils.createVideoThumbnail(it.fileUrl, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
                                ?.let { thumb -> imageVideo.thumUrl = Utils.saveImage(thumb).absolutePath }
                        } else {
                            imageVideo.fileUrl = it.compressfileUrl
                        }
                        imageVideos.add(imageVideo)
                    }
                    activity.runOnUiThread { callBack.onSuccess(imageVideos) }
                } catch (e: Exception) {
                    activity.runOnUiThread { callBack.onError() }
                }
            }.start()
        }
    }

    var imageAndVideoSelect: ImageAndVideoSelect? = null
    lateinit var videoView: VideoView

    override fun createLayout(): Int = R.layout.video_trimmer_fragment

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        val select = imageAndVideoSelect!!
        videoView = requireView().findViewById(R.id.videoView)
        setLength(select.endTime)
        seekBarStart.progress = select.startTime
        seekBarEnd.progress = select.endTime
        showTrimTime()
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                select.startTime = minOf(seekBarStart.progress, seekBarEnd.progress)
                select.endTime = maxOf(seekBarStart.progress, seekBarEnd.progress)
                showTrimTime()
                if (fromUser) videoView.seekTo(progress * 1000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        seekBarStart.setOnSeekBarChangeListener(listener)
        seekBarEnd.setOnSeekBarChangeListener(listener)
        videoView.setOnPreparedListener {
            setLength(it.duration / 1000)
            videoView.seekTo(select.startTime * 1000)
            videoView.start()
        }
        videoView.setVideoPath(select.fileUrl)
    }

    private fun setLength(seconds: Int) {
        seekBarStart.max = seconds
        seekBarEnd.max = seconds
    }

    private fun showTrimTime() {
        val select = imageAndVideoSelect!!
        textViewTrimTime.text = String.format("%d:%02d - %d:%02d",
                select.startTime / 60, select.startTime % 60, select.endTime / 60, select.endTime % 60)
    }
}
