package runtime

/** A recompose scope stored in a slot, with its owner (Compose runtime's internal scope; missing from the tree). */
class RecomposeScope(@JvmField var owner: ScopeOwner?)
