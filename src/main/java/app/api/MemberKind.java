package app.api;

/** How a callable member came to be. */
public enum MemberKind {
    DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED
}
