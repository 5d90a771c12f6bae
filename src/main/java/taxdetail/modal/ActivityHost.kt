// The contract the tax detail presenter (TaxDetailPresenter) gives its modal.
package taxdetail.modal

import app.coroutines.ResultCallback

interface ActivityHost : ResultCallback
