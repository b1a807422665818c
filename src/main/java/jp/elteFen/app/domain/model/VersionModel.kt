/*
 * Holds a version string together with an id and license text.
 */
package jp.elteFen.app.domain.model

data class VersionModel(
    val version: String,
    val id: String,
    val license: String
)
