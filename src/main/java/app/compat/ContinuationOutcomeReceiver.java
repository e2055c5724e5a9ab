/*
 * Bridges an Android OutcomeReceiver to a suspended continuation. Whichever of onResult or onError
 * arrives first resumes it, with an error wrapped as a failure result. The inherited AtomicBoolean
 * flag, flipped by compareAndSet, turns every later callback into a no-op.
 */
package app.compat;

import android.os.OutcomeReceiver;

import cancellable.CancellableCallback;

import coroutines.Resumable;

import results.ResultFailures;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Resumable continuation;

    public ContinuationOutcomeReceiver(CancellableCallback continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultFailures.createFailure(error));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}
