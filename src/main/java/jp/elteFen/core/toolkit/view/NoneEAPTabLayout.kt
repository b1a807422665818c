/*
 * Extends the Material TabLayout so tab widths come from the screen width instead of the library's
 * own minimum and maximum values. Each width is written through reflection into the TabLayout
 * fields listed in WIDTH_FIELD_NAMES. This happens once at construction with a fixed width, and
 * again before every measure pass once tabs exist. A failed reflective write is logged and kept in
 * testCustomizeException rather than thrown.
 */
package jp.elteFen.core.toolkit.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

import jp.elteFen.core.toolkit.log.EAPLogger

open class NoneEAPTabLayout : TabLayout {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    /**
     * Only this constructor calls initTabWidth; the shorter ones reach it by delegation with null
     * attrs and a zero style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initTabWidth(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Mode and widths must be set before super.onMeasure lays out the tabs, or this pass would
        // use the old values.
        updateTabWidth()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    var testCustomizeException: Exception? = null

    private fun getCustomTabWidth(fixedWidth: Boolean): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // A screen 1080 px wide gives 1080 / 3.5 = 308 px per tab.
        val scrollTabWidth: Int = (screenWidth.toFloat() / (SCROLLING_TABS_THRESHOLD + 0.5)).toInt()
        return if (fixedWidth) { scrollTabWidth } else INVALID_WIDTH
    }

    private fun initTabWidth(fixedWidth: Boolean) {
        val tabWidth = getCustomTabWidth(fixedWidth)
        try {
            // TabLayout keeps these widths in private fields, so they are overwritten via reflection
            for(widthFieldName in WIDTH_FIELD_NAMES) {
                val widthField = TabLayout::class.java.getDeclaredField(widthFieldName)
                widthField.isAccessible = true
                widthField.set(this, tabWidth)
            }
        } catch (e: Exception) {
            testCustomizeException = e
            EAPLogger.w(e)
        }
    }

    private fun updateTabWidth() {
        if (tabCount == 0) return
        // isScrollable is constantly false, so this picks MODE_FIXED and passes false, which
        // writes INVALID_WIDTH (-1) into every listed field.
        tabMode = if(!isScrollable) MODE_FIXED else MODE_SCROLLABLE
        initTabWidth(isScrollable)
    }

    private val isScrollable: Boolean
        get() = false

    companion object {
        private const val SCROLLING_TABS_THRESHOLD = 3
        private const val INVALID_WIDTH = -1
        private val WIDTH_FIELD_NAMES = listOf(
            "scrollableTabMinWidth",
            "requestedTabMaxWidth",
            "requestedTabMinWidth"
        )
    }
}
