// Stand-in for TutorialOptions in com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// the page count, page provider and indicator of a tutorial. Only a tutorial that pages once
// through and stays attached is made (infinite scroll and auto-remove off, as the app asks).
package com.cleveroad.slidingtutorial;

public final class TutorialOptions {
    final int pagesCount;
    final IndicatorOptions indicatorOptions;
    final TutorialPageOptionsProvider pageOptionsProvider;

    private TutorialOptions(Builder builder) {
        pagesCount = builder.pagesCount;
        indicatorOptions = builder.indicatorOptions;
        pageOptionsProvider = builder.pageOptionsProvider;
    }

    public static final class Builder {
        private int pagesCount;
        private IndicatorOptions indicatorOptions;
        private TutorialPageOptionsProvider pageOptionsProvider;

        Builder() {
        }

        public Builder setUseAutoRemoveTutorialFragment(boolean use) {
            if (use)
                throw new UnsupportedOperationException("auto-remove is not in this stand-in");
            return this;
        }

        public Builder setUseInfiniteScroll(boolean use) {
            if (use)
                throw new UnsupportedOperationException("infinite scroll is not in this stand-in");
            return this;
        }

        public Builder setPagesCount(int pagesCount) {
            this.pagesCount = pagesCount;
            return this;
        }

        public Builder setIndicatorOptions(IndicatorOptions indicatorOptions) {
            this.indicatorOptions = indicatorOptions;
            return this;
        }

        public Builder setTutorialPageProvider(TutorialPageOptionsProvider pageOptionsProvider) {
            this.pageOptionsProvider = pageOptionsProvider;
            return this;
        }

        public TutorialOptions build() {
            return new TutorialOptions(this);
        }
    }
}
