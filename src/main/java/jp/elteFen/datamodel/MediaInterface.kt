/*
 * Marks a model that exposes a list of attached Media items.
 */
package jp.elteFen.datamodel

interface MediaInterface {
    val media: List<Media>
}
