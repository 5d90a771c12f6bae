package classes;

/** A reflected class. */
public interface ClassInfo {
}
