/*
 * Null and initialisation checks that throw with a fixed message naming the parameter, expression
 * or property, plus a null-tolerant equality test.
 */
package checks;

import java.util.Objects;

public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitializedProperty(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Two nulls are equal, a single null is not, and otherwise a.equals(b) decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
