package jp.elteFen.webview.ui.base

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import jp.elteFen.app.databinding.ActivityBaseWebBinding
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.webview.CustomWebViewViewInterface
import jp.enoteca.online.R

/**
 * A screen of one web page: a toolbar with a close button and the page's title, a progress bar,
 * and the page's fragment in R.id.container. Back goes back through the page's history first.
 */
open class BaseWebViewActivity : EAPBaseActivity() {

    protected lateinit var binding: ActivityBaseWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_web)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // This runs after setContentView, so R.id.container exists for the fragment.
        pushFragmentImpl(savedInstanceState)
    }

    /**
     * Puts the page's fragment into R.id.container; here a plain web view of the intent's URL.
     */
    protected open fun pushFragmentImpl(savedInstanceState: Bundle?) {
        // Without a URL in the intent, no fragment is added and the screen stays empty.
        val url = intent.data ?: return
        // After recreation, the FragmentManager restores the fragment, so adding it again would
        // stack a second page.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, BaseWebViewFragment.newInstance(url.toString()))
                    .commit()
        }
    }

    /**
     * Shows the page's loading progress (0 to 100); the bar hides once the page is complete.
     */
    fun showProgress(progress: Int) {
        binding.progressIndicator.progress = progress
        // For example, 40 shows the bar and 100 hides it.
        binding.progressIndicator.visibility = if (progress < 100) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.container) as? CustomWebViewViewInterface
        // goBack returns true only when the page stepped back in its history. A container without
        // a CustomWebViewViewInterface falls through to finish.
        if (page?.goBack() == true) return
        // The page's fragment sits on the back stack; leaving the first page closes the screen.
        finish()
    }

    /**
     * This screen reports no page data of its own.
     */
    override fun getAnalyticsPageData(): Any? = null
}
