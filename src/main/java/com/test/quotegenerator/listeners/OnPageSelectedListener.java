package com.test.quotegenerator.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener for those who only need the selected page; scrolling is ignored unless
 * overridden.
 */
public abstract class OnPageSelectedListener implements ViewPager.OnPageChangeListener {

    /**
     * This is left empty, so subclasses only implement onPageSelected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * It is redeclared abstract so every subclass has to handle the selection.
     */
    @Override
    public abstract void onPageSelected(int position);

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
