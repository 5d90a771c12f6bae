/*
 * Adds nothing to NodeSet; NodeOperations accepts it as a distinct parameter type.
 */
package app.list;

public interface ChildNodeSet extends NodeSet
    {
    }
