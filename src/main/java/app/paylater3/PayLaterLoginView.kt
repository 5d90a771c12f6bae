// The pay-later login request modal as its holder (PayLaterLoginHolder) sees it.
package app.paylater3

import app.coroutines.ResultCallback

interface PayLaterLoginView : ResultCallback
