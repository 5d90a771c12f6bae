package serialization

import kotlinx.serialization.SerializationException

/** Thrown when two properties of a serial descriptor claim the same JSON name; [kind] tells the conflicts apart. */
class NameConflictException(message: String, val kind: Int) : SerializationException(message)
