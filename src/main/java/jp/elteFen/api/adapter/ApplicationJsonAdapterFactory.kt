/*
 * Holds one shared Moshi adapter factory that reflects over Kotlin classes.
 */
package jp.elteFen.api.adapter

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal object ApplicationJsonAdapterFactory {
    val INSTANCE = KotlinJsonAdapterFactory()
}
