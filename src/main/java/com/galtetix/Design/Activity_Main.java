package com.galtetix.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.galtetix.Adapter.FragmentPagerAdapter_Main;
import com.galtetix.R;

/**
 * The launcher: pages between Calculate, Rules and Example. Fragment_Calculate reads the extras
 * of the intent that started this activity to reopen a saved record.
 */
public class Activity_Main extends AppCompatActivity {
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter_Main(getSupportFragmentManager()));
    }
}
