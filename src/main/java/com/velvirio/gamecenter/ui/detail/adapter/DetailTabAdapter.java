/*
 * Pages a fixed list of fragments with a matching list of titles for a view pager, reading both
 * lists at the page position. When a page comes into view its fragment is shown, and when it
 * leaves it is hidden. Each of these steps runs as its own committed transaction on the fragment
 * manager passed to the constructor. Any exception in either step is printed and swallowed.
 */
package com.velvirio.gamecenter.ui.detail.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class DetailTabAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentManager fragmentManager;

    public DetailTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }


    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        try {
            fragmentManager.beginTransaction().hide(fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so getItem is never asked for a position in it.
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is read at the same index as fragments, so it needs at least as many entries.
        return titles.get(position);
    }
}
