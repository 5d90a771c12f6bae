/*
 * Fixed lookup from the c values of five types to the ranks 0, 1 and 2. The map is built once,
 * when the object is first accessed, and then only read.
 */
package app.api

import app.api.i1_2
import app.api.l1_2
import app.api.m1_2
import app.api.n1_2
import app.api.o1_2

object PriorityTable {

    val priorities: Map<Any, Int>

    init {
        priorities = buildMap<Any, Int> {
            put(m1_2.c, 0)
            put(l1_2.c, 0)
            put(i1_2.c, 1)
            put(n1_2.c, 1)
            put(o1_2.c, 2)
        }
    }
}
