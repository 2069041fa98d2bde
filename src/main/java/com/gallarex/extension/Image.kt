/*
 * Glide helpers that load images into an ImageView, from a URL string, a File or a drawable
 * resource. Profile-style loads all share one pipeline: the image is requested at 256 pixels,
 * circle-cropped, and shows the default user drawable as a placeholder. Grid loads choose a URL
 * from an ImageVideo and show the default post drawable while loading. The plain loaders apply no
 * transform and no placeholder.
 */
package com.gallarex.extension

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.gallarex.R
import com.gallarex.di.module.GlideApp
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import java.io.File

/**Image extensions*/
fun ImageView.loadCircleUrl(url: String) {
    // The same 256-pixel, circle-cropped request is repeated in both loadProfileImage overloads,
    // so all profile pictures come out the same size and shape.
    GlideApp.with(context).load(url)
        .apply(RequestOptions().override(256).transform(CenterCrop()).transform(FitCenter()))
        .transform(CircleCrop())
        .placeholder(R.drawable.id_default_user)
        .into(this)
}

fun ImageView.loadProfileImage(url: String?) {
    // A null or empty URL loads the default user drawable through the same circle-crop pipeline,
    // so the fallback looks like a real avatar.
    if(url==null || url.isEmpty()) {
        GlideApp.with(context).load(R.drawable.id_default_user)
            .apply(RequestOptions().override(256).transform(CenterCrop()).transform(FitCenter()))
            .transform(CircleCrop())
            .placeholder(R.drawable.id_default_user)
            .into(this)
    } else {
        GlideApp.with(context).load(url)
            .apply(RequestOptions().override(256).transform(CenterCrop()).transform(FitCenter()))
            .transform(CircleCrop())
            .placeholder(R.drawable.id_default_user)
            .into(this)
    }
}

fun ImageView.loadProfileImage(url: File) {
    GlideApp.with(context).load(url)
        .apply(RequestOptions().override(256).transform(CenterCrop()).transform(FitCenter()))
        .transform(CircleCrop())
        .placeholder(R.drawable.id_default_user)
        .into(this)
}

fun ImageView.loadUrl(url: String) {
    // An empty URL makes no Glide call at all, so the view keeps whatever image it already showed,
    // for example in a recycled row.
    if(url.isNotEmpty()){
        GlideApp.with(context).load(url)
            .into(this)
    }
}

fun ImageView.loadUrlGrid(imageVideo: ImageVideo) {
    // The source is chosen by isVideo alone: videos show thumUrl and images show fileUrl. Both
    // isFile branches build the same request.
    if(imageVideo.isVideo) {
        if (imageVideo.isFile) {
            GlideApp.with(context).load(imageVideo.thumUrl)
                .placeholder(R.drawable.ic_default_post)
                .into(this)
        } else {
            GlideApp.with(context).load(imageVideo.thumUrl)
                .placeholder(R.drawable.ic_default_post)
                .into(this)
        }
    } else {
        if (imageVideo.isFile) {
            GlideApp.with(context).load(imageVideo.fileUrl)
                .placeholder(R.drawable.ic_default_post)
                .into(this)
        } else {
            GlideApp.with(context).load(imageVideo.fileUrl)
                .placeholder(R.drawable.ic_default_post)
                .into(this)
        }
    }
}

fun ImageView.loadUrlFile(url: String) {
    // Unlike loadUrl(String), this has no empty check, so an empty string is still handed to
    // Glide.
    GlideApp.with(context).load(url)
        .into(this)
}

fun ImageView.loadUrl(url: File) {
    GlideApp.with(context).load(url)
        .into(this)
}

/**
 * size is used for both width and height, so loadUrlWithSquare(url, 120) requests a 120 by 120
 * image.
 */
fun ImageView.loadUrlWithSquare(url: String,size: Int) {
    GlideApp.with(context)
        .load(url)
        .apply(
            RequestOptions()
                .override(size)
                .transform(CenterCrop())
                .transform(FitCenter())
        )
        .into(this)

}
