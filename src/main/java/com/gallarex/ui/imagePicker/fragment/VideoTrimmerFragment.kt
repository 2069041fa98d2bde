/*
 * Lets the user choose a start and end second of a video, and later turns a list of selections
 * into files. bindData connects two seek bars, sharing one listener, to the selection being
 * edited, keeping its startTime and endTime in whole seconds and previewing the clip in a
 * VideoView. The companion's trimData runs on a background thread: it copies each video's chosen
 * range into a cache file with trim and passes images through, then reports back on the UI thread.
 */
package com.gallarex.ui.imagePicker.fragment

import android.app.Activity
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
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
import java.io.File
import java.nio.ByteBuffer

class VideoTrimmerFragment : BaseFragment() {

    /**
     * trimData calls both methods on the UI thread. onSuccess receives the entries in the same
     * order as the input list.
     */
    interface CallBackImageAndVideoTriming {
        fun onSuccess(selectPath: ArrayList<ImageVideo>?)
        fun onError()
    }

    companion object {
        fun trimData(list: ArrayList<ImageAndVideoSelect>, activity: Activity, callBack: CallBackImageAndVideoTriming) {
            // A plain Thread keeps extraction and muxing off the main thread; results come back
            // through activity.runOnUiThread.
            Thread {
                try {
                    val imageVideos = ArrayList<ImageVideo>()
                    list.forEach {
                        val imageVideo = ImageVideo()
                        imageVideo.isFile = true
                        imageVideo.isVideo = it.isVideo
                        if (it.isVideo) {
                            // Videos get the trimmed copy's path, or the source path when the
                            // range covers the whole clip.
                            imageVideo.fileUrl = trim(it, activity.cacheDir)
                            // The thumbnail is taken from the untrimmed source. If none can be
                            // made, thumUrl stays unset.
                            ThumbnailUtils.createVideoThumbnail(it.fileUrl, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
                                ?.let { thumb -> imageVideo.thumUrl = Utils.saveImage(thumb).absolutePath }
                        } else {
                            // Images use the compressed path rather than fileUrl.
                            imageVideo.fileUrl = it.compressfileUrl
                        }
                        imageVideos.add(imageVideo)
                    }
                    activity.runOnUiThread { callBack.onSuccess(imageVideos) }
                } catch (e: Exception) {
                    // Any failure, in trim or in saving a thumbnail, drops the whole batch and
                    // reports only onError.
                    activity.runOnUiThread { callBack.onError() }
                }
            }.start()
        }

        /**
         * Copies the samples between startTime and endTime, both in seconds, into a new MP4 in dir
         * without re-encoding, and returns its path. The extractor is released on every exit.
         */
        private fun trim(select: ImageAndVideoSelect, dir: File): String {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(select.fileUrl)
                val formats = (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
                // The longest KEY_DURATION across tracks, in microseconds, is taken as the clip
                // length. Tracks without one count as 0.
                val length = formats.maxOfOrNull { if (it.containsKey(MediaFormat.KEY_DURATION)) it.getLong(MediaFormat.KEY_DURATION) else 0L } ?: 0L
                // No copy is made when the range covers the clip. For example, 12,500,000 µs gives
                // 12 s, so start 0 with end 12 or more returns the source path.
                if (select.startTime == 0 && select.endTime >= length / 1000000) return select.fileUrl
                val file = File.createTempFile("trim", ".mp4", dir)
                val muxer = MediaMuxer(file.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                // The first rotation found is copied to the output so its orientation is kept.
                formats.firstOrNull { it.containsKey(MediaFormat.KEY_ROTATION) }?.let { muxer.setOrientationHint(it.getInteger(MediaFormat.KEY_ROTATION)) }
                // All tracks are added and selected, so every stream is copied. tracks maps each
                // extractor index to its muxer index.
                val tracks = formats.map { muxer.addTrack(it) }
                formats.indices.forEach { extractor.selectTrack(it) }
                // Seeks to the sync sample at or before the start. With a start of 5 s and a sync
                // sample at 4.2 s, copying begins at 4.2 s.
                extractor.seekTo(select.startTime * 1000000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                muxer.start()
                // 4 shl 20 is 4,194,304 bytes. Samples are read into it one at a time.
                val buffer = ByteBuffer.allocate(4 shl 20)
                val info = MediaCodec.BufferInfo()
                // All output timestamps are shifted by this first time, so the new file starts
                // near zero.
                val first = extractor.sampleTime
                var size = extractor.readSampleData(buffer, 0)
                // Stops when data runs out (size below 0) or at the first sample past endTime. An
                // endTime of 10 stops after 10,000,000 µs.
                while (size >= 0 && extractor.sampleTime <= select.endTime * 1000000L) {
                    // Earlier samples from other tracks are skipped, since shifting them would
                    // give negative times. A sample at 4,233,000 µs with first at 4,200,000 is
                    // written at 33,000.
                    if (extractor.sampleTime >= first) {
                        info.set(0, size, extractor.sampleTime - first, extractor.sampleFlags)
                        muxer.writeSampleData(tracks[extractor.sampleTrackIndex], buffer, info)
                    }
                    extractor.advance()
                    size = extractor.readSampleData(buffer, 0)
                }
                // The muxer has to be stopped before the output is a complete MP4.
                muxer.stop()
                muxer.release()
                return file.absolutePath
            } finally {
                extractor.release()
            }
        }
    }

    /**
     * Must be set before bindData runs; bindData and showTrimTime dereference it with !!.
     */
    var imageAndVideoSelect: ImageAndVideoSelect? = null
    lateinit var videoView: VideoView

    override fun createLayout(): Int = R.layout.video_trimmer_fragment

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        val select = imageAndVideoSelect!!
        videoView = requireView().findViewById(R.id.videoView)
        // Until the video reports its duration, both bars use endTime as their maximum, so the
        // preset progress fits.
        setLength(select.endTime)
        // Set before the listener is attached, so these writes do not pass through it.
        seekBarStart.progress = select.startTime
        seekBarEnd.progress = select.endTime
        showTrimTime()
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // One listener serves both bars, so the lower bar always gives startTime. Dragging
                // start to 40 while end sits at 30 gives startTime 30 and endTime 40.
                select.startTime = minOf(seekBarStart.progress, seekBarEnd.progress)
                select.endTime = maxOf(seekBarStart.progress, seekBarEnd.progress)
                showTrimTime()
                // Only user drags move the preview. Progress is in seconds, while seekTo takes
                // milliseconds.
                if (fromUser) videoView.seekTo(progress * 1000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        seekBarStart.setOnSeekBarChangeListener(listener)
        seekBarEnd.setOnSeekBarChangeListener(listener)
        // Once the video is prepared, the range becomes the real duration in whole seconds (95,400
        // ms gives 95), and playback starts at startTime.
        videoView.setOnPreparedListener {
            setLength(it.duration / 1000)
            videoView.seekTo(select.startTime * 1000)
            videoView.start()
        }
        // Comes after the prepared listener so the listener is already in place when loading
        // finishes.
        videoView.setVideoPath(select.fileUrl)
    }

    private fun setLength(seconds: Int) {
        seekBarStart.max = seconds
        seekBarEnd.max = seconds
    }

    private fun showTrimTime() {
        val select = imageAndVideoSelect!!
        // Shows minutes and zero-padded seconds, so startTime 75 and endTime 130 read 1:15 - 2:10.
        textViewTrimTime.text = String.format("%d:%02d - %d:%02d",
                select.startTime / 60, select.startTime % 60, select.endTime / 60, select.endTime % 60)
    }
}
