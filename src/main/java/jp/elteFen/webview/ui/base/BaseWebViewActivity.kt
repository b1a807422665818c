package jp.elteFen.webview.ui.base

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import jp.elteFen.app.databinding.ActivityBaseWebBinding
import jp.elteFen.core.ui.EAPBaseActivity
import jp.enoteca.online.R

/**
 * A screen with one web page (the intent's data) under a toolbar. Subclasses put their own page
 * fragment into R.id.container in [pushFragmentImpl].
 */
open class BaseWebViewActivity : EAPBaseActivity() {

    lateinit var binding: ActivityBaseWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_web)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        pushFragmentImpl(savedInstanceState)
    }

    open fun pushFragmentImpl(savedInstanceState: Bundle?) {
        val url = intent.data ?: return
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, BaseWebViewFragment.newInstance(url.toString()))
                    .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Back goes through the page history first; the screen closes with its page (the page
     * fragment is on the back stack and would leave the screen empty).
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.container) as? BaseWebViewFragment
        if (page?.goBack() != true) finish()
    }

    override fun getAnalyticsPageData(): Any? = null
}
