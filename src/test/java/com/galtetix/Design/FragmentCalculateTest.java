/*
 * Works the Calculate page's base choice, number field and Log and Antilog buttons, then checks
 * both the displayed answer and what DB_record saved. A fresh Activity_Main is started before each
 * test. The log and antilog helpers return null when the answer block stays hidden, which is how a
 * test detects refused input. rows reads the table directly through selectAll instead of through
 * the history screen.
 */
package com.galtetix.Design;

import static com.galtetix.Screens.click;
import static com.galtetix.Screens.error;
import static com.galtetix.Screens.page;
import static com.galtetix.Screens.shown;
import static com.galtetix.Screens.text;
import static com.galtetix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtetix.Bean.Beanrecord;
import com.galtetix.Db_helper.DB_record;
import com.galtetix.R;
import com.galtetix.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentCalculateTest {
    Activity_Main activity;
    View calc;

    @Before
    public void startApp() {
        activity = Screens.startMain();
        calc = page(activity, Fragment_Calculate.class);
    }

    @Test
    public void logInEachBaseIsShownAndSaved() {
        // ln 1 = 0, shown with the label "ln(" and the typed number echoed. After that, log10 100
        // = 2.
        assertEquals("0.0", log(R.id.calculation_rb_naturalbase, "1"));
        assertEquals("ln(", text(calc, R.id.calculation_tv_log));
        assertEquals("1", text(calc, R.id.calculation_tv_n));
        assertEquals("2.0", log(R.id.calculation_rb_base10, "100"));
        assertEquals("Log(", text(calc, R.id.calculation_tv_log));
        // The typed base must be in its field before Log is pressed with the typed-base option
        // selected.
        type(calc, R.id.calculation_ed_basenumber, "2");
        assertEquals("3.0", log(R.id.calculation_rb_baseno, "8"));

        // Records come back in insertion order. The natural base is stored as "e" and a typed base
        // as its digits.
        assertEquals(List.of("1 e 0.0", "100 10 2.0", "8 2 3.0"), rows("log"));
        assertEquals(List.of(), rows("antilog"));
    }

    @Test
    public void antilogInEachBaseIsShownAndSaved() {
        // This is e to the 100th power as the page prints it. After it, 10² = 100 and 2³ = 8.
        assertEquals("2.6881171418161356e43", antilog(R.id.calculation_rb_naturalbase, "100"));
        assertEquals("100", text(calc, R.id.calculation_tv_nA));
        assertEquals("100.0", antilog(R.id.calculation_rb_base10, "2"));
        type(calc, R.id.calculation_ed_basenumber, "2");
        assertEquals("8.0", antilog(R.id.calculation_rb_baseno, "3"));

        assertEquals(List.of("100 e 2.6881171418161356e43", "2 10 100.0", "3 2 8.0"), rows("antilog"));
        assertEquals(List.of(), rows("log"));
    }

    @Test
    public void badInputShowsItsErrorAndSavesNothing() {
        // Every case here is checked on the number field. Log and Antilog word the empty-field
        // message differently, so both messages are asserted.
        log(R.id.calculation_rb_base10, "");
        assertEquals("Enter Number", error(calc, R.id.calculation_ed_no));
        antilog(R.id.calculation_rb_base10, "");
        assertEquals("Enter number", error(calc, R.id.calculation_ed_no));
        log(R.id.calculation_rb_base10, ".");
        assertEquals("Invalid Input", error(calc, R.id.calculation_ed_no));
        antilog(R.id.calculation_rb_base10, "-");
        assertEquals("Invalid Input", error(calc, R.id.calculation_ed_no));
        // Zero has no logarithm, so Log in the natural base refuses it and keeps the answer
        // hidden.
        assertEquals(null, log(R.id.calculation_rb_naturalbase, "0"));
        assertEquals("Invalid Input", error(calc, R.id.calculation_ed_no));
        assertEquals(null, log(R.id.calculation_rb_naturalbase, "-."));
        assertEquals("Invalid Input", error(calc, R.id.calculation_ed_no));

        // Errors in the typed base appear on the base field, not on the number field, even when
        // the number is valid.
        type(calc, R.id.calculation_ed_basenumber, "");
        assertEquals(null, log(R.id.calculation_rb_baseno, "8"));
        assertEquals("Enter number", error(calc, R.id.calculation_ed_basenumber));
        type(calc, R.id.calculation_ed_basenumber, "0");
        assertEquals(null, log(R.id.calculation_rb_baseno, "8"));
        assertEquals("Invalid Input", error(calc, R.id.calculation_ed_basenumber));
        type(calc, R.id.calculation_ed_basenumber, "-.");
        assertEquals(null, antilog(R.id.calculation_rb_baseno, "3"));
        assertEquals("Invalid Input", error(calc, R.id.calculation_ed_basenumber));

        // No refused input leaves a row of either kind.
        assertEquals(List.of(), rows("log"));
        assertEquals(List.of(), rows("antilog"));
    }

    @Test
    public void typedBaseFieldShowsOnlyForTypedBase() {
        // The base field starts hidden, appears for the typed-base option and hides again when
        // another base is picked.
        assertFalse(shown(calc, R.id.ll_basenumber));
        click(calc, R.id.calculation_rb_baseno);
        assertTrue(shown(calc, R.id.ll_basenumber));
        click(calc, R.id.calculation_rb_base10);
        assertFalse(shown(calc, R.id.ll_basenumber));
    }

    /** Picks the base, types the number, presses Log and returns the shown result, or null. */
    private String log(int base, String number) {
        click(calc, base);
        type(calc, R.id.calculation_ed_no, number);
        click(calc, R.id.calculation_btn_calclog);
        return shown(calc, R.id.anslllog) ? text(calc, R.id.calculation_tv_result) : null;
    }

    private String antilog(int base, String number) {
        click(calc, base);
        type(calc, R.id.calculation_ed_no, number);
        click(calc, R.id.calculation_btn_calcantilog);
        return shown(calc, R.id.ansllanti) ? text(calc, R.id.calculation_tv_aresult) : null;
    }

    /** The saved records of one kind as "number base value". */
    private List<String> rows(String kind) {
        List<String> rows = new ArrayList<>();
        for (Beanrecord r : new DB_record(activity).selectAll(kind)) {
            // selectAll("log") returns only records with a log value, so getLog holds the value
            // there. The antilog kind reads getAntilog instead.
            rows.add(r.getNumber() + " " + r.getBase() + " " + (kind.equals("log") ? r.getLog() : r.getAntilog()));
        }
        return rows;
    }
}
