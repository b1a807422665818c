/*
 * Holds a bottom-navigation entry's code and its tab settings, which Moshi reads from JSON and
 * Android passes between components as a Parcelable. toList builds one tab object for each
 * TabSetting. It picks the class by fixed tab ids first and by layout type otherwise, and gives
 * each tab a NewsTabLocation made from the given bottom index and the tab's position.
 * writeToParcel and CREATOR must match field for field: code, then tab count, then each tab in
 * order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import jp.elteFen.contents.ContentListTabInterface
import jp.elteFen.contents.GridListTab
import jp.elteFen.contents.NewsTabLocation
import jp.elteFen.contents.OneColumnListTab
import jp.elteFen.contents.PictureCardListTab
import jp.elteFen.contents.SougouListTab
import jp.elteFen.contents.TwoColumnListTab
import jp.elteFen.contents.WebViewTab
import jp.elteFen.core.data.DataModel
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.enoteca.online.R

/**
 * ボトムナビゲーションのタブの設定DTO
 */
@JsonClass(generateAdapter = true)
data class BottomItemSetting(
    val code: String,
    val tabs: List<TabSetting>
) : DataModel, Parcelable {

    /**
     * リスト形式で返却
     */
    fun toList(newsBottomTabIndex: Int? = null): List<ContentListTabInterface> =
        tabs.mapIndexed { index, tabSetting ->
            val location = NewsTabLocation(newsBottomTabIndex, index)
            // The id checks run top to bottom and win over layout type, so a tab with id 100001
            // becomes a SougouListTab whatever its layout is. If the resource id below equals 3,
            // the first branch takes it. A third tab with newsBottomTabIndex 2 gets
            // NewsTabLocation(2, 2).
            when {
                // コンテンツのタイプに合わせて様々なクラスのインスタンスを生成
                 tabSetting.id == 3 -> {
                     WebViewTab.of(tabSetting,location) // Webビューの場合はこっち
                }
                // This id is read from resources for every tab, and this tab's URL comes from
                // resources as an extra argument, unlike the id 3 tab.
                tabSetting.id == ResourceUtils.getInteger(R.integer.yomimono_tab_id) ->{
                     WebViewTab.of(tabSetting,location,ResourceUtils.getString(R.string.yomimono_url)) // Webビューの場合はこっち
                }
                tabSetting.id == 100001 ->{
                    SougouListTab.of(tabSetting,location) // 総合ニュースの場合はこっち
                }
                tabSetting.id == 100002 ->{
                    WebViewTab.of(tabSetting,location,ResourceUtils.getString(R.string.myshop_url)) // Webビューの場合はこっち
                }
                else -> when (tabSetting.layout.type) {
                    LayoutSetting.Type.ONE_COLUMN -> OneColumnListTab.of(tabSetting,location) // リストの場合はこっち
                    LayoutSetting.Type.TWO_COLUMN -> TwoColumnListTab.of(tabSetting,location) // 2列リストの場合はこっち
                    LayoutSetting.Type.GRID -> GridListTab.of(tabSetting,location) // グリッドリストの場合はこっち
                    LayoutSetting.Type.PICTURE_CARD ->  PictureCardListTab.of(tabSetting,location) // ピクチャーカードの場合はこっち
                }
            }
        }.toList()

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        // The count goes before the tabs so createFromParcel knows how many TabSetting entries to
        // read back.
        parcel.writeInt(this.tabs.size) // size of tabs
        this.tabs.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomItemSetting> {
            override fun createFromParcel(parcel: Parcel): BottomItemSetting {
                // The `!!` throws if the string read is null. writeToParcel always writes a
                // non-null code because the field is a non-null String.
                val code = parcel.readString()!!
                val listSize = parcel.readInt() // get list size first
                val tabs = mutableListOf<TabSetting>()
                // Tabs come back in written order, and add(i, ...) appends because i always equals
                // the list's current size.
                repeat(listSize) { i ->
                    tabs.add(i, TabSetting.CREATOR.createFromParcel(parcel))
                }
                return BottomItemSetting(code, tabs)
            }

            override fun newArray(size: Int): Array<BottomItemSetting?> = arrayOfNulls(size)
        }
    }
}
