// The object ProviderFactory's index 8 (logProvider8) provides; nothing in the program reads a member of it.
package app.flightsearch

class BookingSummaryActivity
