/*
 * Lets callers write GlideApp.with(context); the returned request manager's lifetime follows the
 * given context, as with Glide.with.
 */
package com.gallarex.di.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

// Stand-in for Glide's generated GlideApp: no annotation processor runs, so it hands out plain Glide requests.
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
