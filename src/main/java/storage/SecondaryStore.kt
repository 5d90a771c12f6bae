package storage

/** The type of AppUtils.secondaryInstance, a shared slot that nothing fills yet. */
class SecondaryStore
