/*
 * Robolectric tests that pin down helper behaviour. HandlerExecutor is shown to run work on the
 * chosen looper only once that looper is idled. ContinuationOutcomeReceiver is shown to resume
 * only with the first outcome, wrapping errors in ResultFailures.Failure. The remaining tests
 * cover VersionCheck codename comparison and ThemeOverlayHelper wrapping a context at most once.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;

import app.compat.ContinuationOutcomeReceiver;
import app.compat.VersionCheck;
import app.concurrent.HandlerExecutor;
import app.theme.ThemeOverlayHelper;

import cancellable.CancellableCallback;

import com.sidkyoussef.billsplitpro.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import results.ResultFailures;

import scheduling.HandlerHolder;

import wrapper.ThemedContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class HelperCallsTest {
    @Test
    public void handlerExecutorRunsOnTheTargetLooper() {
        HandlerThread thread = new HandlerThread("target");
        thread.start();
        Looper main = Looper.getMainLooper();
        List<Looper> ranOn = new ArrayList<>();
        // Work is posted rather than run in place; idle() lets the target looper process its queue
        // before the list is checked, so the assertion does not race the thread.
        new HandlerExecutor(1, new Handler(thread.getLooper())).execute(() -> ranOn.add(Looper.myLooper()));
        shadowOf(thread.getLooper()).idle();
        assertEquals(List.of(thread.getLooper()), ranOn);

        // The int argument matches the kind of the second argument: 1 with a Handler, 0 with a
        // HandlerHolder.
        new HandlerExecutor(0, new HandlerHolder(new Handler(main))).execute(() -> ranOn.add(Looper.myLooper()));
        // The no-argument executor also targets the main looper, as the final assertion shows.
        new HandlerExecutor().execute(() -> ranOn.add(Looper.myLooper()));
        // Only the background task has run so far; neither main-looper task ran inside execute.
        assertEquals(1, ranOn.size());
        shadowOf(main).idle();
        assertEquals(List.of(thread.getLooper(), main, main), ranOn);
        // Stops the background thread so it does not outlive the test.
        thread.quit();
    }

    @Test
    public void outcomeReceiverResumesOnlyWithTheFirstOutcome() {
        List<Object> resumed = new ArrayList<>();
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(new CancellableCallback(resumed::add));
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = false)", receiver.toString());
        receiver.onResult("done");
        // Outcomes after the first are ignored, whatever their kind, and toString reports the
        // received flag.
        receiver.onError(new IllegalStateException());
        receiver.onResult("late");
        assertEquals(List.of("done"), resumed);
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString());

        resumed.clear();
        RuntimeException error = new RuntimeException("failed");
        receiver = new ContinuationOutcomeReceiver(new CancellableCallback(resumed::add));
        receiver.onError(error);
        receiver.onResult("late");
        assertEquals(1, resumed.size());
        // An error is delivered as a Failure that holds the very same exception instance.
        assertSame(error, ((ResultFailures.Failure) resumed.get(0)).exception);
    }

    @Test
    public void versionCheckLoadsAndComparesCodenames() {
        // These depend on the SDK level Robolectric runs this test at.
        assertTrue(VersionCheck.isAtLeastS());
        assertTrue(VersionCheck.isAtLeastT());
        // "REL" does not count as a codename at or beyond S, while "Tiramisu" does and "R" does
        // not.
        assertFalse(VersionCheck.isCodenameAtLeast("S", "REL"));
        assertTrue(VersionCheck.isCodenameAtLeast("S", "Tiramisu"));
        assertFalse(VersionCheck.isCodenameAtLeast("S", "R"));
    }

    private static int primaryTextColor(Context context) {
        // Masking with 0xFFFFFF drops the alpha byte, so 0 means black and 0xFFFFFF means white,
        // whatever the alpha.
        return context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary}).getColor(0, 0) & 0xFFFFFF;
    }

    @Test
    public void themeOverlayWrapsTheContextOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // Runs the same checks with the theme set through android:theme and through the app's own
        // theme attribute.
        for (int themeAttr : new int[] {android.R.attr.theme, R.attr.theme}) {
            AttributeSet attrs = Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.themeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                    .addAttribute(themeAttr, "@android:style/ThemeOverlay.Material.Light")
                    .build();
            Context themed = ThemeOverlayHelper.resolveThemedContext(app, attrs, 0, 0);
            assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ThemedContextWrapper) themed).themeResource);
            // the view's light theme is applied over the dark overlay: dark text
            assertEquals(0, primaryTextColor(themed));
            // Resolving an already-wrapped context returns it unchanged instead of wrapping it
            // again.
            assertSame(themed, ThemeOverlayHelper.resolveThemedContext(themed, attrs, 0, 0));
        }
        AttributeSet overlayOnly = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.themeOverlay, "@android:style/ThemeOverlay.Material.Dark").build();
        // The dark overlay on its own yields white primary text.
        assertEquals(0xFFFFFF, primaryTextColor(ThemeOverlayHelper.resolveThemedContext(app, overlayOnly, 0, 0)));
        // Without an overlay attribute, the original context comes back unwrapped.
        assertSame(app, ThemeOverlayHelper.resolveThemedContext(app, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
