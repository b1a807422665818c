/*
 * Reads integer, string, boolean, color, dimension and string-array resources through the instance
 * returned by EAPBaseApplication.getInstance(), so callers need no Context of their own; values
 * resolve against that application's configuration and theme, not against an activity's.
 */
package jp.elteFen.core.toolkit.str

import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import jp.elteFen.core.EAPBaseApplication

/**
 * リソース取得用ユーティリティ
 * ※　各Context内のライフサイクルイベントでリソースを使う場合に重宝する。
 */
object ResourceUtils {

    /**
     * Integerリソースを取得する
     * @param resId リソースID
     */
    fun getInteger(@IntegerRes resId: Int): Int {
        return EAPBaseApplication.getInstance().resources.getInteger(resId)
    }

    /**
     * 文字列リソースを取得する
     * @param resId リソースID
     * @param any 表示文字列のフォーマット
     */
    fun getString(@StringRes resId: Int, vararg any: Any?): String {
        // The spread hands the varargs to the formatting overload, so the text goes through
        // String.format even with no arguments, and a literal percent sign in the resource must be
        // written as %%.
        return EAPBaseApplication.getInstance().resources.getString(resId, *any)
    }

    /**
     * Booleanリソースを取得する
     * @param resId リソースID
     */
    fun getBoolean(@BoolRes resId: Int): Boolean {
        return EAPBaseApplication.getInstance().resources.getBoolean(resId)
    }

    /**
     * カラーリソースを取得する
     * @param resId リソースID
     */
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(EAPBaseApplication.getInstance(), resId)
    }

    /**
     * dimensionリソースのサイズを取得する
     * @param resId リソースID
     */
    @Dimension
    fun getDimensionPixelSize(@DimenRes resId: Int): Int {
        // The size is rounded to whole pixels, and a non-zero size never comes back as 0.
        return EAPBaseApplication.getInstance().resources.getDimensionPixelSize(resId)
    }

    /**
     * String-Array
     * @param resId リソースID
     */
    fun getStringArray(@ArrayRes resId: Int): Array<String> {
        return EAPBaseApplication.getInstance().resources.getStringArray(resId)
    }
}
