/*
 * Splits eagerly: each iterator() call reruns the finder from startIndex and collects every range
 * before returning.
 */
package text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The {start, end} ranges of the parts of input between delimiters, empty parts and the last part
 * included; limit is the most parts to make (0: no limit).
 */
public final class DelimitedRanges implements Iterable<int[]> {
    public final String input;
    public final int startIndex;
    public final int limit;
    public final DelimiterFinder finder;

    public DelimitedRanges(String input, int startIndex, int limit, DelimiterFinder finder) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.finder = finder;
    }

    @Override
    public Iterator<int[]> iterator() {
        List<int[]> ranges = new ArrayList<>();
        int start = startIndex;
        int[] found;
        // The loop finds at most limit-1 delimiters, because the final range is added after it.
        // Example: "a,b,c" with limit 2 gives {0,1} and {2,5}.
        while ((limit == 0 || ranges.size() < limit - 1) && (found = finder.find(input, start)) != null) {
            ranges.add(new int[] {start, found[0]});
            // Moves past the delimiter; every delimiter must be non-empty, or a zero-length match
            // would leave start unchanged.
            start = found[0] + found[1];
        }
        // Input ending in a delimiter ends with an empty range: "a," gives {0,1} and {2,2}.
        ranges.add(new int[] {start, input.length()});
        return ranges.iterator();
    }
}
