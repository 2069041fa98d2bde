/*
 * Binds a list of Comment objects to home_row_comment rows: avatar, name, text and insert date. It
 * has no click handling, and the list is used as given, so callers change lists and notify the
 * adapter themselves.
 */
package com.gallarex.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.pojo.Comment

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.home_row_comment.view.*

class CommentAdapter(var lists: ArrayList<Comment>) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_row_comment, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = lists[position]
        // A null profileIcon is loaded as an empty string instead of being skipped.
        holder.containerView.imageViewUser.loadCircleUrl(comment.profileIcon ?: "")
        holder.containerView.textViewName.text = comment.userName
        holder.containerView.textViewComment.text = comment.comment
        // insertdate is shown exactly as stored; no date formatting happens here.
        holder.containerView.textViewDate.text = comment.insertdate
    }

    override fun getItemCount(): Int {
        return lists.size
    }
}
