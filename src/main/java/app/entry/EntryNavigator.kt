// The entry screen as its view model sees it (EntryActivity); routing casts it back to the activity.
package app.entry

interface EntryNavigator
