package typeinfo

/** A type description that a TypeHolder gives (missing from the tree; nothing reads a member of it). */
interface TypeInfo
