// The pay-later confirmation screen (PayLaterConfirmationActivity) as its presenter sees it.
package confirmation

import app.coroutines.ResultCallback

interface PayLaterConfirmationView : ResultCallback
