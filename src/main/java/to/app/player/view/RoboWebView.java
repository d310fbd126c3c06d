package to.app.player.view;

import android.content.Context;
import android.util.AttributeSet;

import name.cpr.VideoEnabledWebView;

/**
 * Holds one scroll listener; setting another replaces it and null removes it.
 */
public class RoboWebView extends VideoEnabledWebView {

    //Interface for supporting listen for scroll events
    public interface OnScrollListener {
        void onScrollChanged(RoboWebView webview, int l, int t, int oldl, int oldt);
    }

    // The listener we are to notify when the view is scrolled
    private OnScrollListener mOnScrollListener = null;

    public RoboWebView(Context context) {
        super(context);
    }

    public RoboWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoboWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * super runs first so the view's scroll state is updated before the listener is told.
     */
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);

        //If we have a listener, notify it that the view has scrolled
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(this, l, t, oldl,  oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.mOnScrollListener = listener;

    }
}
