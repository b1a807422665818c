package jp.elteFen.core.toolkit.str

import android.text.format.DateFormat

@Suppress("MemberVisibilityCanBePrivate")
object DateFormatUtils {
    /**
     * Example: 0 ms formats as 1970/01/01 in UTC, but the output follows the device's default time
     * zone.
     */
    private const val DEFAULT_FORMAT_DATE = "yyyy/MM/dd"
    private const val DEFAULT_FORMAT_DATE_TIME = "yyyy/MM/dd HH:mm"

    /**
     * 日時フォーマッティング済み文字列を取得
     *
     * @param at ミリ秒
     * @return 日時フォーマッティング済み文字列
     */
    fun defaultDateFormat(at: Long): String {
        return format(at, DEFAULT_FORMAT_DATE)
    }

    /**
     * 日時フォーマッティング済み文字列を取得
     *
     * @param at ミリ秒
     * @return 日時フォーマッティング済み文字列
     */
    fun defaultDateTimeFormat(at: Long): String {
        return format(at, DEFAULT_FORMAT_DATE_TIME)
    }

    /**
     * 日時フォーマッティング済み文字列を取得
     *
     * @param at     ミリ秒
     * @param format パターン
     * @return 日時フォーマッティング済み文字列
     */
    fun format(at: Long, format: CharSequence): String {
        // The pattern goes to android.text.format.DateFormat, so "at" is epoch milliseconds and
        // fields use the default locale and time zone.
        return DateFormat.format(format, at).toString()
    }
}
