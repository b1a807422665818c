/*
 * Single-method callback that lets a caller ask its owner to run an action again.
 */
package jp.elteFen.core;

public interface RetryAction {
    void retry();
}
