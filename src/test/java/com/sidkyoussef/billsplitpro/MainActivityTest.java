/*
 * Robolectric tests that drive MainActivity through its views. Each test gets a freshly created
 * activity, types an amount, clicks buttons and reads back the text views. Together they fix the
 * results arithmetic, the people floor of 1, currency cycling, tip button styling and the share
 * intent or its fallback toast.
 */
package com.sidkyoussef.billsplitpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.main.AdsInitListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance per method, so every test starts from a freshly created,
     * started and resumed activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * setText fires the activity's TextWatcher, so the results are updated before this returns.
     */
    private void type(String amount) {
        ((EditText) activity.findViewById(R.id.amount)).setText(amount);
    }

    /**
     * Joins subtotal, tip, total and per-person share in that order with " | ".
     */
    private String results() {
        return text(R.id.tvSubtotal) + " | " + text(R.id.tvTipAmount) + " | " + text(R.id.tvTotalWithTip)
                + " | " + text(R.id.tvPerPerson);
    }

    @Test
    public void startsOnTheBillScreen() {
        assertEquals("", text(R.id.amount));
        assertEquals("1", text(R.id.tvPeople));
        assertEquals("EUR", text(R.id.tvCurrency));
        assertEquals("15%", text(R.id.tvTip));
        // An empty amount parses as 0, so every result shows zero.
        assertEquals("0.00 | 0.00 | 0.00 | 0.00 EUR", results());
    }

    @Test
    public void amountShowsResultsAndClearingShowsZeros() {
        type("80");
        // 80 at 15% gives a tip of 12 and a total of 92, all for a single person.
        assertEquals("80.00 | 12.00 | 92.00 | 92.00 EUR", results());
        type("");
        assertEquals("0.00 | 0.00 | 0.00 | 0.00 EUR", results());
    }

    @Test
    public void peopleShareTheTotalAndNeverDropBelowOne() {
        type("80");
        click(R.id.btnPlus);
        assertEquals("2", text(R.id.tvPeople));
        // 92 split between 2 people gives 46.
        assertEquals("46.00 EUR", text(R.id.tvPerPerson));
        // The second minus, at 1, leaves the count at 1, so the full 92 is shown again.
        click(R.id.btnMinus);
        click(R.id.btnMinus);
        assertEquals("1", text(R.id.tvPeople));
        assertEquals(1, activity.peopleCount);
        assertEquals("92.00 EUR", text(R.id.tvPerPerson));
    }

    @Test
    public void currencyCyclesAndWraps() {
        click(R.id.btnCurrency);
        assertEquals("USD", text(R.id.tvCurrency));
        click(R.id.btnCurrency);
        click(R.id.btnCurrency);
        // Three clicks wrap around: EUR, USD, MAD, then EUR again.
        assertEquals("EUR", text(R.id.tvCurrency));
    }

    @Test
    public void tipButtonSelectsItselfAndRecomputes() {
        type("80");
        click(R.id.btnTip20);
        assertEquals(20, activity.tipPercent);
        assertEquals("20%", text(R.id.tvTip));
        assertEquals("80.00 | 16.00 | 96.00 | 96.00 EUR", results());
        // Rows of {button, expected background drawable, expected text colour}; only the chosen
        // button gets tip_selected and black text.
        int[][] expected = {{R.id.btnTip10, R.drawable.tip_unselected, 0xFFFFFFFF},
                {R.id.btnTip15, R.drawable.tip_unselected, 0xFFFFFFFF},
                {R.id.btnTip20, R.drawable.tip_selected, 0xFF000000}};
        for (int[] row : expected) {
            Button button = activity.findViewById(row[0]);
            // getCreatedFromResId tells which drawable resource built the background.
            assertEquals(row[1], shadowOf(button.getBackground()).getCreatedFromResId());
            assertEquals(row[2], button.getCurrentTextColor());
        }
    }

    @Test
    public void shareSendsTheSummaryThroughAChooser() {
        type("80");
        click(R.id.btnPlus);
        click(R.id.btnShare);
        // Returns the intent that the share click passed to startActivity.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Partager", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The lines use the subtotal, the 15% tip of 12, the total of 92, the 2 people and 92/2
        // per person.
        assertEquals(activity.getString(R.string.share_heading) + "\nTotal: 80.00 EUR\nPourboire (15%): 12.00 EUR\n"
                + "Grand total: 92.00 EUR\nPersonnes: 2\n➜ Par personne: 46.00 EUR",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithoutAnAppShowsAToast() {
        // With activity checking on, no installed app resolves the share intent, and the test
        // expects a toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.btnShare);
        assertEquals("Aucune app de partage trouvée", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsListenerRejectsANullStatus() {
        // AdsInitListener rejects a null status with NullPointerException.
        assertThrows(NullPointerException.class, () -> new AdsInitListener().onInitializationComplete(null));
    }
}
