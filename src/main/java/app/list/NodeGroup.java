/*
 * Adds nothing to Node; NodeOperations takes it for group-specific queries.
 */
package app.list;

public interface NodeGroup extends Node
    {

    }
