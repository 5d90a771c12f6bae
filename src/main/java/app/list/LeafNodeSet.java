/*
 * Adds nothing to NodeSet; NodeOperations.getLeafParent takes it as its parameter type.
 */
package app.list;

public interface LeafNodeSet extends NodeSet
    {
    }
