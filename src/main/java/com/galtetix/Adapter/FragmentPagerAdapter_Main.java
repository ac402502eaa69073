/*
 * Supplies the three tabs of a fragment pager, creating the calculate, rules or example fragment
 * for positions 0, 1 and 2 and labelling each tab from a fixed title array in the same order.
 */
package com.galtetix.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtetix.Design.Fragment_Calculate;
import com.galtetix.Design.Fragment_Example;
import com.galtetix.Design.Fragment_Rules;

public class FragmentPagerAdapter_Main extends FragmentPagerAdapter {
    Context context;
    public int currentIndex;
    final int PAGE_COUNT = 3;
    private String[] tabtitles = {"Calculate", "Rules", "Example"};

    public FragmentPagerAdapter_Main(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // For example, i = 1 passes this check, then stops at the next one and returns
        // Fragment_Rules; positions outside 0 to 2 return null.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                return new Fragment_Example();
            }
            return new Fragment_Rules();
        }
        return new Fragment_Calculate();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Any position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return this.tabtitles[i];
    }

    /**
     * PAGE_COUNT must match tabtitles' length, since getPageTitle indexes that array directly.
     */
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
