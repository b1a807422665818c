/*
 * Activity that hosts one fragment from createFragment in the container view
 * containerViewResourceId, after ActivityBase has set up the binding.
 */
package jp.elteFen.core.ui.kotlin

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class FragmentContainerActivity<B : ViewDataBinding?> : ActivityBase<B>() {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            injectFragment()
        }
    }

    private fun injectFragment() {
        val fragment = createFragment()
        supportFragmentManager.beginTransaction()
            .replace(containerViewResourceId, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    protected abstract val containerViewResourceId: Int
    protected abstract fun createFragment(): Fragment
}
