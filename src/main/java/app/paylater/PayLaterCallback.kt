// The pay-later presenter as the pay-later web view client (PayLaterWebViewClient) holds it.
package app.paylater

import app.coroutines.ResultCallback

interface PayLaterCallback : ResultCallback
