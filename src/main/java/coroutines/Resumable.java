/*
 * Receiver of a computation's outcome, passed as a single untyped Object.
 */
package coroutines;

public interface Resumable {
    /** Resumes with a plain result, or with a failure value from results.ResultFailures. */
    void resumeWith(Object result);
}
