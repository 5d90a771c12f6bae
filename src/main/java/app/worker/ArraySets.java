/*
 * Offers a package-level static factory for sets of int arrays, delegating creation to
 * DeadlineParser.
 */
package app.worker;

import java.util.Set;

import app.labels.DeadlineParser;

public abstract class ArraySets
{
    public static Set<int[]> createIntArraySet() {
        return DeadlineParser.createIntArraySet();
    }
}
