/*
 * Drains any Iterable into a new ArrayList in iteration order; an endless Iterable would never
 * finish.
 */
package sequences;

import java.util.ArrayList;
import java.util.List;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static <T> List<T> toList(Iterable<T> sequence) {
        List<T> list = new ArrayList<>();
        for (T element : sequence) {
            list.add(element);
        }
        return list;
    }
}
