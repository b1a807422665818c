package jp.elteFen.core.presentation.kotlin

/**
 * Mirrors PresenterInterface's bounds, pairing each view type with exactly one presenter type.
 */
interface ViewInterface<V : ViewInterface<V, P>, P : PresenterInterface<V, P>> {

    /**
     * The presenter of the view; can be read and set.
     */
    var presenter: P

}
