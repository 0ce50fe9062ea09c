// Stand-in for the progress_ring library's ProgressRingView: a plain view, nothing of it is called.
package flepsik.github.com.progress_ring;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressRingView extends View {

    public ProgressRingView(Context context) {
        super(context);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
