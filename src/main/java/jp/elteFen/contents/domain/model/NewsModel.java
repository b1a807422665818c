/*
 * Holds constants only: integer layout types for one display section, and string keys that choose
 * whether a tapped item opens a URL scheme, a native screen, a web view or nothing.
 */
package jp.elteFen.contents.domain.model;

public class NewsModel {

    //来店誘引ナビ1の表示タイプ
    public static final int TYPE_LAYOUT_LABEL_1 = 1;
    public static final int TYPE_LAYOUT_CONTENT_1 = 2;
    public static final int TYPE_LAYOUT_IMAGE = 3;


    // 遷移の振り分けキー
    public static final String VIEW_TYPE_URL_SCHEME = "url_scheme";
    public static final String VIEW_TYPE_NATIVE = "native";
    public static final String VIEW_TYPE_WEBVIEW = "webview";
    public static final String VIEW_TYPE_NONE = "none";

}
