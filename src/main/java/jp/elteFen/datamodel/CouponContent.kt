package jp.elteFen.datamodel

import android.net.Uri
import java.util.Date

interface CouponContent {
    /**
     * Nullable members mark values the server may omit; non-null ones are required for a Coupon to
     * be built or unparceled.
     */
    val id: Long
    /**
     * 件名
     */
    val title: String
    /**
     * 詳細
     */
    val description: String
    /**
     * 画像URL
     */
    val image: Uri
    /**
     * サムネイルURL
     */
    val thumbnail: Uri
    /**
     * 掲載方法
     */
    val presentation: String
    /**
     * 注意書き
     */
    val notes: String?


    /**
     * "available_stores_text"
     * 利用可能店舗
     */
    val availableStoresText: String

    /**
     * "usage_rule"
     * 利用ルール
     * 例:`ONCE`
     */
    val usageRule: String

    /**
     * "usage_rule_text"
     * 利用ルール（テキスト）
     * 例:`お会計時に1枚1回限り`
     */
    val usageRuleText: String

    /**
     * "usable_status"
     * 利用ステータス
     */
    val usableStatus: UsableStatus

    /**
     * "usable_status_text"
     * 利用ステータス（テキスト）
     */
    val usableStatusText: String?

    /**
     * "usable_start_at"
     * 利用開始日
     */
    val usableStartAt: Date

    /**
     * "usable_end_at"
     * 利用終了日
     */
    val usableEndAt:Date?

    /**
     * "usable_flag"
     * 期間利用有無
     */
    val usableFlag: Boolean

    /**
     * "label_text"
     * ラベルテキスト
     * 例:`10月の配布は本日から`
     */
    val labelText: String?

    /**
     * "button_text"
     * ボタンテキスト
     * 例:`ボタンテキスト`
     */
    val buttonText: String?

    /**
     * "last_used_at"
     * 最終利用日
     */
    val lastUsedAt: Date?
}
