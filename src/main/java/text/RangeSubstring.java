/*
 * The end index is exclusive, as in substring; a range outside source throws
 * StringIndexOutOfBoundsException.
 */
package text;

import java.util.function.Function;

/** Maps a {start, end} range to that part of the source. */
public final class RangeSubstring implements Function<int[], String> {
    public final String source;

    public RangeSubstring(String source) {
        this.source = source;
    }

    @Override
    public String apply(int[] range) {
        return source.substring(range[0], range[1]);
    }
}
