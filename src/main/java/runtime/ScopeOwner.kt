package runtime

/** What owns recompose scopes (Compose runtime's internal scope owner; missing from the tree). */
interface ScopeOwner
