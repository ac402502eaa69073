/*
 * Supplies a two-tab fragment pager for the history screen, creating Fragment_Log at position 0
 * and Fragment_antilog at position 1, with tab titles taken from a matching array.
 */
package com.galtetix.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtetix.Design.Fragment_Log;
import com.galtetix.Design.Fragment_antilog;

public class Fragmentadpter_history extends FragmentPagerAdapter {
    Context context;
    public int currentIndex;
    final int PAGE_COUNT = 2;
    private String[] tabtitles = {"Log", "Antilog"};

    public Fragmentadpter_history(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Position 0 returns the log fragment, 1 returns the antilog fragment, and any other value
        // returns null.
        if (i == 0) {
            return new Fragment_Log();
        }
        if (i != 1) {
            return null;
        }
        return new Fragment_antilog();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Positions other than 0 and 1 throw ArrayIndexOutOfBoundsException.
        return this.tabtitles[i];
    }

    /**
     * PAGE_COUNT must equal tabtitles' length, because getPageTitle indexes that array without a
     * bounds check.
     */
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
