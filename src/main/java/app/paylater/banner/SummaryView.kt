// The pay-reservation summary screen (ZalraDorActivity) as its presenter sees it.
package app.paylater.banner

import app.coroutines.ResultCallback

interface SummaryView : ResultCallback
