/*
 * Helpers for the list tests. start builds an activity through its lifecycle with the extras a
 * test sets. waitFor pumps the main looper until a condition holds, or fails after 20 s. rows lays
 * out a RecyclerView at a fixed size so that its rows exist as child views, then reads the texts
 * of each row.
 */
package com.brilalor.lists

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starting a screen, waiting for what the stand-in sends, reading a list. */
object Screens {
    fun <T : Activity> start(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras)).setup().get()

    fun waitFor(what: String, ready: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!ready()) {
            // check throws IllegalStateException with the waited-for description once 20 s of wall
            // time have passed.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            // The real sleep gives background work time to post its result; the next idle then
            // runs that result on the main thread.
            Thread.sleep(10)
        }
        // One more idle after the condition holds, so work it triggered also runs before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows the list shows (laid out at phone size), each as the texts of its views. */
    fun rows(list: RecyclerView): List<List<String>> {
        // A list that has never been laid out has no children. Exact 1080 by 20000 px specs bind
        // the rows that fit; rows below 20000 px are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Depth-first in child order. A row holding a title and a result yields two texts; views that
     * are neither TextView nor ViewGroup add nothing.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
