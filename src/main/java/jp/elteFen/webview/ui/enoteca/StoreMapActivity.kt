package jp.elteFen.webview.ui.enoteca

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityStoreMapBinding
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.store.ui.map.kotlin.StoreMapFragment
import jp.enoteca.online.R

class StoreMapActivity : EAPBaseActivity() {

    companion object {
        fun createIntent(): Intent {
            return Intent().apply {
                setClass(
                        MyApplication.getInstance(),
                        StoreMapActivity::class.java
                )
            }
        }
    }

    private var binding: ActivityStoreMapBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_map)

        setupViews()
        if (savedInstanceState == null) {
            injectFragment()
        }
    }

    fun setupViews() {
        setSupportActionBar(binding!!.toolbar)
        binding!!.toolbar.run {
            setTitle(R.string.store_title)
            setNavigationIcon(R.drawable.ic_close_accent_24dp)
            setNavigationOnClickListener { finish() }
        }
    }

    private fun injectFragment() {
        val mapFragment = StoreMapFragment()
        supportFragmentManager.beginTransaction()
                .replace(R.id.store_detail_container, mapFragment, mapFragment.javaClass.simpleName)
                .commit()
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }
}
