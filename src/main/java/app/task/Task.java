/*
 * Single-method contract for a unit of work that yields an Object result.
 */
package app.task;

public interface Task {

    Object execute();
}
