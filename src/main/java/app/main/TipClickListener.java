/*
 * Applies one tip percentage when its button is clicked. It stores the percentage on the activity,
 * shows it in the tip label, and restyles the tip buttons so only matching ones look selected.
 * Finally it recalculates through updateResults.
 */
package app.main;

import checks.KotlinChecks;

import tuples.ValuePair;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sidkyoussef.billsplitpro.MainActivity;
import com.sidkyoussef.billsplitpro.R;

import java.util.Iterator;

public final class TipClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int tipPercent;

    public TipClickListener(MainActivity activity, int tipPercent) {
        this.activity = activity;
        this.tipPercent = tipPercent;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        KotlinChecks.checkNotNullParameter("this$0", mainActivity);
        int percent = this.tipPercent;
        mainActivity.tipPercent = percent;
        TextView tipView = mainActivity.tvTip;
        // tipPercent is already written before this check, so it stays updated even when a missing
        // label makes the click throw.
        if (tipView == null) {
            KotlinChecks.throwUninitializedProperty("tvTip");
            throw null;
        }
        tipView.setText(percent + "%");
        // highlight the button of the chosen percentage, reset the others
        Iterator it = mainActivity.tipButtons.iterator();
        while (it.hasNext()) {
            ValuePair entry = (ValuePair) it.next();
            Button button = (Button) entry.first;
            // Each pair holds a button and its percentage. The int values are compared, so every
            // button whose number equals the clicked percentage is highlighted, and all others get
            // the unselected look.
            if (((Number) entry.second).intValue() == percent) {
                button.setBackgroundResource(R.drawable.tip_selected);
                button.setTextColor(Color.BLACK);
            } else {
                button.setBackgroundResource(R.drawable.tip_unselected);
                button.setTextColor(Color.WHITE);
            }
        }
        mainActivity.updateResults();
    }
}
