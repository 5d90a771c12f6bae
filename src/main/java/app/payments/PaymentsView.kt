// The payments screen (PaymentsActivity) as its presenter sees it.
package app.payments

import app.coroutines.ResultCallback

interface PaymentsView : ResultCallback
