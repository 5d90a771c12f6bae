package classes;

/** A reflected function. */
public interface FunctionInfo {
}
