/*
 * Wraps a name so identifiers compare and hash by their text alone.
 */
package names;

/** A declaration's simple name. */
public final class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // A null name makes equals and hashCode throw NullPointerException.
        return other instanceof Identifier && ((Identifier) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
