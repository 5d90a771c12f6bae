package app.api;

/** A member that may be declared `expect`. */
public interface MemberDecl extends Declaration {
    boolean isExpect();
}
