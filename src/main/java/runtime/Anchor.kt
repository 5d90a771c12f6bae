package runtime

/** The place of a group in a SlotWriter (Compose runtime's internal anchor; missing from the tree). A negative location counts from the end. */
class Anchor(@JvmField var location: Int)
