/*
 * Wraps a Throwable in a Failure so that a failed outcome can pass through resumeWith's single
 * Object parameter alongside plain results.
 */
package results;

public final class ResultFailures {
    private ResultFailures() {
    }

    /** A failed result: a Resumable tells it from a plain result by its class. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object createFailure(Throwable throwable) {
        return new Failure(throwable);
    }
}
