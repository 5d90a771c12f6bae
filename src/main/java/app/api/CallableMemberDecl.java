package app.api;

import java.util.Collection;

/** A callable member of a class: declared, or a fake override standing for the members it overrides. */
public interface CallableMemberDecl extends CallableDecl {
    MemberKind getKind();

    Collection getOverridden();
}
