package com.gallarex.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.pojo.Post

import kotlinx.android.extensions.LayoutContainer

/**
 * Adapter over a mixed feed of posts; each row's layout and holder class are picked from its view
 * type, compared against the Common.POST_* constants.
 */
class HomePostAdapter(var context: Context, var lists: ArrayList<Post>, val callBack: CallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListner: View.OnClickListener? = null

    /**
     * Each holder only wraps its inflated row; as a LayoutContainer, view lookups go through
     * containerView.
     */
    inner class ViewHolderSimple(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    inner class ViewHolderExpection(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    inner class ViewHolderPrediction(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    inner class ViewHolderKarma(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    inner class ViewHolderDream(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == Common.POST_SIMPLE) {
            // Passing parent with attachToRoot false keeps the parent's layout params and leaves
            // attaching to RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_simple, parent, false)
            return ViewHolderSimple(view)
        } else if (viewType == Common.POST_EXPECTION) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_expection, parent, false)
            return ViewHolderExpection(view)
        } else if (viewType == Common.POST_PREDICTION) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_prediction, parent, false)
            return ViewHolderPrediction(view)
        } else if (viewType == Common.POST_SUPER_CNNECTION) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_super_connection, parent, false)
            return ViewHolderSuperConnection(view)
        } else if (viewType == Common.POST_KARAMA) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_karma, parent, false)
            return ViewHolderKarma(view)
        } else if (viewType == Common.POST_DREAM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_dream, parent, false)
            return ViewHolderDream(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_simple, parent, false)
            return ViewHolderSimple(view)
        }
    }

}
