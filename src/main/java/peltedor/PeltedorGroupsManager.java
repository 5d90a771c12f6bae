/*
 * Loads a list of image URLs with Glide one after another, tracking the current index and the
 * Glide target of the request in flight. loadNext advances index and starts the next request with
 * a ResultDispatcher of kind 0 attached. Both of that dispatcher's callbacks clear glideTarget and
 * call loadNext again, so the list is walked in order until index passes its end. clear empties
 * the list and resets index. With z true it also hands the in-flight target to the Glide call on
 * the application context and forgets it.
 */
package peltedor;

import android.content.Context;

import b2.s_2;

import app.reflect.v_2;

import com.bumptech.glide.i_2;

import ff.g_2;

import iv.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import re.o_2;

public final class PeltedorGroupsManager {
    public final Context context;
    public final ArrayList pendingUrls;
    public final BindingObserver groupItemsDelegate;
    public Map groupItems;
    public int index;
    public g_2 glideTarget;
    public static final v_2[] properties;


    public PeltedorGroupsManager(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        groupItems = w_2.a;
        groupItemsDelegate = new BindingObserver(iv.v_2.a, 0, this);
        pendingUrls = new ArrayList();
        // Starting at -1 makes the first loadNext use index 0.
        index = -1;
    }

    public final List getPeltedorGroupItems() {
        v_2[] list = PeltedorGroupsManager.properties;
        return (List) groupItemsDelegate.c(this, list[0]);
    }

    public final void clear(boolean z) {
        if (z) {
            g_2 target = glideTarget;
            if (target != null) {
                com.bumptech.glide.b_2.d(context.getApplicationContext()).l(target);
            }
            glideTarget = null;
        }
        pendingUrls.clear();
        index = -1;
    }

    public final void loadNext() {
        final int next = this.index + 1;
        this.index = next;
        // Example: with three URLs, successive calls request indices 0, 1 and 2. The fourth call
        // sets index to 3 and returns without a request, leaving glideTarget as the dispatcher set
        // it, null.
        if (next >= this.pendingUrls.size()) {
            return;
        } else {
            // The application context is used rather than context itself, so the load is tied to
            // the application and not to one screen.
            i_2 target = (i_2) com.bumptech.glide.b_2.d(this.context.getApplicationContext()).m((String) this.pendingUrls.get(this.index)).d(o_2.a);
            target.v(new ResultDispatcher(0, this));
            this.glideTarget = target.x();
        }
    }

    static {
        properties = new v_2[] {s_2.q(PeltedorGroupsManager.class, "peltedorGroupItems",
                "getPeltedorGroupItems$peltedor_release()Ljava/util/List;", 0)};
    }
}
