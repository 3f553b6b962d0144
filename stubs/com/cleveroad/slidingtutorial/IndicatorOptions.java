// Stand-in for IndicatorOptions in com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// size, spacing, colours and renderer of the page indicator's elements.
package com.cleveroad.slidingtutorial;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Copies the builder's values once, at build time. Any value that is not set stays 0, and the
 * renderer stays null. With a null renderer, the indicator draws plain ovals.
 */
public final class IndicatorOptions {
    final int elementSize;
    final int elementSpacing;
    final int elementColor;
    final int selectedElementColor;
    final Renderer renderer;

    private IndicatorOptions(Builder builder) {
        elementSize = builder.elementSize;
        elementSpacing = builder.elementSpacing;
        elementColor = builder.elementColor;
        selectedElementColor = builder.selectedElementColor;
        renderer = builder.renderer;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private int elementSize;
        private int elementSpacing;
        private int elementColor;
        private int selectedElementColor;
        private Renderer renderer;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setElementSizeRes(int dimenRes) {
            elementSize = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setElementSpacingRes(int dimenRes) {
            elementSpacing = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setElementColorRes(int colorRes) {
            elementColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setSelectedElementColor(int color) {
            selectedElementColor = color;
            return this;
        }

        public Builder setRenderer(Renderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public IndicatorOptions build() {
            return new IndicatorOptions(this);
        }
    }
}
