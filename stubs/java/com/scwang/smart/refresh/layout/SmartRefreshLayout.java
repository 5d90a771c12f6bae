// Stand-in for the pull-to-refresh library's SmartRefreshLayout (its published build targets the old support library,
// which this app does not have): a frame that starts a refresh when its content, scrolled to the top, is pulled down.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private RefreshState state = RefreshState.None;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The state returns to None at once in this stub, whereas the library first animates its
        // header back to rest.
        state = RefreshState.None;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    /** The distance in pixels that a pull must reach to start a refresh. */
    private float threshold() {
        return 64 * getResources().getDisplayMetrics().density;
    }

    private boolean contentAtTop() {
        View content = getChildCount() == 0 ? null : getChildAt(0);
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            state = state == RefreshState.Refreshing ? state : RefreshState.None;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None
                && event.getY() - downY > 0 && contentAtTop()) {
            state = RefreshState.PullDownToRefresh;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state != RefreshState.PullDownToRefresh) {
            return super.onTouchEvent(event);
        }
        // Unlike the library, the pull only measures the distance from the first touch: no header
        // appears and the content does not follow the finger.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            if (event.getY() - downY >= threshold()) {
                state = RefreshState.Refreshing;
                if (listener != null) {
                    listener.onRefresh(this);
                }
            } else {
                state = RefreshState.None;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            state = RefreshState.None;
        }
        return true;
    }
}
