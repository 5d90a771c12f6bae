package storage

/** The type of AppUtils.primaryInstance, a shared slot that nothing fills yet. */
class PrimaryStore
