package descriptors;

import classes.ClassInfo;
import names.Identifier;
import java.util.Collection;

/** The functions and variables added to a class. */
public interface ClassMembersProvider {
    Collection getContributedFunctions(Identifier name, ClassInfo classDescriptor);
    Collection getContributedVariables(ClassInfo classDescriptor);
}
