package pools

/** A pool of the given capacity, as AppUtils.pool declares it. */
class Pool(val capacity: Int)
