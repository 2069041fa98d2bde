/*
 * Robolectric helpers used by the tests. describe turns an activity's visible view tree into
 * readable lines. next builds and resumes the activity an activity has started.
 */
package com.gallarex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What a person sees: the visible texts and controls of an activity, and the activity it moves on to. */
object Screen {
    fun describe(activity: Activity): String {
        val lines = mutableListOf("== ${activity.javaClass.simpleName}")
        // Views that are not shown are skipped along with all of their children.
        fun walk(view: View) {
            if (!view.isShown) return
            // Only positive ids can have a resource name; runCatching turns a missing entry name
            // into null instead of an exception.
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            when {
                // EditText is a TextView, so it must be matched first to print as a field with its
                // hint rather than as plain text.
                view is EditText -> lines += "  field ${id ?: ""}: '${view.text}' (${view.hint ?: ""})"
                view is TextView && view.text.isNotBlank() ->
                    lines += (if (view.isClickable) "  [${view.text}]" else "  ${view.text}")
                // Clickable leaf views without text, such as image buttons, are listed by id;
                // clickable text is shown in brackets, e.g. "[Next]".
                view !is ViewGroup && view.isClickable && id != null -> lines += "  [$id]"
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines.joinToString("\n")
    }

    /** The activity that [from] started last, created and resumed, or null. */
    fun next(from: Activity): Activity? {
        // nextStartedActivity removes the intent it returns, so each started activity is taken
        // once.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        // Needs an explicit intent; the component's class name picks the activity type.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
