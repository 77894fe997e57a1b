/*
 * Shared UI helpers that read display metrics, show and hide views, and turn strings tagged with
 * six-character braces into styled text. They also open links, run delayed work on the UI thread,
 * and save or load objects as JSON in the app's external files directory. Every helper that needs
 * a context or thread gets it from Multiplayer.getInstance().
 */
package com.welreren.game.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.google.gson.Gson
import com.welreren.game.Multiplayer

import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object KUtils {

    /**
     * This is recomputed on every read. getRealMetrics includes system bars, and the result
     * follows the current rotation, in physical pixels.
     */
    val screenSize: Pair<Int, Int> get() {
        val displayMetrics = DisplayMetrics()
        val wm = Multiplayer.getInstance()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        return Pair(width, height)
    }

    private fun calculateScreenSize(): Pair<Int, Int> {
        val displayMetrics = Multiplayer.getInstance().resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        return Pair(width, height)
    }

    /**
     * For example, 16 dp at density 2.0 gives 32 px.
     */
    fun pxFromDp(dp: Float): Float {
        return dp * Multiplayer.getInstance().resources.displayMetrics.density
    }

    @JvmStatic
    fun ShowLayout(view: View?, isAnim: Boolean) {
        if (view != null) {
            UiVisibility.cancelAnimation(view)
            if (isAnim) {
                // The fade starts from alpha 0. The view is set VISIBLE right after the animation
                // is scheduled, and the animator only starts on a later frame.
                view.alpha = 0.0f
                fadeIn(view)
            } else {
                view.alpha = 1.0f
            }
            view.visibility = View.VISIBLE
            view.invalidate()
        }
    }


    @JvmStatic
    fun HideLayout(view: View?, isAnim: Boolean) {
        // GONE removes the view from layout as well as hiding it.
        UiVisibility.hide(view, View.GONE)
    }


    /**
     * Animates alpha to 1 over 300 ms from whatever alpha the view currently has. A null view does
     * nothing.
     */
    private fun fadeIn(layout: View?) {
        layout?.animate()?.setDuration(300L)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            ?.alpha(1.0f)
    }

    @JvmStatic
    fun HideLayoutWithoutGone(view: View?, isAnim: Boolean) {
        // INVISIBLE hides the view but keeps its layout space.
        UiVisibility.hide(view, View.INVISIBLE)
    }


    /**
     * Same as fadeIn, but it takes 150 ms.
     */
    private fun fadeInWithoutGone(layout: View?) {
        layout?.animate()?.setDuration(150L)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            ?.alpha(1.0f)
    }

    @JvmStatic
    fun transformColors(inputText: String): Spanned {
        // Matches braces holding exactly six characters, then all text up to the next '{'. For
        // example, "Hi {FF0000}red" becomes "Hi <font color='#FF0000'>red</font>".
        val pattern = Pattern.compile("\\{(.{6})\\}([^\\{]*)")
        val matcher = pattern.matcher(inputText)
        val builder = StringBuilder()
        var lastEnd = 0

        while (matcher.find()) {
            val colorHex = matcher.group(1)
            val text = matcher.group(2)
            val start = matcher.start()
            val end = matcher.end()

            // Copies any untagged text that sits between the previous match and this one.
            builder.append(inputText.substring(lastEnd, start))
            builder.append("<font color='#$colorHex'>$text</font>")
            lastEnd = end
        }

        // Adds whatever follows the last match. With no matches, this is the whole input.
        builder.append(inputText.substring(lastEnd))

        // HTML parsing collapses raw newlines, so they are turned into <br> first.
        val coloredText = builder.toString().replace("\n", "<br>")
        return Html.fromHtml(coloredText)
    }

    @JvmStatic
    fun transformColorsToBlack(inputText: String): Spanned {
        // Removes the color tags and keeps their text, so it renders in the default color.
        val pattern = Pattern.compile("\\{.{6}\\}")
        val matcher = pattern.matcher(inputText)
        val result = matcher.replaceAll("")
        return Html.fromHtml(result.replace("\n", "<br>"), 0)
    }

    fun openURL(activity: Activity, url: String) {
        val uri = Uri.parse(url)
        // If no installed app handles the URI, a long toast is shown instead of the exception
        // escaping.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Не удалось открыть ссылку", Toast.LENGTH_LONG).show()
        }
    }

    fun runAfterDelay(delayMillis: Long, action: () -> Unit) {
        // Each call makes its own Timer. Its background thread waits delayMillis, posts the
        // action to the UI thread and ends.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                Multiplayer.getInstance().runOnUiThread {
                    action()
                }
            }
        }, delayMillis)
    }

    fun <T> saveToJsonFile(data: T, filename: String) {
        // The file goes under the external files directory and its parent folders are created. An
        // existing file is overwritten.
        val file = File(Multiplayer.getInstance().getExternalFilesDir(null), filename)
        file.parentFile?.mkdirs()
        val json = Gson().toJson(data)
        file.writeText(json)
    }

    inline fun <reified T : Any> loadFromJsonFile(filename: String): T {
        val file = File(Multiplayer.getInstance().getExternalFilesDir(null), filename)
        file.parentFile?.mkdirs()
        return if (file.exists()) {
            Gson().fromJson(file.readText(), T::class.java)
        } else {
            // A missing file yields a fresh T, which needs a no-argument constructor or
            // newInstance throws.
            T::class.java.newInstance()
        }
    }
}
