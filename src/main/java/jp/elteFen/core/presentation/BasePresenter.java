/*
 * Generic contract for presenters that receive the view of type T through setView.
 */
package jp.elteFen.core.presentation;

public interface BasePresenter<T> {

    void setView(T view);
}
