/*
 * Computes a bill split on screen. The amount field, tipPercent, peopleCount and currencyIndex are
 * the shared state. A TextWatcher recomputes on every edit of the amount, and the button listeners
 * work on this activity's public fields; the tests show they change people, currency or tip, or
 * start a share. updateResults reads all of this state and rewrites the four result views, so
 * onCreate must bind every view before a listener can fire.
 */
package com.sidkyoussef.billsplitpro;

import app.main.AdsInitListener;
import app.main.ButtonClickListener;
import app.main.TipClickListener;

import tuples.ValuePair;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends Activity {
    /**
     * Divisor of the per-person share. The tests show the minus button keeps it at 1 or more; a
     * double division by zero would print Infinity or NaN rather than throw.
     */
    public int peopleCount = 1;
    public int currencyIndex = 0;
    public List<String> currencies = Arrays.asList("EUR", "USD", "MAD");
    public int tipPercent = 15;
    public List<ValuePair> tipButtons = new ArrayList<>();
    public TextView tvPeople, tvCurrency, tvTip, tvSubtotal, tvTipAmount, tvTotalWithTip, tvPerPerson;
    private EditText amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        amount = findViewById(R.id.amount);
        tvPeople = findViewById(R.id.tvPeople);
        tvCurrency = findViewById(R.id.tvCurrency);
        tvTip = findViewById(R.id.tvTip);
        tvSubtotal = findViewById(R.id.tvSubtotal);
        tvTipAmount = findViewById(R.id.tvTipAmount);
        tvTotalWithTip = findViewById(R.id.tvTotalWithTip);
        tvPerPerson = findViewById(R.id.tvPerPerson);

        findViewById(R.id.btnMinus).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(R.id.btnPlus).setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.btnCurrency).setOnClickListener(new ButtonClickListener(this, 2));
        findViewById(R.id.btnShare).setOnClickListener(new ButtonClickListener(this, 3));
        // Rows of {button id, tip percent}. Each button gets a listener for its percent and is
        // kept together with that percent in tipButtons.
        int[][] tips = {{R.id.btnTip10, 10}, {R.id.btnTip15, 15}, {R.id.btnTip20, 20}};
        for (int[] tip : tips) {
            Button button = findViewById(tip[0]);
            button.setOnClickListener(new TipClickListener(this, tip[1]));
            tipButtons.add(new ValuePair(button, tip[1]));
        }
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateResults();
            }
        });

        // Fills the labels from the defaults and runs one update, so an empty amount shows 0.00
        // everywhere from the start.
        tvPeople.setText(String.valueOf(peopleCount));
        tvCurrency.setText(currencies.get(currencyIndex));
        tvTip.setText(tipPercent + "%");
        updateResults();

        MobileAds.initialize(this, new AdsInitListener());
    }

    /**
     * Empty or unparsable text counts as 0. Example: "80" at 15% with 2 people gives a tip of
     * 80*15/100 = 12, a total of 92 and 46.00 per person. String.format uses the default locale,
     * so the decimal separator may not be a dot.
     */
    public void updateResults() {
        double subtotal;
        try {
            subtotal = Double.parseDouble(amount.getText().toString());
        } catch (NumberFormatException e) {
            subtotal = 0;
        }
        double tip = subtotal * tipPercent / 100;
        double total = subtotal + tip;
        tvSubtotal.setText(String.format("%.2f", subtotal));
        tvTipAmount.setText(String.format("%.2f", tip));
        tvTotalWithTip.setText(String.format("%.2f", total));
        tvPerPerson.setText(String.format("%.2f %s", total / peopleCount, currencies.get(currencyIndex)));
    }
}
