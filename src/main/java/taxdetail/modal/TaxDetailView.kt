// The tax detail modal (TaxDetailModalActivity) as its presenter sees it.
package taxdetail.modal

import app.coroutines.ResultCallback

interface TaxDetailView : ResultCallback
