/*
 * Finds delimiters by brute force: each index from from onward is tried against every delimiter in
 * list order, and the first hit is returned.
 */
package text;

import java.util.List;

public final class DelimiterFinder {
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public DelimiterFinder(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    /**
     * The earliest delimiter at or after from, as {index, length}, or null if there is none; at one
     * index the first listed delimiter wins, so "\r\n" listed before "\n" is one line break.
     */
    public int[] find(String input, int from) {
        for (int i = from; i < input.length(); i++) {
            for (String delimiter : delimiters) {
                // regionMatches is false when the delimiter would run past the end of input, so no
                // partial match happens at the tail; with ignoreCase set, characters are compared
                // without regard to case.
                if (input.regionMatches(ignoreCase, i, delimiter, 0, delimiter.length())) {
                    return new int[] {i, delimiter.length()};
                }
            }
        }
        return null;
    }
}
