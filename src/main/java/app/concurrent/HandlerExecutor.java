/*
 * Adapts a handler to Executor, so each submitted Runnable is posted to that handler's queue
 * rather than run inline. The type code decides how execute casts target, and the no-argument
 * constructor pairs type 2 with a LooperHandler on the main looper.
 */
package app.concurrent;

import scheduling.HandlerHolder;

import handlers.LooperHandler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    // 0: target holds a handler, 1: target is a Handler, 2: target is a main-looper handler
    public final int type;
    public final Object target;

    public HandlerExecutor(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                HandlerHolder holder = (HandlerHolder) this.target;
                holder.handler.post(runnable);
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            // Any type other than 0 or 1 casts target to LooperHandler, so a mismatched type and
            // target fail here with ClassCastException.
            default:
                ((LooperHandler) this.target).post(runnable);
                return;
        }
    }

    public HandlerExecutor() {
        this.type = 2;
        this.target = new LooperHandler(Looper.getMainLooper());
    }
}
