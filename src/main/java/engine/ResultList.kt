package engine

/** A pooled list of results (missing from the tree), the object kind 10 of ServiceHub hands out. */
class ResultList : ArrayList<Any?>()
