// Stand-in for SpringDotsIndicator (com.tbuonomo.viewpagerdotsindicator): the page dots of a ViewPager, without the spring motion.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

public class SpringDotsIndicator extends DotsIndicator {

    public SpringDotsIndicator(Context context) {
        super(context);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
