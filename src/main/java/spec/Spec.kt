package spec

/** A named set of specs (missing from the tree): the foundation, text or material one. */
class Spec(@JvmField val name: String)
