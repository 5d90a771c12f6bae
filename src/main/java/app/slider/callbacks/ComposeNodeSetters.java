// The ComposeUiNode companion under the names the layout bodies read: node factory and the setters of a new node.
package app.slider.callbacks;

import app.compose.lambdas.NodeApplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeNodeSetters {
    private ComposeNodeSetters() {}

    public static final Function0 Constructor = v1.f_2.b;
    public static final Function0 nodeFactory = v1.f_2.b;
    public static final Function2 SetMeasurePolicy = v1.f_2.f;
    public static final Function2 setMeasurePolicy = v1.f_2.f;
    public static final Function2 SetCompositionLocals = v1.f_2.e;
    public static final Function2 setLocalMap = v1.f_2.e;
    public static final Function2 SetCompositeKeyHash = v1.f_2.i;
    public static final NodeApplier setKeyHash = (node, hash) -> v1.f_2.i.invoke(node, hash);
}
