// The ComposeUiNode companion under the names ClubPassengerCards' layout bodies read: factory, measure policy,
// composition locals and key hash setters.
package app.slider.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {}

    public static final Function0 factory = v1.f_2.b;
    public static final Function2 measurePolicy = v1.f_2.f;
    public static final Function2 compositionContext = v1.f_2.e;
    /** SetCompositeKeyHash: the compound key a new node's content is stored under. */
    public static final Function2 content = v1.f_2.i;
}
