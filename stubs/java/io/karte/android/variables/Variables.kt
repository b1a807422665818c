/*
 * Stand-in for the KARTE SDK's Variables (io.karte.android is not served): no campaign sets a value, so every
 * variable answers the default its caller passes.
 */
package io.karte.android.variables

object Variables {
    @JvmStatic
    fun fetch() {}

    @JvmStatic
    fun get(key: String): Variable = Variable(key)

    @JvmStatic
    fun trackOpen(variables: List<Variable>) {}

    @JvmStatic
    fun trackClick(variables: List<Variable>) {}
}

class Variable(val name: String) {
    fun getString(defaultValue: String): String = defaultValue
}
