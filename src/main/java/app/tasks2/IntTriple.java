/*
 * Holds three mutable int values, set through the constructor and open to direct reads and writes.
 */
package app.tasks2;

public final class IntTriple {
    public int first = 0;
    public int second = 0;
    public int third = 0;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
