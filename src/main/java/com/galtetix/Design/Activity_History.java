/*
 * Inflates the history layout and attaches the pager adapter, which is built on the support
 * fragment manager, so the Log and Antilog pages are fragments held by this activity.
 */
package com.galtetix.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.galtetix.Adapter.Fragmentadpter_history;
import com.galtetix.R;

/**
 * The saved records, paged between the Log and the Antilog list.
 */
public class Activity_History extends AppCompatActivity {
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        viewPager = findViewById(R.id.viewpager2);
        viewPager.setAdapter(new Fragmentadpter_history(getSupportFragmentManager()));
    }
}
