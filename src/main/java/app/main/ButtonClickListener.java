/*
 * Handles clicks on the bill screen's buttons, with each listener instance fixed to one action
 * code. The people buttons change the activity's people count, and the currency button cycles
 * through the activity's currency list. Each of these refreshes its label and calls updateResults.
 * The share action reads the displayed amounts back from the activity's TextViews and builds a
 * multi-line summary. It removes the summary's common indentation and sends it through a chooser,
 * showing a toast if that fails.
 */
package app.main;

import checks.KotlinChecks;

import collections.CollectionSizes;
import collections.Joining;

import format.TextConcat;

import sequences.MappedSequence;
import sequences.SequenceUtils;

import text.DelimitedRanges;
import text.DelimiterFinder;
import text.RangeSubstring;
import text.StringChecks;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sidkyoussef.billsplitpro.MainActivity;
import com.sidkyoussef.billsplitpro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ButtonClickListener implements View.OnClickListener {
    // 0: fewer people, 1: more people, 2: next currency, other: share the summary
    public final int action;
    public final MainActivity activity;

    public ButtonClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                KotlinChecks.checkNotNullParameter("this$0", mainActivity);
                int people = mainActivity.peopleCount;
                // The count is decremented only when above 1, so it never drops below 1; a click
                // at 1 changes nothing and skips updateResults.
                if (people > 1) {
                    mainActivity.peopleCount = people - 1;
                    TextView peopleView = mainActivity.tvPeople;
                    // A null view means the activity has not assigned it yet.
                    // throwUninitializedProperty reports that by name, and the same check guards
                    // every view read below.
                    if (peopleView == null) {
                        KotlinChecks.throwUninitializedProperty("tvPeople");
                        throw null;
                    }
                    peopleView.setText(String.valueOf(people - 1));
                    mainActivity.updateResults();
                    return;
                }
                return;
            case 1:
                KotlinChecks.checkNotNullParameter("this$0", mainActivity);
                // The count is incremented with no upper bound; the label and results are then
                // refreshed the same way as for a decrement.
                int increased = mainActivity.peopleCount + 1;
                mainActivity.peopleCount = increased;
                TextView peopleCountView = mainActivity.tvPeople;
                if (peopleCountView == null) {
                    KotlinChecks.throwUninitializedProperty("tvPeople");
                    throw null;
                }
                peopleCountView.setText(String.valueOf(increased));
                mainActivity.updateResults();
                return;
            case 2:
                KotlinChecks.checkNotNullParameter("this$0", mainActivity);
                List list = mainActivity.currencies;
                // The modulo wraps back to the first currency after the last: with 3 currencies,
                // index 2 becomes (2+1)%3 = 0. An empty list makes the modulo divide by zero.
                int index = (mainActivity.currencyIndex + 1) % list.size();
                mainActivity.currencyIndex = index;
                TextView currencyView = mainActivity.tvCurrency;
                if (currencyView == null) {
                    KotlinChecks.throwUninitializedProperty("tvCurrency");
                    throw null;
                }
                currencyView.setText((CharSequence) list.get(index));
                mainActivity.updateResults();
                return;
            default:
                KotlinChecks.checkNotNullParameter("this$0", mainActivity);
                // The amounts are taken as displayed text, so the summary repeats whatever
                // formatting updateResults last put in the views.
                String currency = mainActivity.currencies.get(mainActivity.currencyIndex);
                String heading = mainActivity.getString(R.string.share_heading);
                TextView subtotalView = mainActivity.tvSubtotal;
                if (subtotalView == null) {
                    KotlinChecks.throwUninitializedProperty("tvSubtotal");
                    throw null;
                }
                CharSequence subtotal = subtotalView.getText();
                int tipPercent = mainActivity.tipPercent;
                TextView tipAmountView = mainActivity.tvTipAmount;
                if (tipAmountView == null) {
                    KotlinChecks.throwUninitializedProperty("tvTipAmount");
                    throw null;
                }
                CharSequence tipAmount = tipAmountView.getText();
                TextView totalView = mainActivity.tvTotalWithTip;
                if (totalView == null) {
                    KotlinChecks.throwUninitializedProperty("tvTotalWithTip");
                    throw null;
                }
                CharSequence total = totalView.getText();
                int peopleCount = mainActivity.peopleCount;
                TextView perPersonView = mainActivity.tvPerPerson;
                if (perPersonView == null) {
                    KotlinChecks.throwUninitializedProperty("tvPerPerson");
                    throw null;
                }
                CharSequence perPerson = perPersonView.getText();
                StringBuilder sb = new StringBuilder();
                // Each line begins with a newline and twelve spaces, and the append below ends the
                // text with a newline and eight spaces; the trimming that follows removes both.
                sb.append("\n            " + heading + "\n            Total: " + subtotal + " " + currency + "\n            Pourboire (" + tipPercent + "%): " + tipAmount + " " + currency + "\n            Grand total: " + total + " " + currency + "\n            Personnes: " + peopleCount + "\n            ➜ Par personne: " + perPerson);
                sb.append("\n        ");
                String source = sb.toString();
                // strip the common indentation and the blank first and last lines
                KotlinChecks.checkNotNullParameter("<this>", source);
                // Lines are split at any of CRLF, LF or CR.
                List delimiters = Arrays.asList("\r\n", "\n", "\r");
                KotlinChecks.checkNotNullExpressionValue("asList(...)", delimiters);
                RangeSubstring rangeToLine = new RangeSubstring(source);
                DelimiterFinder finder = new DelimiterFinder(delimiters, false);
                DelimitedRanges ranges = new DelimitedRanges(source, 0, 0, finder);
                MappedSequence lineSequence = new MappedSequence(ranges, rangeToLine);
                // When the heading contains no line break, this gives an empty first line, six
                // content lines, and a last line of eight spaces.
                List lines = SequenceUtils.toList(lineSequence);
                ArrayList nonBlankLines = new ArrayList();
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Blank lines are left out of the indent measurement so that they cannot pull
                    // the minimum down.
                    if (!StringChecks.isBlank((String) next)) {
                        nonBlankLines.add(next);
                    }
                }
                ArrayList indents = new ArrayList(CollectionSizes.collectionSizeOrDefault(nonBlankLines));
                Iterator it2 = nonBlankLines.iterator();
                int minIndent = 0;
                while (it2.hasNext()) {
                    String line = (String) it2.next();
                    int length = line.length();
                    // The indent is the count of leading characters that are whitespace or space
                    // characters; a line made only of such characters takes its full length.
                    int indent = 0;
                    while (true) {
                        if (indent >= length) {
                            indent = -1;
                            break;
                        } else if (!(Character.isWhitespace(line.charAt(indent)) || Character.isSpaceChar(line.charAt(indent)))) {
                            break;
                        } else {
                            indent++;
                        }
                    }
                    if (indent == -1) {
                        indent = line.length();
                    }
                    indents.add(Integer.valueOf(indent));
                }
                // This picks the smallest indent, and minIndent stays 0 when there are no
                // non-blank lines. For the summary every content line has 12 leading spaces, so
                // minIndent is 12.
                Iterator it3 = indents.iterator();
                if (it3.hasNext()) {
                    Object smallest = it3.next();
                    while (it3.hasNext()) {
                        Object candidate = it3.next();
                        if (((Comparable) smallest).compareTo((Integer) candidate) > 0) {
                            smallest = candidate;
                        }
                    }
                    Integer smallestIndent = (Integer) smallest;
                    if (smallestIndent != null) {
                        minIndent = smallestIndent;
                    }
                }
                int sourceLength = source.length();
                int lastIndex = lines.size() - 1;
                StringBuilder builder = new StringBuilder(sourceLength);
                int lineIndex = 0;
                ArrayList trimmedLines = new ArrayList();
                for (Object element : lines) {
                    int nextIndex = lineIndex + 1;
                    if (lineIndex >= 0) {
                        String line = (String) element;
                        // The first and last lines are dropped only when blank; every other line
                        // keeps its place and loses up to minIndent leading characters. Here that
                        // leaves the six content lines without their 12 spaces, while the empty
                        // first line and the eight-space last line are gone.
                        if ((lineIndex != 0 && lineIndex != lastIndex) || !StringChecks.isBlank(line)) {
                            KotlinChecks.checkNotNullParameter("<this>", line);
                            if (minIndent < 0) {
                                throw new IllegalArgumentException(TextConcat.wrapNumber(minIndent, "Requested character count ", " is less than zero.").toString());
                            }
                            int cut = line.length();
                            // A line shorter than minIndent, such as a blank inner line, is cut to
                            // empty rather than causing an out-of-range substring.
                            if (minIndent <= cut) {
                                cut = minIndent;
                            }
                            line = line.substring(cut);
                            KotlinChecks.checkNotNullExpressionValue("substring(...)", line);
                        } else {
                            line = null;
                        }
                        if (line != null) {
                            trimmedLines.add(line);
                        }
                        lineIndex = nextIndex;
                    } else {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                }
                // The kept lines are joined with single LF separators and no prefix or postfix, so
                // the result has no trailing newline.
                Joining.joinTo(trimmedLines, builder, "\n", "", "", -1, "...", null);
                String result = builder.toString();
                KotlinChecks.checkNotNullExpressionValue("toString(...)", result);
                // ACTION_SEND with a text/plain type offers the summary to apps that accept shared
                // text, and the chooser lets the user pick one.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, result);
                try {
                    mainActivity.startActivity(Intent.createChooser(intent, "Partager"));
                    return;
                } catch (Exception e) {
                    Toast.makeText(mainActivity, "Aucune app de partage trouvée", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
