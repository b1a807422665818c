package jp.elteFen.core.presentation.kotlin

/**
 * V and P are bound to each other so a view and its presenter always refer to matching types.
 */
interface PresenterInterface<V : ViewInterface<V, P>, P : PresenterInterface<V, P>> {

    /**
     * The View that holds this presenter.
     * It gives MVP functionalities to the view
     * by letting it attach and manipulate itself.
     * View can be a Fragment, Activity, View etc.

     * @return Holding view
     */
    val view: V

}
