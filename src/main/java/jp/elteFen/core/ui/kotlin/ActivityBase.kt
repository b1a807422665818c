/*
 * Base activity that inflates its layout through data binding in onCreate and tracks whether it
 * sits between onStart and onStop. Subclasses supply viewResourceId and setupViews.
 */
package jp.elteFen.core.ui.kotlin

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class ActivityBase<B : ViewDataBinding?> : AppCompatActivity() {

    private var bindingField: B? = null

    /**
     * Throws until onCreate has set the content view, so subclasses must not read it earlier.
     */
    protected val binding: B
        protected get() = bindingField
            ?: throw UninitializedPropertyAccessException("binding")

    val isBinding: Boolean
        get() = bindingField != null

    protected var isRunning = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews runs after this assignment, so binding is readable inside setupViews.
        bindingField = DataBindingUtil.setContentView(this, viewResourceId)
        setupViews()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        isRunning = true
    }

    @CallSuper
    override fun onStop() {
        isRunning = false
        super.onStop()
    }

    protected abstract val viewResourceId: Int
    protected abstract fun setupViews()
}
