/*
 * Adds nothing to Node; it is the set-level parameter type across NodeOperations.
 */
package app.list;

public interface NodeSet extends Node
    {
    }
