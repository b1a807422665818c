/*
 * Shows the favourite-stores screen as a single-fragment activity. The base container places the
 * fragment returned by createFragment into the store_detail_container view. setupViews gives the
 * toolbar its title and a close icon.
 */
package jp.elteFen.store.ui.favorite.kotlin

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.elteFen.app.databinding.ActivityStoreFavoritesBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

class FavoriteStoresActivity : FragmentContainerActivity<ActivityStoreFavoritesBinding>() {

    companion object {

        /**
         * Builds an explicit intent with no extras, so the screen always opens in its default
         * state.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FavoriteStoresActivity::class.java)
        }

    }

    override val viewResourceId = R.layout.activity_store_favorites
    override val containerViewResourceId = R.id.store_detail_container

    override fun setupViews() {
        binding.toolbar.setTitle(R.string.store_favorites_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
    }

    override fun createFragment(): Fragment {
        return FavoriteStoresFragment()
    }

    /**
     * Back presses go to a FavoriteStoresFragment only if one is found under the
     * "FavoriteStoresFragment" tag. That fragment then decides what back does, and super is not
     * called. If no fragment with that tag is of that type, the default back handling runs.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("FavoriteStoresFragment")
        if (fragment is FavoriteStoresFragment) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

}
