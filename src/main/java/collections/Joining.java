/*
 * Builds a delimited string into the caller's StringBuilder and returns that same builder for
 * chaining.
 */
package collections;

import java.util.function.Function;

public final class Joining {
    private Joining() {
    }

    /**
     * Appends prefix, the elements between separators and postfix; with a limit other than -1, at
     * most limit elements, then truncated. A null transform appends the elements as they are.
     */
    public static <T> StringBuilder joinTo(Iterable<T> elements, StringBuilder builder, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            Function<? super T, ? extends CharSequence> transform) {
        builder.append(prefix);
        int count = 0;
        for (T element : elements) {
            // The separator goes before every element after the first, including before the
            // truncation marker.
            if (++count > 1) {
                builder.append(separator);
            }
            // Any negative limit means no limit. Example: a, b, c with limit 2 and separator ", "
            // give "a, b, " followed by truncated; limit 0 with a non-empty iterable gives only
            // prefix, truncated and postfix.
            if (limit >= 0 && count > limit) {
                builder.append(truncated);
                break;
            }
            builder.append(transform == null ? String.valueOf(element) : transform.apply(element));
        }
        return builder.append(postfix);
    }
}
