/*
 * Lazy map over an Iterable. Nothing is computed until iteration, and each iterator() call starts
 * a fresh pass over source, so the function runs again for every pass and every element.
 */
package sequences;

import java.util.Iterator;
import java.util.function.Function;

/** The source's elements mapped by the function, one at a time as they are iterated. */
public final class MappedSequence<T, R> implements Iterable<R> {
    public final Iterable<T> source;
    public final Function<? super T, ? extends R> function;

    public MappedSequence(Iterable<T> source, Function<? super T, ? extends R> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> it = source.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public R next() {
                // Applies the function once per call. Calling next past the end passes on whatever
                // the source iterator throws, and remove falls back to Iterator's default, which
                // throws.
                return function.apply(it.next());
            }
        };
    }
}
