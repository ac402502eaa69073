/*
 * Checks the launcher screen under Robolectric: the three-page pager, the fixed text of the Rules
 * page, and the Example page's identity calculator with its input errors and clear button. Each
 * test starts Activity_Main from the package's launch intent and finds a page by looking up its
 * fragment in the activity. The Example page is at index 2 and is reached by moving the pager
 * there without animation.
 */
package com.galtetix.Design;

import static com.galtetix.Screens.click;
import static com.galtetix.Screens.error;
import static com.galtetix.Screens.idle;
import static com.galtetix.Screens.page;
import static com.galtetix.Screens.shown;
import static com.galtetix.Screens.text;
import static com.galtetix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtetix.R;
import com.galtetix.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void launcherShowsCalculateRulesAndExampleTabs() {
        Activity_Main activity = Screens.startMain();
        // startMain uses the manifest's launch intent, so this check proves Activity_Main is the
        // launcher entry.
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The tab strip shows the previous, current and next titles. On page 0 there is no
        // previous page, so the first title is empty.
        assertEquals(Arrays.asList("", "Calculate", "Rules"), tabTitles(pager));
        page(activity, Fragment_Calculate.class);
        page(activity, Fragment_Rules.class);

        // Jumping to the last page without animation and then idling lets the pager create
        // Fragment_Example before page looks it up.
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(Arrays.asList("Rules", "Example", ""), tabTitles(pager));
        page(activity, Fragment_Example.class);

        // Only checks that newInstance returns its own class; nothing here asserts how the
        // argument is used.
        assertEquals(Fragment_Rules.class, Fragment_Rules.newInstance(1).getClass());
        assertEquals(Fragment_Example.class, Fragment_Example.newInstance(2).getClass());
    }

    @Test
    public void rulesPageNamesAndShowsEachRule() {
        View rules = page(Screens.startMain(), Fragment_Rules.class);
        assertEquals("Product rule", text(rules, R.id.rules_product));
        assertEquals("logb(M*N) = logb(M) + logb(N)", text(rules, R.id.rules_tv_prod));
        assertEquals("logb(M/N) = logb(M) - logb(N)", text(rules, R.id.rules_tv_divison));
        assertEquals("logb(Mn) = n(logb(M))", text(rules, R.id.rules_tv_power));
        assertEquals("log(e) = 1", text(rules, R.id.rules_tv_logofe));
        assertEquals("log(1) = 0", text(rules, R.id.rules_tv_logofone));
        assertEquals("log(1/M) = -log(M)", text(rules, R.id.rules_tv_reciprocal));
        assertEquals("logbm\u221an = 1/m(logbn)", text(rules, R.id.rules_tv_root));
        // trim makes the check ignore leading or trailing whitespace in that text.
        assertEquals("logbn = logmn*logbm", text(rules, R.id.rules_tv_changeofbase).trim());
    }

    @Test
    public void examplePageWorksEachIdentity() {
        View example = examplePage();
        assertFalse(shown(example, R.id.exaple_ll_result));
        // Worked values in base 10: log 100 + log 1000 = 2 + 3 = 5. log 1000 - log 10 = 2. 3 × log
        // 100 = 6. Half of log 100 = 1. For change of base, log_100(1000) × log_10(100) = 1.5 × 2
        // = 3.
        assertEquals("5.0", calculate(example, R.id.exaple_rb_pro, "100", "1000", "10"));
        assertEquals("logb(M*N) = logb(M) + logb(N)", text(example, R.id.exaple_tv_function));
        assertEquals("2.0", calculate(example, R.id.exaple_rb_div, "1000", "10", "10"));
        assertEquals("6.0", calculate(example, R.id.exaple_rb_power, "100", "3", "10"));
        assertEquals("1.0", calculate(example, R.id.exaple_rb_root, "2", "100", "10"));
        assertEquals("3.0", calculate(example, R.id.exaple_rb_cbase, "100", "1000", "10"));
    }

    @Test
    public void exampleRejectsEmptyMAndBaseNotAboveZero() {
        View example = examplePage();
        // An empty M is reported on the M field, and the result block stays hidden.
        calculate(example, R.id.exaple_rb_pro, "", "1000", "10");
        assertEquals("Enter m", error(example, R.id.exaple_ed_M));
        assertFalse(shown(example, R.id.exaple_ll_result));

        // A base of 0 is refused on the b field, so no result is shown.
        calculate(example, R.id.exaple_rb_pro, "100", "1000", "0");
        assertEquals("Invalid input", error(example, R.id.exaple_ed_b));
        assertFalse(shown(example, R.id.exaple_ll_result));
    }

    @Test
    public void exampleClearEmptiesFieldsAndHidesResult() {
        View example = examplePage();
        calculate(example, R.id.exaple_rb_pro, "100", "1000", "10");
        assertTrue(shown(example, R.id.exaple_ll_result));

        // Clear empties every field, hides the result and removes the error on M.
        click(example, R.id.exaple_btn_clr);
        assertFalse(shown(example, R.id.exaple_ll_result));
        assertEquals("", text(example, R.id.exaple_tv_result));
        assertEquals("", text(example, R.id.exaple_ed_M) + text(example, R.id.exaple_ed_N) + text(example, R.id.exaple_ed_b));
        assertNull(error(example, R.id.exaple_ed_M));
    }

    private static View examplePage() {
        Activity_Main activity = Screens.startMain();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        idle();
        return page(activity, Fragment_Example.class);
    }

    /** Picks the identity, types M, N and b, presses Calculate and returns the shown result. */
    private static String calculate(View example, int identity, String m, String n, String b) {
        click(example, identity);
        type(example, R.id.exaple_ed_M, m);
        type(example, R.id.exaple_ed_N, n);
        type(example, R.id.exaple_ed_b, b);
        click(example, R.id.exaple_btn_calculate);
        // A hidden result block is returned as null, so a caller can tell refused input from a
        // result.
        return shown(example, R.id.exaple_ll_result) ? text(example, R.id.exaple_tv_result) : null;
    }

    /** The previous, current and next titles that the tab strip shows. */
    private static List<String> tabTitles(ViewPager pager) {
        // The pager's first child is taken as the tab strip, whose children are the title
        // TextViews.
        ViewGroup strip = (ViewGroup) pager.getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}
