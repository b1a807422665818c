/*
 * Stores user info, builds the version screen and collects the texts of every TextView under its
 * decor view. It then checks that these include the formatted version name, the stored user code
 * and the whole license.txt asset.
 */
package jp.elteFen.app.ui.version.kotlin

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.elteFen.app.R
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VersionActivityTest {

    @Test
    fun showsAppVersionUserCodeAndLicence() {
        val app = RuntimeEnvironment.getApplication()
        // The second argument, U-2024-0042, is the user code the screen is expected to show.
        SharedPreferencesManager.getInstance().putUserInfo("token", "U-2024-0042", "1234", "guest")

        val activity = Robolectric.buildActivity(
            VersionActivity::class.java,
            Intent(app, VersionActivity::class.java)
        ).setup().get()

        val texts = textsIn(activity.window.decorView)
        // The version comes from the installed package info, so the expectation follows whatever
        // versionName the build sets.
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.version_format, versionName)))
        assertTrue(texts.toString(), texts.contains("U-2024-0042"))
        val licence = app.assets.open("license.txt").bufferedReader().readText()
        // One text view must hold the licence file word for word, and that text must name the
        // Apache License 2.0.
        assertTrue(texts.any { it == licence && it.contains("Apache License, Version 2.0") })
    }

    /**
     * Walks depth-first and returns texts in child order. Empty texts are kept, and views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
