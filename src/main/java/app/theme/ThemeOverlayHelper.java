/*
 * Wraps a context in the theme overlay named by the themeOverlay attribute, then layers any
 * android:theme or app theme attribute from the same attributes on top. The context comes back
 * unchanged when no overlay is set. It also comes back unchanged when the context is already a
 * ThemedContextWrapper with that same overlay, which avoids wrapping twice.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.sidkyoussef.billsplitpro.R;

import wrapper.ThemedContextWrapper;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] themeOverlayAttrs = {R.attr.themeOverlay};

    public static Context resolveThemedContext(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        TypedArray ta = context.obtainStyledAttributes(
                attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        // A value of 0 means no overlay resource was resolved, which leaves the context as it is.
        int themeResId = ta.getResourceId(0, 0);
        ta.recycle();

        boolean sameContextThemeWrapperOverlay;
        if (context instanceof ThemedContextWrapper) {
            sameContextThemeWrapperOverlay = ((ThemedContextWrapper) context).themeResource == themeResId;
        } else {
            sameContextThemeWrapperOverlay = false;
        }

        if (themeResId != 0 && !sameContextThemeWrapperOverlay) {
            Context newContext = new ThemedContextWrapper(context, themeResId);

            ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeResId = ta.getResourceId(0, 0);
            int appThemeResId = ta.getResourceId(1, 0);
            ta.recycle();

            // android:theme wins over the app's own theme attribute
            int resId = androidThemeResId != 0 ? androidThemeResId : appThemeResId;
            if (resId != 0) {
                // With force set to true, the view's own theme overrides values that the overlay
                // already set.
                newContext.getTheme().applyStyle(resId, true);
            }

            return newContext;
        }

        return context;
    }
}
