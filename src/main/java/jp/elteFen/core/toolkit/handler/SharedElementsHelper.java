/*
 * Builds the system bar entries for shared-element Activity transitions. It looks up the status
 * bar and navigation bar background views under a given view and pairs each one with the
 * transition name that Window defines for it. It also converts such a list to the array form that
 * transition options take.
 */
package jp.elteFen.core.toolkit.handler;

import android.view.View;
import android.view.Window;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Transitionの共有要素引数アイテムを生成する為のヘルパクラス<br/>
 * 定型的に使用される引数をメソッドで切り分けることで
 * 呼び出し側の実装がシンプルになる為の工夫を取り込んだヘルパクラス<br/>
 * </pre>
 *
 */
@SuppressWarnings("unused")
public class SharedElementsHelper {

    /**
     * <pre>
     * StatusBar、NavigationBarのTransitionパラメータを作成<br/>
     * StatusBar+NavigationBarのTransitionを実装したい場合に<br/>
     * 対象のViewを渡すと見つかったバーのペアを返す<br/>
     * </pre>
     *
     * @param headView バーを検索するView
     * @return 共有要素のペアリスト
     */
    public static List<Pair<View, String>> createStatusBarAndNavigaitonBarPair(View headView) {
        // findViewById searches headView and its descendants, so the bars are found only when
        // headView is high enough in the tree, such as the window's decor view. A missing bar is
        // skipped, and an empty list is returned when neither bar exists.
        final View statusBar = headView.findViewById(android.R.id.statusBarBackground);
        final View navigationBar = headView.findViewById(android.R.id.navigationBarBackground);
        List<Pair<View, String>> ret = new ArrayList<>();
        if (statusBar != null) {
            ret.add(Pair.create(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
        }
        if (navigationBar != null) {
            ret.add(Pair.create(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
        }
        return ret;
    }

    /**
     * <pre>
     * List<Pair<View,String>>をPair<View, String>[]に変換<br/>
     * </pre>
     *
     * @param pairList 変換対象のペアリスト
     * @return 変換後の配列
     */
    public static Pair<View, String>[] convertListToArray(List<Pair<View, String>> pairList) {
        // Passing an array of the exact size lets toArray fill it in place. Using the raw Pair
        // array is an unchecked conversion to the generic element type.
        return pairList.toArray(new Pair[pairList.size()]);
    }

}
