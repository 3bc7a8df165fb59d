/*
 * Drives the valuation screen under Robolectric with a fresh activity per test. The calculate
 * helper types sales and a second figure into two fields and clicks calculate. The tests then
 * check the valuation text and the latest toast. The expected valuation is sales times the second
 * figure, for example 50000 × 10 = $500,000, shown as whole dollars with thousands separators.
 */
package the.grey.coffee.sharktank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ValuationActivityTest {

    private ValuationActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ValuationActivity.class).setup().get();
    }

    private void calculate(String sales, String percent) {
        ((EditText) activity.findViewById(R.id.editText2)).setText(sales);
        ((EditText) activity.findViewById(R.id.editText3)).setText(percent);
        activity.findViewById(R.id.calculate).performClick();
    }

    private String valuation() {
        return ((TextView) activity.findViewById(R.id.valuationTV)).getText().toString();
    }

    @Test
    public void launcherEntryShowsValuationAndVerdict() {
        assertTrue(activity.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0).stream()
                .anyMatch(entry -> entry.activityInfo.name.equals(ValuationActivity.class.getName())));
        assertEquals("Valuation", activity.getSupportActionBar().getTitle());

        calculate("50000", "10");
        assertEquals("$500,000", valuation());
        assertEquals("LET'S GET DOWN TO BUSINESS", getTextOfLatestToast());
    }

    @Test
    public void verdictFollowsValuationRange() {
        // Each call reuses the same activity, and the verdict climbs with the valuation: 5,000 is
        // worth nothing, 50,000 is a hobby, about 1.23 million asks why, and 10 million calls for
        // stopping the madness.
        calculate("500", "10");
        assertEquals("IT'S WORTH NOTHING!", getTextOfLatestToast());

        calculate("5000", "10");
        assertEquals("IT'S A HOBBY NOT A BUSINESS", getTextOfLatestToast());

        // 123456.78 × 10 = 1,234,567.8, which the screen rounds to $1,234,568.
        calculate("123456.78", "10");
        assertEquals("$1,234,568", valuation());
        assertEquals("SO WHY ARE YOU WORTH THIS MUCH?", getTextOfLatestToast());

        calculate("1000000", "10");
        assertEquals("$10,000,000", valuation());
        assertEquals("STOP THE MADNESS!", getTextOfLatestToast());

        calculate("0", "10");
        assertEquals("$0", valuation());
        assertEquals("YOU HAVE TO KNOW THE NUMBERS!", getTextOfLatestToast());
    }

    @Test
    public void emptyFieldAsksForValue() {
        calculate("", "10");
        // The prompt toast must appear at some point, yet the latest toast is still the verdict
        // given for a zero valuation.
        assertTrue(ShadowToast.showedToast("Insert value please"));
        assertEquals("YOU HAVE TO KNOW THE NUMBERS!", getTextOfLatestToast());

        // Input made only of a point or a minus sign must not crash the click, and it ends with
        // that same verdict.
        calculate(".", "-");
        assertEquals("YOU HAVE TO KNOW THE NUMBERS!", getTextOfLatestToast());
    }
}
