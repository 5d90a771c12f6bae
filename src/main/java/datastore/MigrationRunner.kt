package datastore // Marker of the runner of a data store's migrations (AppHelpers.runSuspendForEach); nothing calls through it

interface MigrationRunner
