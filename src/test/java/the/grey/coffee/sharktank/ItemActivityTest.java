/*
 * Drives the profit-margin screen under Robolectric, giving each test a freshly built activity.
 * The calculate helper types revenue and expenses into the two fields and clicks the calculate
 * button. The tests then read the profit and margin text views and the most recent toast. Several
 * calculations can share one activity within a test, so each getTextOfLatestToast check sees only
 * the toast raised by the click just before it.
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
public class ItemActivityTest {

    private ItemActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // action bar exist before any test uses them.
        activity = Robolectric.buildActivity(ItemActivity.class).setup().get();
    }

    private void calculate(String revenue, String expenses) {
        ((EditText) activity.findViewById(R.id.editText)).setText(revenue);
        ((EditText) activity.findViewById(R.id.editText3)).setText(expenses);
        activity.findViewById(R.id.calculate).performClick();
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherEntryShowsProfitMarginAndVerdict() {
        // Matches a MAIN/LAUNCHER intent against the activities registered in the manifest, which
        // proves this screen is an app entry point.
        assertTrue(activity.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0).stream()
                .anyMatch(entry -> entry.activityInfo.name.equals(ItemActivity.class.getName())));
        assertEquals("Profit Margin", activity.getSupportActionBar().getTitle());

        calculate("200", "150");
        // Profit is revenue minus expenses (200 - 150 = 50), and margin is profit over revenue (50
        // / 200 = 25%); both are shown to two decimals.
        assertEquals("$50.00", shown(R.id.profitTV));
        assertEquals("25.00%", shown(R.id.marginTV));
        assertEquals("NOT BAD", getTextOfLatestToast());
    }

    @Test
    public void verdictFollowsMarginRange() {
        calculate("100", "20");
        assertEquals("SWEET, SWEET MARGIN!", getTextOfLatestToast());

        calculate("1000", "500");
        assertEquals("GREAT MARGIN!", getTextOfLatestToast());

        calculate("100", "150");
        assertEquals("$-50.00", shown(R.id.profitTV));
        assertEquals("SHOOT IT BEHIND THE BARN!", getTextOfLatestToast());

        calculate("0", "0");
        assertEquals("YOU HAVE TO KNOW THE NUMBERS!", getTextOfLatestToast());
    }

    @Test
    public void emptyFieldAsksForValue() {
        calculate("", "150");
        // showedToast searches every toast raised so far, while the latest toast is still a
        // verdict, so the click goes on to judge the numbers after asking for a value.
        assertTrue(ShadowToast.showedToast("Insert value please"));
        assertEquals("SHOOT IT BEHIND THE BARN!", getTextOfLatestToast());

        calculate(".", "-");
        assertEquals("SHOOT IT BEHIND THE BARN!", getTextOfLatestToast());
    }
}
