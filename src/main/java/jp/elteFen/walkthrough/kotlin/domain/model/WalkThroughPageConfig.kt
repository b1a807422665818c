/*
 * The contract for one walkthrough page config, which exposes the page it describes.
 */
package jp.elteFen.walkthrough.kotlin.domain.model

interface WalkThroughPageConfig {
    val page: Page
}
