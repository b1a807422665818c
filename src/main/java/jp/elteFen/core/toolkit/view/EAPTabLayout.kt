/*
 * A tab layout that switches to scrolling mode when it holds more than three tabs. It also uses
 * reflection to write its own tab width into three private width fields of TabLayout. Each measure
 * pass first picks the mode and width from the current tab count and then lets TabLayout measure;
 * the constructor starts out with the scrollable width.
 */
package jp.elteFen.core.toolkit.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

import jp.elteFen.core.toolkit.log.EAPLogger

open class EAPTabLayout : TabLayout {
    /**
     * Holds the last reflection failure; a later pass that succeeds does not clear it.
     */
    var testCustomizeException: Exception? = null

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initTabWidth(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        updateTabWidth()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun isScrollable(): Boolean {
        return SCROLLING_TABS_THRESHOLD < tabCount
    }

    private fun getCustomTabWidth(scrollable: Boolean): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        if (scrollable) {
            // The width fits 3.5 tabs across the screen: a 1080 px screen gives 308 px per tab.
            return (screenWidth / 3.5).toInt()
        }
        return INVALID_WIDTH
    }

    private fun initTabWidth(scrollable: Boolean) {
        val tabWidth: Int = getCustomTabWidth(scrollable)
        try {
            for (fieldName in WIDTH_FIELD_NAMES) {
                val field = TabLayout::class.java.getDeclaredField(fieldName)
                field.isAccessible = true
                field[this] = tabWidth
            }
        } catch (e: Exception) {
            // Reached when a field is missing or inaccessible; any fields already written in the
            // loop keep the new width.
            testCustomizeException = e
            EAPLogger.w(e)
        }
    }

    private fun updateTabWidth() {
        // With no tabs yet, the mode and widths keep the values set by the constructor or by an
        // earlier pass.
        if (tabCount == 0) {
            return
        }
        tabMode = if (isScrollable()) MODE_SCROLLABLE else MODE_FIXED
        initTabWidth(isScrollable())
    }

    companion object {
        /**
         * これより多いタブの数で、スクロールタブに切り替わる
         */
        private const val SCROLLING_TABS_THRESHOLD = 3

        /**
         * 無効な幅を表す値
         */
        private const val INVALID_WIDTH = -1

        /**
         * Reflectionしながら幅広げる必要なフィールド名リスト
         */
        private val WIDTH_FIELD_NAMES = listOf(
            "scrollableTabMinWidth",
            "requestedTabMaxWidth",
            "requestedTabMinWidth"
        )
    }
}
