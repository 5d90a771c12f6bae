package app.exchanges

/** The exchanges web view screen as its view model holds it (ExchangesWebViewActivity). */
interface WebActivityRef
