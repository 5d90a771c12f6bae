// The seat map screen (SeatMapWebViewActivity) as its presenter sees it.
package app.seatmap

import app.coroutines.ResultCallback

interface SeatMapWebView : ResultCallback
