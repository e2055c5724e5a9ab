/*
 * A null argument throws NullPointerException, and whitespace is whatever Character.isWhitespace
 * accepts.
 */
package text;

public final class StringChecks {
    private StringChecks() {
    }

    /** Empty or only whitespace. */
    public static boolean isBlank(String s) {
        return s.isBlank();
    }
}
