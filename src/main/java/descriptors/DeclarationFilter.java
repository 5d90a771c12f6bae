package descriptors;

import classes.ClassInfo;
import classes.FunctionInfo;

/** Says whether a function of a class is visible. */
public interface DeclarationFilter {
    boolean isVisibleDescriptor(ClassInfo classDescriptor, FunctionInfo function);
}
