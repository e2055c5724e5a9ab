package androidx.activity;

import java.util.function.Function;

/** Maps a {start, end} range to that part of the source. */
public final class m_2 implements Function<int[], String> {
    public final int type;
    public final String source;

    public m_2(int type, String source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public String apply(int[] range) {
        return source.substring(range[0], range[1]);
    }
}
