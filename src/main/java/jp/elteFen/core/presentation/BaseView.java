/*
 * Marker interface with no methods for the views that presenters are given.
 */
package jp.elteFen.core.presentation;

public interface BaseView {}
