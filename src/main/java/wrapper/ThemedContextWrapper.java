/*
 * Applies themeResId over the wrapped context's theme; the tests cast resolved contexts to this
 * type to read the id back.
 */
package wrapper;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context wrapper with a theme; themeResource is the style it was made with. */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContextWrapper(Context context, int themeResId) {
        super(context, themeResId);
        this.themeResource = themeResId;
    }
}
