/*
 * Runs as a foreground service that takes post-creation requests from start intents, uploads each
 * request's local media files and thumbnails through an S3 transfer utility, and then sends the
 * post to the server through the post repository. Intents collect in `intents` and are handled one
 * at a time, with `position` as the 1-based index of the current one. `onHandleIntent` reads the
 * extras, `uploadsFiles` walks the file list, and its callback hands the collected `MediaRequest`
 * list to `callWs`. The reply comes back through `postLiveData`, whose observer posts refresh
 * events and a completion notification and then calls `moveToNext`. Progress is shown both in a
 * shared notification builder and as `PostUpload` events on the EventBus.
 */
package com.gallarex.ui.commonpost.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import android.os.Build
import android.os.IBinder
import android.provider.MediaStore
import android.util.Log
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.data.request.MediaRequest
import com.gallarex.di.Injector
import com.gallarex.pojo.PostUpload
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.util.EventBusAction
import com.gallarex.util.Util
import com.fxn.utility.Utils

import de.greenrobot.event.EventBus

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.Date

import javax.inject.Inject

import org.jetbrains.annotations.NotNull

class CreatePostService : LifecycleService() {

    /**
     * Rebuilt as an empty list for each handled intent, with one entry appended per file in file
     * order; the finished list becomes the request's media.
     */
    lateinit var mediaRequests: java.util.ArrayList<MediaRequest>
    val mediaRequestOlds: java.util.ArrayList<MediaRequest> = java.util.ArrayList()
    /**
     * File list of the current intent; `uploadsFiles` indexes it by `startPos` and compares
     * against its last index to know when the chain ends.
     */
    lateinit var imageVideos: java.util.ArrayList<ImageVideo>

    /**
     * Created on the first start command only and then shared by the foreground notification and
     * every progress update, so its title and progress carry over between files and intents.
     */
    var mBuilder: NotificationCompat.Builder? = null
    lateinit var apiRequest: ApiRequest

    /**
     * 1-based index into `intents` of the intent being handled; it stays 0 until the first intent
     * arrives.
     */
    var position: Int = 0
    /**
     * Queue of start intents, each tagged with its `uniqId` extra; it is cleared only when
     * `moveToNext` finds the last one finished.
     */
    var intents: ArrayList<Intent> = ArrayList()

    /**
     * Called once per intent, after the last file has been recorded, with the full media list.
     */
    interface CallBackUpload {
        fun callApi(media: ArrayList<MediaRequest>)
    }

    override fun onCreate() {
        super.onCreate()
        Log.e("Service Start", "--->")
        intents.clear()
        // The observer must be registered before any `callWs` so that server replies reach it;
        // `LifecycleService` supplies the lifecycle owner.
        registerLiveData()
    }

    /**
     * Not reassigned in this class, so every queued intent is tagged with this same id and uses it
     * for the foreground and progress notification.
     */
    var uniqIdData = 1522221


    /**
     * Returns START_NOT_STICKY, so the system does not restart the service with a null intent
     * after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, START_NOT_STICKY)
        Log.e("Service Start Id", "" + startId)
        val uniqId = uniqIdData

        // Builder, manager, channel and foreground state are set up on the first start command;
        // later commands reuse them.
        if (mBuilder == null) {
            mBuilder = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(Color.parseColor("#F64542"))
                .setContentTitle(this.resources.getString(R.string.app_name) + "Start notification")


            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.enableLights(true)
                channel.setLightColor(Color.RED)
                channel.enableVibration(false)
                notificationManager!!.createNotificationChannel(channel)
            }

            // Keeps the service alive during long uploads; on O and later the channel above must
            // exist first, which is why it is created before this call.
            startForeground(uniqId, mBuilder!!.build())
        }

        if (intent != null) {
            // Read back by `onHandleIntent` and by the live data observer to address this intent's
            // notifications.
            intent.putExtra("uniqId", uniqId)
            intents.add(intent)
        }

        // Queued intents are handled one after another; only the first one starts the chain
        if (intents.size == 1) {
            // Position 1 points at the intent just added. Intents that arrive while it is in
            // progress raise the size to 2, 3 and so on without starting anything, and
            // `moveToNext` reaches them later.
            position = 1
            onHandleIntent(position)
        }
        return START_NOT_STICKY
    }


    var notificationManager: NotificationManager? = null


    /**
     * Handles the intent at a 1-based position by reading its API_REQUEST and FIlE_LIST extras and
     * resetting `mediaRequests`. It then starts the upload chain at file 0, or calls the API
     * directly when the file list is empty.
     */
    fun onHandleIntent(position: Int) {
        val intent = intents[position - 1]
        val uniqId = intent.getIntExtra("uniqId", 0)

        // Injection fills `postRepository` and `session`, which `callWs` and the key building in
        // `uploadsFiles` depend on.
        Injector.getApplicationComponent().inject(this)
        if (intent == null)
            stopSelf()

        mediaRequests = java.util.ArrayList()
        apiRequest = intent.getSerializableExtra(API_REQUEST) as ApiRequest
        imageVideos = intent.getSerializableExtra(FIlE_LIST) as java.util.ArrayList<ImageVideo>
        if (!imageVideos.isEmpty()) {
            // Wraps an empty Intent; `uploadsFiles` attaches it as the progress notification's
            // content intent.
            val notificationIntent = Intent()
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The callback stores the collected list in the request before sending it, so the
            // server gets every file entry in list order.
            uploadsFiles(imageVideos[0], 0, pendingIntent, uniqId, object : CallBackUpload {
                override fun callApi(media: java.util.ArrayList<MediaRequest>) {
                    apiRequest.media = media
                    callWs(apiRequest)
                }
            })
        } else {
            callWs(apiRequest)
        }
    }


    /**
     * Records the file at `startPos` and goes on with `startPos + 1` until the last index, where
     * it calls `callback`. Remote entries (`isFile` false) are recorded by their guessed file
     * names without any upload, and the method recurses at once. Local files are uploaded, and the
     * chain resumes only from the listener on COMPLETED. With three local files, the completion of
     * file 0 starts file 1, and the completion of file 2 calls `callApi` with three entries.
     */
    fun uploadsFiles(
        imageVideo: ImageVideo,
        startPos: Int,
        pendingIntent: PendingIntent,
        uniqId: Int,
        callback: CallBackUpload
    ) {
        val mediaRequest = MediaRequest()
        val totalProgressText: String
        try {
            if (!imageVideo.isFile) {
                // `guessFileName` takes a name from the URL, and that name is used as the media
                // value where a local file would have its upload key.
                mediaRequest.media = URLUtil.guessFileName(imageVideo.fileUrl, null, null)
                mediaRequest.mediaThumbs = URLUtil.guessFileName(imageVideo.thumUrl, null, null)
                mediaRequest.mediaType = if (imageVideo.isVideo) "video" else "image"
                mediaRequest.width = imageVideo.width
                mediaRequest.height = imageVideo.height
                // The last index is size − 1, so a one-item list finishes at `startPos` 0.
                if (startPos == imageVideos.size - 1) {
                    mediaRequests.add(mediaRequest);
                    callback.callApi(mediaRequests)
                } else {
                    mediaRequests.add(mediaRequest)
                    uploadsFiles(imageVideos[startPos + 1], startPos + 1, pendingIntent, uniqId, callback)
                }

                return
            }

            // For `startPos` 1 in a list of three, the title ends in "(2 / 3)".
            totalProgressText =
                applicationContext.resources.getString(R.string.label_upload_video) + " (" + (startPos + 1) + " / " + imageVideos.size + ")"

            mBuilder!!.setContentTitle(totalProgressText)
            // Non-null local copies that the transfer listener below captures.
            val mNotifyCompatBuilder = mBuilder!!
            val notificationManager = this.notificationManager!!

            mNotifyCompatBuilder.setContentIntent(pendingIntent)
            val transferUtility = Util.getTransferUtility(applicationContext)
            val originalFile = File(imageVideo.fileUrl)

            // The object key is the user id joined to the upload time, the file position and the
            // local file name, so files with the same name from the same user get distinct keys.
            val key = session.user!!.id.toString() + "" + Date().time + "_" + startPos + "_" + originalFile.name
            // Destination passed as the first argument of `upload`; videos switch to the videos
            // path below.
            var folder1 = "gallarex/post/images"
            if (imageVideo.isVideo) {
                folder1 = "gallarex/post/videos"
                var thumb = ThumbnailUtils.createVideoThumbnail(
                    originalFile.absolutePath,
                    MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
                )
                // Replaces ".mp4" with ".jpg" for the thumbnail key. A key without ".mp4" is left
                // unchanged and is told apart only by the thumbs destination.
                val keyThumb = key.replace(".mp4", ".jpg");
                val thumFile = Utils.saveImage(thumb);
                // The thumbnail upload runs on its own, and its outcome does not affect the file
                // chain or the request.
                uploadsThumbFiles("gallarex/post/videos/thumbs", keyThumb, thumFile)

                mediaRequest.mediaType = "video"
                mediaRequest.mediaThumbs = keyThumb
                // Video dimensions are taken from the generated thumbnail bitmap, not from the
                // video file.
                mediaRequest.width = thumb.width.toString() +""
                mediaRequest.height = thumb.height.toString() +""
            } else {
                // `extractThumbnail` centre-crops the decoded image to 200×200 for the thumbnail;
                // the thumbnail key equals the file key.
                val bitmap = ThumbnailUtils.extractThumbnail(
                    BitmapFactory.decodeFile(originalFile.absolutePath),
                    200,
                    200
                );
                val thumFile = Utils.saveImage(bitmap);
                uploadsThumbFiles("gallarex/post/images/thumbs", key, thumFile)

                mediaRequest.mediaType = "image"
                mediaRequest.mediaThumbs = key
                // The callback runs synchronously, so width and height are set before the upload
                // starts.
                getHeightWidthImage(originalFile.absolutePath) { width, height ->
                    mediaRequest.width = (width).toString()
                    mediaRequest.height = (height).toString()
                }
            }

            mediaRequest.media = key
            val observer =
                transferUtility.upload(
                    folder1,
                    key,
                    originalFile,
                    CannedAccessControlList.PublicRead
                )

            observer.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    Log.e("AMZON THUM", "onStateChanged: $id, $state")
                    when (state) {
                        // COMPLETED moves the chain on. On FAILED this request is dropped and the
                        // queue moves on to the next one.
                        TransferState.COMPLETED -> {
                            val postUpload = PostUpload()
                            postUpload.uniqId = "" + uniqId
                            postUpload.progressText = totalProgressText
                            if (startPos == imageVideos.size - 1) {
                                mediaRequests.add(mediaRequest);
                                callback.callApi(mediaRequests)
                                postUpload.isComplte = true
                            } else {
                                mediaRequests.add(mediaRequest)
                                uploadsFiles(
                                    imageVideos[startPos + 1],
                                    startPos + 1,
                                    pendingIntent,
                                    uniqId,
                                    callback
                                )

                                // Runs after the next file's upload has been started, marking the
                                // finished file as complete in the shared notification.
                                mNotifyCompatBuilder.setProgress(100, 100, false)
                                notificationManager.notify(uniqId, mNotifyCompatBuilder.build())
                                postUpload.progress = 100
                            }
                            EventBus.getDefault().post(postUpload)
                        }
                        TransferState.FAILED -> {
                            moveToNext()
                        }
                        else -> {
                        }
                    }
                }

                override fun onProgressChanged(id: Int, current: Long, total: Long) {
                    // Integer percentage; for example, 512 of 2048 bytes gives 25.
                    val done = (current * 100.0f / total).toInt()
                    Log.e(
                        "AMZON_PROGRESS THUM",
                        String.format(
                            "onProgressChanged: %d, total: %d, current: %d per: %d",
                            id,
                            total,
                            current,
                            done
                        )
                    )

                    mNotifyCompatBuilder.setProgress(100, done, false)
                    val postUpload = PostUpload()
                    postUpload.uniqId = "" + uniqId
                    postUpload.progressText = totalProgressText
                    postUpload.progress = done
                    EventBus.getDefault().post(postUpload)
                    notificationManager.notify(uniqId, mNotifyCompatBuilder.build())
                }

                override fun onError(id: Int, ex: Exception) {
                    Log.e("AMZONERROR THUM", "Error during upload: $id$ex")

                }
            })
            // Shows the "(n / m)" title right away, before the first progress callback arrives.
            notificationManager.notify(uniqId, mNotifyCompatBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception thrown before the listener is set, such as a missing file or a null
            // session user, abandons this intent and moves on to the next one.
            moveToNext()
        }
    }

    /**
     * Uploads one thumbnail with public-read access; its results are only logged and never
     * reported back to the caller.
     */
    fun uploadsThumbFiles(objectKey: String, fileName: String, originalFile: File) {
        try {
            val transferUtility = Util.getTransferUtility(applicationContext)
            val observer =
                transferUtility.upload(
                    objectKey,
                    fileName,
                    originalFile,
                    CannedAccessControlList.PublicRead
                )

            observer.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    Log.e("AMZON THUM", "onStateChanged: $id, $state")
                    when (state) {
                        TransferState.COMPLETED -> {

                        }
                        TransferState.FAILED -> {
                        }
                        else -> {
                        }
                    }
                }

                override fun onProgressChanged(id: Int, current: Long, total: Long) {
                    val done = (current * 100.0f / total).toInt()
                    Log.e(
                        "AMZON_PROGRESS THUM",
                        String.format(
                            "onProgressChanged: %d, total: %d, current: %d per: %d",
                            id,
                            total,
                            current,
                            done
                        )
                    )

                }

                override fun onError(id: Int, ex: Exception) {
                    Log.e("AMZONERROR THUM", "Error during upload: $id$ex")

                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Keeps the last five digits of the current epoch milliseconds, so the result lies in 0–99999;
     * a time ending in …12345 gives 12345.
     */
    private fun getUniqId(): Int {
        val time = Date().time
        val tmpStr = time.toString()
        val last4Str = tmpStr.substring(tmpStr.length - 5)
        return last4Str.toInt()
    }


    /**
     * Decodes bounds only, so no pixel memory is allocated. If the file cannot be decoded,
     * BitmapFactory leaves the out sizes at -1, and -1 is what the callback gets.
     */
    fun getHeightWidthImage(path: String, call: (Int, Int) -> Unit) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        call.invoke(options.outWidth, options.outHeight)
    }

    val postLiveData = APILiveData<Any>()
    @Inject
    lateinit var postRepository: PostRepository

    @Inject
    lateinit var session: Session

    /**
     * A reply with a throwable skips to the next intent. A reply with a body posts three refresh
     * events, shows the completion notification for the intent at `position`, and then advances.
     * Because `position` is read here, it must still point at the intent whose request was sent.
     */
    fun registerLiveData() {
        postLiveData.observe(this, Observer {
            if (it?.throwable != null) {
                moveToNext()
            } else {
                if ((it?.responseBody
                        ?: null) != null
                ) {
                    EventBus.getDefault().post(EventBusAction.HOMEREFRESE)
                    EventBus.getDefault().post(EventBusAction.REALITYREFRESE)
                    EventBus.getDefault().post(EventBusAction.MYPOSTREFRESE)
                    completeNotification(
                        intents[this.position - 1].getIntExtra("uniqId", 0),
                        it.responseBody!!.message
                    )
                    moveToNext()
                }

            }
        })
    }


    /**
     * With two intents queued, position 1 becomes 2 and the second intent is handled. Once
     * position 2 equals size 2, the queue is cleared and the service stops itself.
     */
    private fun moveToNext() {
        if (this.position == intents.size) {
            intents.clear()
            this.stopSelf()
        } else {
            this.position++
            onHandleIntent(position)
        }

    }

    /**
     * Chooses the repository call by `postType`. An expectation, prediction or resolution post
     * goes to the reality check only when percentage, resultType and originalPostId are all set. A
     * dream post goes to the dream-reality call when originalPostId is set. Any other type makes
     * no call.
     */
    fun callWs(apiRequest: ApiRequest) {
        if (apiRequest.postType.equals("simple")) {
            postRepository.createSimplePost(apiRequest).subscribe(withLiveData(postLiveData))
        } else if (apiRequest.postType.equals("expectation") || apiRequest.postType.equals(
                "prediction"
            ) || apiRequest.postType.equals("resolution")
        ) {
            if (apiRequest.percentage != null && apiRequest.resultType != null && apiRequest.originalPostId != null) {
                postRepository.checkRealityPost(apiRequest).subscribe(withLiveData(postLiveData))
            } else {
                postRepository.createExpPost(apiRequest).subscribe(withLiveData(postLiveData))
            }
        } else if (apiRequest.postType.equals("karma")) {
            postRepository.createKarmaPost(apiRequest).subscribe(withLiveData(postLiveData))
        } else if (apiRequest.postType.equals("superstition")) {
            postRepository.createSuperstitionPost(apiRequest).subscribe(withLiveData(postLiveData))
        } else if (apiRequest.postType.equals("dream")) {
            if (apiRequest.originalPostId != null) {
                postRepository.createDreamRealityPost(apiRequest).subscribe(withLiveData(postLiveData))
            } else {
                postRepository.createDreamPost(apiRequest).subscribe(withLiveData(postLiveData))
            }
        }
    }

    /**
     * Adapts an Rx Single to the live data: success posts the wrapper, which `postValue` delivers
     * on the main thread even when emitted from a background thread. Errors and subscriptions are
     * ignored.
     */
    protected fun <T> withLiveData(liveData: APILiveData<T>): SingleObserver<DataWrapper<T>> {
        return object : SingleObserver<DataWrapper<T>> {
            override fun onSuccess(value: DataWrapper<T>) {
                liveData.postValue(value)
            }

            override fun onError(@NotNull e: Throwable) {
            }

            override fun onSubscribe(@NotNull d: Disposable) {
            }
        }

    }

    /**
     * Builds a separate auto-cancelling notification that shows the server message and opens
     * HomeActivity.
     */
    fun completeNotification(uniqId: Int, message: String) {

        val intent = Intent(this, HomeActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setDefaults(0)
            .setPriority(
                NotificationCompat.PRIORITY_DEFAULT
            )
            .setContentTitle(message)
            .setColor(Color.parseColor("#F64542"))
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    applicationContext.getResources(),
                    R.mipmap.ic_launcher
                )
            )
            .setContentIntent(pendingIntent)

        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the same channel id as the progress notification, so both are posted on one
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(true)
            channel.setLightColor(Color.RED)
            mNotificationManager.createNotificationChannel(channel)
        }
        // The id is `uniqId + 1`, so this notification does not replace the progress notification
        // posted under `uniqId`.
        mNotificationManager.notify(uniqId + 1, mBuilder.build())
    }

    /**
     * API_REQUEST and FIlE_LIST are the extra keys a starting intent must carry; channelId and
     * channelName serve both notifications.
     */
    companion object {
        val API_REQUEST = "apiRequest"
        val FIlE_LIST = "fileList"
        val channelId = "10001"
        val channelName = "Upload Notification"
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Returns null, so the service cannot be bound and works only through start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

}
