/*
 * Puts an int between two strings; for example, wrapNumber(15, "", "%") gives "15%".
 */
package format;

public final class TextConcat {
    private TextConcat() {
    }

    public static String wrapNumber(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
