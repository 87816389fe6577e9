package app.ipc;

import android.os.Handler;
import android.os.Looper;

import handlers.HandlerCallback;

/**
 * Messages run on the thread of the given looper, not on the constructing thread.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
    }
}
