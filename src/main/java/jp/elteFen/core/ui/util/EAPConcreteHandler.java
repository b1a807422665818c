/*
 * Queues application events through a pause-aware handler and hands each one to a single listener
 * when it is delivered. startFragment and pauseFragment also resume and pause the underlying
 * handler. The activity and fragment flags only feed isRunning, which needs both to be set.
 * storeMessage accepts every message.
 */
package jp.elteFen.core.ui.util;

import android.os.Message;

import jp.elteFen.core.toolkit.handler.PauseHandler;
import jp.elteFen.core.toolkit.rx.event.RxApplicationEvent;

public class EAPConcreteHandler extends PauseHandler {

    private boolean mIsRunningActivity = false;
    private boolean mIsRunningFragment = false;

    private EAPConcreteListener mEAPConcreteListener;

    public interface EAPConcreteListener {
        void startRxEvent(RxApplicationEvent rxApplicationEvent);
    }

    private EAPConcreteHandler(){
    }

    /**
     * Because the constructor is private, this is the only way to build a handler. With a null
     * listener, processMessage ignores every event.
     */
    public static EAPConcreteHandler init(EAPConcreteListener eapConcreteListener){
        EAPConcreteHandler eapConcreteHandler = new EAPConcreteHandler();
        eapConcreteHandler.mEAPConcreteListener = eapConcreteListener;
        return eapConcreteHandler;
    }

    public boolean isRunning(){
        return (mIsRunningActivity && mIsRunningFragment);
    }

    public void startActivity(){
        mIsRunningActivity = true;
    }

    public void stopActivity(){
        mIsRunningActivity = false;
    }

    public void startFragment(){
        resume();
        mIsRunningFragment = true;
    }

    public void pauseFragment(){
        pause();
        mIsRunningFragment = false;
    }

    public void sendRxEvent(RxApplicationEvent applicationEvent) {
        Message msg = Message.obtain();
        msg.obj = applicationEvent;
        // The event is posted with a 1 ms delay instead of being handled inline, so the listener
        // runs later on the handler's thread.
        sendMessageDelayed(msg, 1);
    }

    @Override
    protected final boolean storeMessage(Message message) {
        return true;
    }

    @Override
    protected final void processMessage(Message msg) {
        if (mEAPConcreteListener == null) {
            return;
        }

        // msg.obj is cast without a check, so only messages built by sendRxEvent fit here.
        RxApplicationEvent event = (RxApplicationEvent) msg.obj;
        mEAPConcreteListener.startRxEvent(event);
    }
}
