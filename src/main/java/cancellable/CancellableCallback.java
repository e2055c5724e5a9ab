/*
 * Adapts a Consumer to Resumable: each resumeWith value, whether a plain result or a
 * ResultFailures failure, reaches callback unchanged.
 */
package cancellable;

import coroutines.Resumable;

import java.util.function.Consumer;

/** A Resumable that hands each result it is resumed with to a callback. */
public final class CancellableCallback implements Resumable {
    public final Consumer<Object> callback;

    public CancellableCallback(Consumer<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void resumeWith(Object result) {
        callback.accept(result);
    }
}
