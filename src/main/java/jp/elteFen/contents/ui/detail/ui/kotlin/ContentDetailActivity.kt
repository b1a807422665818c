/*
 * Hosts the content detail screen in a portrait-locked activity whose toolbar shows only a back
 * arrow and whose single fragment is built from the activity's own intent. The companion builders
 * take the intent prepared by ContentDetailFragment, carrying either a news id or a News object,
 * and point it at this activity. The extras the fragment later reads are therefore the ones it
 * wrote itself.
 */
package jp.elteFen.contents.ui.detail.ui.kotlin

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.fragment.app.Fragment

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityContentDetailBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.datamodel.News
import jp.enoteca.online.R

class ContentDetailActivity : FragmentContainerActivity<ActivityContentDetailBinding>() {
    override val viewResourceId: Int = R.layout.activity_content_detail

    override val containerViewResourceId: Int = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun setupViews() {
        // The empty title keeps the toolbar free of a label, and the arrow runs the normal back
        // handling.
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun createFragment(): Fragment {
        // An activity started without an intent fails here instead of showing an empty detail.
        val _intent = intent ?: throw IllegalStateException("intent must be needed.")
        return ContentDetailFragment.createFromIntent(_intent)
    }

    companion object {
        fun createIntent(newsId: Long): Intent =
                ContentDetailFragment.createIntent(newsId).also {
                    it.setClass(MyApplication.getInstance(), ContentDetailActivity::class.java)
                }


        fun createIntent(news: News): Intent =
                ContentDetailFragment.createIntent(news).also {
                    it.setClass(MyApplication.getInstance(), ContentDetailActivity::class.java)
                }
    }
}
