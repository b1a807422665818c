/*
 * Hosts the store search fragment under a toolbar whose title comes from the search options
 * carried in the launching intent. Callers build that intent through the companion, by prefecture
 * or by query. The companion delegates to StoreSearchFragment.createIntent and retargets the
 * intent to this activity. createFragment rebuilds the fragment from the same intent, so the title
 * and the fragment read the same options.
 */
package jp.elteFen.store.ui.search.kotlin

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.StoreSearchActivityBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.datamodel.Prefecture
import jp.elteFen.store.domain.model.StoreSearchOptions
import jp.enoteca.online.R

class StoreSearchActivity : FragmentContainerActivity<StoreSearchActivityBinding>() {

  override val viewResourceId: Int = R.layout.store_search_activity
  override val containerViewResourceId: Int = R.id.container

  /**
   * Lazy, so the options are first read in setupViews. The extras must contain "search_options":
   * check throws IllegalStateException when extras exist without that key. A missing or null value
   * fails at the non-null assertions, and a value of another type fails at the cast.
   */
  private val searchOptions: StoreSearchOptions by lazy {
    check(!(intent.extras != null && !intent.extras!!.containsKey("search_options"))) { StoreSearchFragment.toString() + ".SEARCH_OPTIONS_KEY must be set in intent." }
    intent.extras!!.getParcelable<Parcelable>("search_options")!! as StoreSearchOptions
  }

  companion object {
    // 都道府県指定で遷移させる
    fun createIntent(prefecture: Prefecture): Intent {
      // setClass only changes the target component and keeps the extras the fragment put in. The
      // application instance serves as the context.
      return StoreSearchFragment.createIntent(prefecture).setClass(MyApplication.getInstance(), StoreSearchActivity::class.java)
    }

    // クエリ指定で遷移させる
    fun createIntent(query: String): Intent {
      return StoreSearchFragment.createIntent(query).setClass(MyApplication.getInstance(), StoreSearchActivity::class.java)
    }
  }

  override fun setupViews() {
    // A prefecture takes precedence over a query. If neither is set, the toolbar keeps its default
    // title.
    if (searchOptions.prefecture != null) {
      binding.toolbar.title = searchOptions.prefecture!!.label
    } else if (searchOptions.query != null) {
      binding.toolbar.title = searchOptions.query!!
    }
    binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
  }

  override fun createFragment(): Fragment {
    return StoreSearchFragment.createFromIntent(intent)
  }
}
