/*
 * Holds one shared Moshi instance, set up with the app's own adapter factories and with lenient
 * adapters for four enums used by picture cards and news sections. Factories added first are
 * consulted first when Moshi resolves a type, so these take precedence over Moshi's built-in
 * adapters.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import jp.elteFen.api.adapter.ApplicationJsonAdapterFactory
import jp.elteFen.api.adapter.DateAdapterFactory
import jp.elteFen.api.adapter.PrefectureAdapterFactory
import jp.elteFen.api.adapter.UriAdapterFactory

object MoshiHolder {
    val moshi: Moshi = Moshi.Builder()
            .add(DateAdapterFactory.INSTANCE)
            .add(UriAdapterFactory.INSTANCE)
            .add(PrefectureAdapterFactory.INSTANCE)
            .add(ApplicationJsonAdapterFactory.INSTANCE as JsonAdapter.Factory)
            .add(PictureCardStyle.Position::class.java,
                    EnumJsonAdapter
                            .create(PictureCardStyle.Position::class.java)
                            .withUnknownFallback(PictureCardStyle.Position.CENTER))
            .add(PictureCardStyle.ColorStyle::class.java,
                    EnumJsonAdapter
                            .create(PictureCardStyle.ColorStyle::class.java)
                            .withUnknownFallback(PictureCardStyle.ColorStyle.WHITE))
            .add(PictureCardStyle.ButtonStyle::class.java,
                    EnumJsonAdapter
                            .create(PictureCardStyle.ButtonStyle::class.java)
                            .withUnknownFallback(PictureCardStyle.ButtonStyle.SOLID))
            .add(NewsSection.LayoutType::class.java,
                    EnumJsonAdapter
                            .create(NewsSection.LayoutType::class.java)
                            .withUnknownFallback(NewsSection.LayoutType.ONE_COLUMN))
            .build()
}
