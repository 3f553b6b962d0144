// Stand-in for TutorialFragment (platform-fragment flavour) of com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// a fragment whose layout holds a ViewPager and a page indicator; it pages through the pages the
// subclass's options provide, shifts each page's transform items while swiping, and tells its
// listeners the page it moved to.
package com.cleveroad.slidingtutorial;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inflates the subclass's layout and calls provideTutorialOptions once per view creation. It gives
 * the page count to the indicator and to a pager whose adapter also shifts the items. Each
 * transform item moves by -position × page width × shiftCoefficient × direction sign. For example,
 * at position 0.5 on a 1000 px page with coefficient 0.5, it moves -250 px. The indicator and
 * listeners hear only onPageSelected, so the first page shown gives no callback.
 */
public abstract class TutorialFragment extends Fragment {
    private final List<OnTutorialPageChangeListener> pageChangeListeners = new ArrayList<>();
    private ViewPager viewPager;

    protected abstract int getLayoutResId();

    protected abstract int getIndicatorResId();

    protected abstract int getViewPagerResId();

    protected abstract TutorialOptions provideTutorialOptions();

    protected static TutorialOptions.Builder newTutorialOptionsBuilder(Context context) {
        return new TutorialOptions.Builder();
    }

    public void addOnTutorialPageChangeListener(OnTutorialPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    /** The pager, once the view is created. */
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        TutorialOptions options = provideTutorialOptions();
        TutorialPageIndicator indicator = findIndicator(root);
        indicator.setOptions(options.indicatorOptions, options.pagesCount);

        Pages pages = new Pages(options);
        viewPager = root.findViewById(getViewPagerResId());
        viewPager.setAdapter(pages);
        viewPager.setPageTransformer(false, pages);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setSelectedPage(position);
                for (OnTutorialPageChangeListener listener : new ArrayList<>(pageChangeListeners))
                    listener.onPageChanged(position);
            }
        });
        return root;
    }

    private TutorialPageIndicator findIndicator(View root) {
        View view = root.findViewById(getIndicatorResId());
        if (view instanceof TutorialPageIndicator)
            return (TutorialPageIndicator) view;
        TutorialPageIndicator indicator = new TutorialPageIndicator(root.getContext());
        ((ViewGroup) view).addView(indicator);
        return indicator;
    }

    /** The pages' views, made from the provider's options, and the shift of their items. */
    private static class Pages extends PagerAdapter implements ViewPager.PageTransformer {
        private final TutorialOptions options;
        private final Map<View, PageOptions> shown = new HashMap<>();

        Pages(TutorialOptions options) {
            this.options = options;
        }

        @Override
        public int getCount() {
            return options.pagesCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PageOptions pageOptions = options.pageOptionsProvider.provide(position);
            View page = LayoutInflater.from(container.getContext()).inflate(pageOptions.layoutResId, container, false);
            container.addView(page);
            shown.put(page, pageOptions);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            shown.remove(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /** position is the page's offset from the centre in page widths (-1 left, 1 right). */
        @Override
        public void transformPage(View page, float position) {
            PageOptions pageOptions = shown.get(page);
            if (pageOptions == null || pageOptions.transformItems == null)
                return;
            for (TransformItem item : pageOptions.transformItems) {
                View view = page.findViewById(item.viewResId);
                if (view != null)
                    view.setTranslationX(-position * page.getWidth() * item.shiftCoefficient * item.direction.sign);
            }
        }
    }
}
