/*
 * Feeds three fragments to a ViewPager: Tab3, Tab1 and Tab2, in that order, under the titles
 * Search, Airlines and Airports.
 */
package com.beldetro.fllight;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class Pager extends FragmentStatePagerAdapter {

    // Tab3 comes first: Tab1 reads Tab3's recyclers when it is created
    String[] titles = {"Search", "Airlines", "Airports"};

    public Pager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call. FragmentStatePagerAdapter decides when to call this
        // and restores saved state itself.
        if (position == 0) {
            return new Tab3();
        } else if (position == 1) {
            return new Tab1();
        } else {
            // Any position other than 0 or 1 falls through to Tab2.
            return new Tab2();
        }
    }

    @Override
    public int getCount() {
        // The page count comes from the titles array, so adding a page means adding both a title
        // and a branch above.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
