/*
 * Converts between px and dp using the display density of the application's Resources. Each result
 * is rounded by adding 0.5 before the int cast.
 */
package jp.elteFen.core.toolkit;

import android.content.res.Resources;

import jp.elteFen.core.EAPBaseApplication;

/**
 * 画面表示関連のユーティリティ.
 */
@SuppressWarnings("unused")
public class DisplayUtils {

    /**
     * px値をdp値に変換する.
     *
     * @param pxValue 変換するpx値
     * @return 変換後のdp値
     */
    private static int convertPxToDp(final int pxValue) {
        final float scale = EAPBaseApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + .5);
    }

    /**
     * dp値をpx値に変換する.
     *
     * @param dpValue 変換するdp値
     * @return 変換後のpx値
     */
    public static int convertDpToPx(final int dpValue) {
        final Resources res = EAPBaseApplication.getInstance().getResources();
        final float scale = res.getDisplayMetrics().density;
        // Example: dpValue 16 at density 2.625 gives 42.0 + 0.5 = 42.5, which truncates to 42.
        // Negative inputs truncate toward zero, so this rounding is half-up only for non-negative
        // values.
        return (int) (dpValue * scale + .5);
    }
}
