/*
 * Gives Moshi an RFC 3339 adapter for java.util.Date and declines every other type by returning
 * null, so Moshi goes on to its next factory; INSTANCE is one shared factory.
 */
package jp.elteFen.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.lang.reflect.Type
import java.util.Date

/**
 * Dates travel as RFC 3339 strings, e.g. "2024-03-05T10:00:00+09:00"; null stays null.
 */
class DateAdapterFactory : JsonAdapter.Factory {
    /**
     * Only the exact Date class matches, so a subclass of Date does not, and annotations play no
     * part in the choice.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (type == Date::class.java) Rfc3339DateJsonAdapter().nullSafe() else null

    companion object {
        val INSTANCE = DateAdapterFactory()
    }
}
