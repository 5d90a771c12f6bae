// Stand-in for the pull-to-refresh library's RefreshLayout (the published build targets the old support library).
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A layout that refreshes its content when the user pulls it down. */
public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    RefreshState getState();
}
