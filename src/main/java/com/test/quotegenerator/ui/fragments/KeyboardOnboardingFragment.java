/*
 * Runs a three-page swipeable tutorial on the sliding tutorial library. onCreate registers this
 * fragment as its own page-change listener and builds the page provider. provideTutorialOptions
 * reads that provider field and passes it to the library, together with the page count and an
 * indicator style. The provider maps pager positions to the three step layouts. The indicator
 * draws its dots through the inner DrawableRenderer. isLastPage reads the pager's current index,
 * so a caller can tell when the final step is showing.
 */
package com.test.quotegenerator.ui.fragments;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cleveroad.slidingtutorial.Direction;
import com.cleveroad.slidingtutorial.IndicatorOptions;
import com.cleveroad.slidingtutorial.OnTutorialPageChangeListener;
import com.cleveroad.slidingtutorial.PageOptions;
import com.cleveroad.slidingtutorial.Renderer;
import com.cleveroad.slidingtutorial.TransformItem;
import com.cleveroad.slidingtutorial.TutorialFragment;
import com.cleveroad.slidingtutorial.TutorialOptions;
import com.cleveroad.slidingtutorial.TutorialPageOptionsProvider;
import com.test.quotegenerator.R;

public class KeyboardOnboardingFragment extends TutorialFragment implements OnTutorialPageChangeListener {
    /**
     * Must match the number of distinct step layouts the provider returns, which is three for
     * positions 0, 1 and 2. Both the library's page count and isLastPage derive from it.
     */
    private final int TOTAL_PAGES = 3;
    private TutorialPageOptionsProvider tutorialPageOptionsProvider;

    public KeyboardOnboardingFragment() {

    }

    /**
     * Attaches an empty Bundle, so getArguments returns a non-null Bundle even though nothing is
     * stored in it.
     */
    public static KeyboardOnboardingFragment newInstance() {
        Bundle args = new Bundle();
        KeyboardOnboardingFragment fragment = new KeyboardOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOnTutorialPageChangeListener(this);

        // resourceId starts at the step-1 layout and is replaced only for positions 1 and 2, so
        // position 0 and any position outside 0..2 get step 1. Every page applies a left-to-right
        // TransformItem to its R.id.tv_title view, with 0.2f passed to TransformItem.create.
        tutorialPageOptionsProvider = position -> {
            int resourceId = R.layout.layout_tutorial_step1;
            if (position == 1) {
                resourceId = R.layout.layout_tutorial_step2;
            }
            if (position == 2) {
                resourceId = R.layout.layout_tutorial_step3;
            }

            return PageOptions.create(resourceId, position, TransformItem.create(R.id.tv_title, Direction.LEFT_TO_RIGHT
                    , 0.2f));
        };

    }

    /**
     * Uses >= rather than ==, so any index at or past TOTAL_PAGES - 1 counts as last. With three
     * pages, that means index 2 or higher.
     */
    public boolean isLastPage() {
        return getViewPager().getCurrentItem() >= TOTAL_PAGES - 1;
    }
    /**
     * Required by the listener interface; page changes are not acted on here.
     */
    @Override
    public void onPageChanged(int position) {}

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_keyboard_onboarding;
    }

    @Override
    protected int getIndicatorResId() {
        return R.id.indicator;
    }

    @Override
    protected int getViewPagerResId() {
        return R.id.stvPager;
    }

    @Override
    protected TutorialOptions provideTutorialOptions() {

        // Auto-removal is off, so the fragment stays in place when the tutorial ends. Infinite
        // scroll is off, so paging does not wrap from the last page back to the first.
        return newTutorialOptionsBuilder(getActivity())
                .setUseAutoRemoveTutorialFragment(false)
                .setUseInfiniteScroll(false)
                .setPagesCount(TOTAL_PAGES) //should be same with step layouts
                .setIndicatorOptions(IndicatorOptions.newBuilder(getActivity())
                        .setElementSizeRes(R.dimen.indicator_size)
                        .setElementSpacingRes(R.dimen.indicator_spacing)
                        .setElementColorRes(android.R.color.darker_gray)
                        .setSelectedElementColor(Color.LTGRAY)
                        .setRenderer(new DrawableRenderer())
                        .build())
                .setTutorialPageProvider(tutorialPageOptionsProvider)
                .build();
    }

    /**
     * Renders each indicator element as a drawable instead of a painted shape. drawableActive is
     * used for the selected page and drawableInactive for every other page; the Paint argument is
     * unused.
     */
    class DrawableRenderer implements Renderer {
        /**
         * Both drawables are resolved once, from getActivity, when the renderer is constructed
         * inside provideTutorialOptions.
         */
        private Drawable drawableActive = ContextCompat.getDrawable(getActivity(), R.drawable.vec_checkbox_fill_circle_outline);
        private Drawable drawableInactive = ContextCompat.getDrawable(getActivity(), R.drawable.vec_checkbox_blank_circle_outline);

        @Override
        public void draw(Canvas canvas, RectF coordinates, Paint paint, boolean isActive) {
            Drawable current;
            if (isActive) {
                current = drawableActive;
            } else {
                current = drawableInactive;
            }
            // Bounds are set on every call because the same two Drawable instances are shared by
            // all indicator elements. The float rectangle is truncated to whole pixels, so left
            // 10.7 becomes 10.
            current.setBounds((int) coordinates.left, (int) coordinates.top,
                    (int) coordinates.right, (int) coordinates.bottom);
            current.draw(canvas);
        }
    }

}
