// Stand-in for AdvancedNestedScrollView (edmt.dev.advancednestedscrollview): a NestedScrollView.
package edmt.dev.advancednestedscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class AdvancedNestedScrollView extends NestedScrollView {

    public AdvancedNestedScrollView(Context context) {
        super(context);
    }

    public AdvancedNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
