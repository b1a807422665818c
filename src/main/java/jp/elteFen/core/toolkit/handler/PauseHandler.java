package jp.elteFen.core.toolkit.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A main-thread Handler that holds messages back while paused and hands them on, in order, once
 * resumed. Subclasses decide which messages are kept while paused and how they are handled.
 */
public abstract class PauseHandler extends Handler {

    private final List<Message> mMessageQueue = new ArrayList<>();

    private boolean mPaused = false;

    protected PauseHandler() {
        // Bound to the main looper, so messages are handled on the main thread whichever thread
        // creates the handler.
        super(Looper.getMainLooper());
    }

    /**
     * Handles the messages kept while paused, then lets new ones through.
     */
    public final void resume() {
        // Cleared before draining, so messages sent from processMessage are handled rather than
        // stored. A pause() called during the drain does not stop it.
        mPaused = false;
        while (!mMessageQueue.isEmpty()) {
            // Taking from the front keeps arrival order.
            Message message = mMessageQueue.remove(0);
            processMessage(message);
            // The kept copies belong to this handler, so it recycles them after use.
            message.recycle();
        }
    }

    public final void pause() {
        mPaused = true;
    }

    /**
     * @return true to keep the message until resume, false to drop it
     */
    protected abstract boolean storeMessage(Message message);

    protected abstract void processMessage(Message message);

    @Override
    public final void handleMessage(Message msg) {
        if (!mPaused) {
            processMessage(msg);
        } else if (storeMessage(msg)) {
            // The looper recycles msg after this call, so a copy is kept.
            mMessageQueue.add(Message.obtain(msg));
        }
    }
}
