// Stand-in for SmartRefreshLayout 1.x's classic footer (com.scwang.smartrefresh.layout.footer.ClassicsFooter).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends FrameLayout implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the size of the footer's arrow/progress drawable, in dp (the footer is at least that tall); returns this footer. */
    public ClassicsFooter setDrawableSize(float sizeDp) {
        // Only the minimum height changes here; the library resizes its arrow and progress views.
        setMinimumHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp,
                getResources().getDisplayMetrics())));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
