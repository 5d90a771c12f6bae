package descriptors;

import classes.ClassInfo;
import java.util.Collection;

/** The supertypes and nested classes added to a class. */
public interface ClassPartsProvider {
    Collection getSupertypes(ClassInfo classDescriptor);
    Collection getNestedClasses(ClassInfo classDescriptor);
}
