/*
 * Drives the whole save-and-review path under Robolectric. A test types on the Calculate page,
 * presses Log or Antilog, then presses Record and starts the Activity_History that Record's intent
 * names. It then reads each tab's ListView through its adapter, clears a tab through the
 * confirmation dialog, or taps a row and starts the Activity_Main named by the tap's intent. The
 * expected ids 1 and 2 follow the save order within one test.
 */
package com.galtetix.Design;

import static com.galtetix.Screens.click;
import static com.galtetix.Screens.idle;
import static com.galtetix.Screens.page;
import static com.galtetix.Screens.shown;
import static com.galtetix.Screens.text;
import static com.galtetix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galtetix.R;
import com.galtetix.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityHistoryTest {

    @Test
    public void recordButtonListsEachSavedKindInItsTab() {
        // Saves log10(100) and then antilog10(1), so the log record gets id 1 and the antilog
        // record id 2. Each tab lists only its own kind.
        Activity_History history = saveAndOpenHistory("100", "1");
        ViewPager pager = history.findViewById(R.id.viewpager2);
        assertEquals("Log", pager.getAdapter().getPageTitle(0));
        assertEquals("Antilog", pager.getAdapter().getPageTitle(1));
        // Each row reads id, number, base and value. Log base 10 of 100 is 2.0, and 10 to the
        // power 1 is 10.0.
        assertEquals(List.of("1 100 10 2.0"), rows(history, Fragment_Log.class, R.id.record_lst_alllog));
        assertEquals(List.of("2 1 10 10.0"), rows(history, Fragment_antilog.class, R.id.record_lst_allantilog));
    }

    @Test
    public void bothTabsShowTheEmptyMessageWithNoRecords() {
        // Null for both arguments saves nothing, so both tabs query an empty set.
        Activity_History history = saveAndOpenHistory(null, null);
        for (Class<? extends Fragment> tab : List.of(Fragment_Log.class, Fragment_antilog.class)) {
            View page = page(history, tab);
            assertTrue(shown(page, R.id.empty_view));
            assertEquals("No record available", text(page, R.id.empty_view));
            assertFalse(shown(page, R.id.data_view));
        }
    }

    @Test
    public void clearAsksAndEmptiesOnlyItsOwnTab() {
        Activity_History history = saveAndOpenHistory("100", "1");
        View logPage = page(history, Fragment_Log.class);
        // Answering No first proves that a cancelled dialog deletes nothing.
        clear(logPage, R.id.log_btn_clear, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, rows(history, Fragment_Log.class, R.id.record_lst_alllog).size());

        // Yes on the log tab removes log records only. The antilog tab keeps its row because
        // DB_record's where clause picks rows by their non-null column.
        clear(logPage, R.id.log_btn_clear, DialogInterface.BUTTON_POSITIVE);
        assertTrue(shown(logPage, R.id.empty_view));
        assertFalse(shown(logPage, R.id.data_view));
        assertEquals(List.of(), rows(history, Fragment_Log.class, R.id.record_lst_alllog));
        assertEquals(1, rows(history, Fragment_antilog.class, R.id.record_lst_allantilog).size());

        View antilogPage = page(history, Fragment_antilog.class);
        clear(antilogPage, R.id.antilog_btn_clear, DialogInterface.BUTTON_POSITIVE);
        assertTrue(shown(antilogPage, R.id.empty_view));
        assertEquals(List.of(), rows(history, Fragment_antilog.class, R.id.record_lst_allantilog));
    }

    @Test
    public void tappedAntilogRowReopensItOnTheCalculatePage() {
        // Only an antilog of 1 in base 10 is saved, so the first row of the antilog tab is that
        // record.
        Activity_History history = saveAndOpenHistory(null, "1");
        View calc = tapFirstRow(history, Fragment_antilog.class, R.id.record_lst_allantilog);
        assertEquals("1", text(calc, R.id.calculation_ed_no));
        // The reopened record brings back the base choice and shows only the antilog answer block.
        assertTrue(((RadioButton) calc.findViewById(R.id.calculation_rb_base10)).isChecked());
        assertTrue(shown(calc, R.id.ansllanti));
        assertFalse(shown(calc, R.id.anslllog));
        assertEquals("1", text(calc, R.id.calculation_tv_nA));
        assertEquals("10.0", text(calc, R.id.calculation_tv_aresult));
    }

    @Test
    public void tappedLogRowWithTypedBaseReopensItOnTheCalculatePage() {
        // Uses a typed base, which saveAndOpenHistory cannot do, to check that the base field and
        // its value come back as well.
        Activity_Main main = Screens.startMain();
        View calc = page(main, Fragment_Calculate.class);
        click(calc, R.id.calculation_rb_baseno);
        type(calc, R.id.calculation_ed_basenumber, "2");
        type(calc, R.id.calculation_ed_no, "8");
        click(calc, R.id.calculation_btn_calclog);
        Activity_History history = openHistory(main, calc);

        calc = tapFirstRow(history, Fragment_Log.class, R.id.record_lst_alllog);
        assertEquals("8", text(calc, R.id.calculation_ed_no));
        assertTrue(((RadioButton) calc.findViewById(R.id.calculation_rb_baseno)).isChecked());
        assertTrue(shown(calc, R.id.ll_basenumber));
        assertEquals("2", text(calc, R.id.calculation_ed_basenumber));
        assertTrue(shown(calc, R.id.anslllog));
        assertFalse(shown(calc, R.id.ansllanti));
        // Log base 2 of 8 is 3. The label reads "Log(" for a typed base, as it does for base 10.
        assertEquals("Log(", text(calc, R.id.calculation_tv_log));
        assertEquals("3.0", text(calc, R.id.calculation_tv_result));
    }

    /** On the Calculate page in base 10, saves a log and an antilog (null skips one), then presses Record. */
    private static Activity_History saveAndOpenHistory(String logOf, String antilogOf) {
        Activity_Main main = Screens.startMain();
        View calc = page(main, Fragment_Calculate.class);
        click(calc, R.id.calculation_rb_base10);
        // Both steps reuse the same number field, so the antilog's typed value replaces the log's.
        if (logOf != null) {
            type(calc, R.id.calculation_ed_no, logOf);
            click(calc, R.id.calculation_btn_calclog);
        }
        if (antilogOf != null) {
            type(calc, R.id.calculation_ed_no, antilogOf);
            click(calc, R.id.calculation_btn_calcantilog);
        }
        return openHistory(main, calc);
    }

    private static Activity_History openHistory(Activity_Main main, View calc) {
        click(calc, R.id.calculation_btn_record);
        // The intent that Record started is captured by Robolectric and then launched by hand,
        // after checking that it names Activity_History.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_History.class.getName(), started.getComponent().getClassName());
        return Screens.start(Activity_History.class, started);
    }

    private static void clear(View page, int clearButton, int answer) {
        // Opens the confirmation dialog and presses the given button on the most recent dialog.
        // idle then runs queued main-looper work before the caller checks the list.
        click(page, clearButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick();
        idle();
    }

    /** Taps the first row, checks the history screen closes, and starts what it opened. */
    private static View tapFirstRow(Activity_History history, Class<? extends Fragment> tab, int list) {
        ListView lv = page(history, tab).findViewById(list);
        // The row is built from the adapter rather than taken from the list's children.
        // Fragment_Log's listener reads its extras from this view's TextViews.
        View row = lv.getAdapter().getView(0, null, lv);
        lv.performItemClick(row, 0, 0);
        // The tap must both finish history and start Activity_Main. The started intent, extras
        // included, is then replayed into a fresh Activity_Main.
        assertTrue(history.isFinishing());
        Intent started = shadowOf(history).getNextStartedActivity();
        assertEquals(Activity_Main.class.getName(), started.getComponent().getClassName());
        return page(Screens.start(Activity_Main.class, started), Fragment_Calculate.class);
    }

    /** The rows that a tab's list shows, as "id number base value". */
    private static List<String> rows(Activity_History history, Class<? extends Fragment> tab, int list) {
        ListView lv = page(history, tab).findViewById(list);
        List<String> rows = new ArrayList<>();
        // getView with a null convertView builds a fresh row for each position. An empty table
        // gives a count of 0 and an empty list.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            rows.add(text(row, R.id.recordall_tv_id) + " " + text(row, R.id.recordall_tv_no) + " "
                    + text(row, R.id.recordall_tv_base) + " " + text(row, R.id.recordall_tv_logdetail));
        }
        return rows;
    }
}
