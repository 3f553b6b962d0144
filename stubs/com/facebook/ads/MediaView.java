// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network), which no registry serves:
// the frame a native ad's media would fill; no native ad is served here, so it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
