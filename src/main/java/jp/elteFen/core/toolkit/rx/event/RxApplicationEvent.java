/*
 * Abstract base for an event that subclasses run against a given EAPBaseActivity.
 */
package jp.elteFen.core.toolkit.rx.event;

import jp.elteFen.core.ui.EAPBaseActivity;

public abstract class RxApplicationEvent {
    public abstract void startEvent(EAPBaseActivity baseActivity);
}
