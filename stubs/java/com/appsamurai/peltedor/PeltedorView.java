// Stand-in for the story SDK's story view (the SDK is outside code and there is no story content service here): a
// plain frame that holds the init and listener the app sets. Setting an init starts a load, which fails at once with
// no content service; loaded groups (j) go to the listener, and a story open request (d) waits until its group is
// loaded, as the SDK's view does.
package com.appsamurai.peltedor;

import android.content.Context;
import android.widget.FrameLayout;

import com.appsamurai.peltedor.data.managers.product.STRCart;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;
import peltedor.callbacks.OpenStoryRequest;

public class PeltedorView extends FrameLayout {
    /** The view's delegated properties (none in the stand-in). */
    public static final KProperty[] y = new KProperty[0];

    private PeltedorListener peltedorListener;
    private PeltedorInit peltedorInit;
    /** An open request made before its story group was loaded; replayed after each load. */
    public OpenStoryRequest m;
    private final List<StoryGroup> storyGroups = new ArrayList<>();
    private STRCart cart;

    public PeltedorView(Context context) {
        super(context);
    }

    public PeltedorListener getPeltedorListener() {
        return peltedorListener;
    }

    public void setPeltedorListener(PeltedorListener listener) {
        this.peltedorListener = listener;
    }

    public PeltedorInit getPeltedorInit() {
        return peltedorInit;
    }

    /** Stores the init and loads its story groups: with no story content service the load fails. */
    public void setPeltedorInit(PeltedorInit init) {
        this.peltedorInit = init;
        if (peltedorListener != null) {
            peltedorListener.peltedorLoadFailed(this, "No story content service for " + init.getPeltedorId());
        }
    }

    /** The story groups of the last load. */
    public List<StoryGroup> getStoryGroups() {
        return storyGroups;
    }

    public STRCart getCart() {
        return cart;
    }

    /** A load finished: keeps the groups, tells the listener, then replays a waiting open request. */
    public static void j(PeltedorView view, List groupItems, PeltedorDataSource dataSource, Object loadInfo, long loadDuration) {
        view.storyGroups.clear();
        for (Object item : groupItems) {
            if (item instanceof StoryGroup) {
                view.storyGroups.add((StoryGroup) item);
            }
        }
        if (view.peltedorListener != null) {
            view.peltedorListener.peltedorLoaded(view, view.storyGroups, dataSource);
        }
        OpenStoryRequest request = view.m;
        if (request != null) {
            view.d(request.storyGroupId, request.storyId, request.play, request.internalCall);
        }
    }

    /** Opens a story group (and story): shown when its group is loaded, otherwise kept until a load. */
    public void d(String storyGroupId, String storyId, PlayMode play, boolean internalCall) {
        for (StoryGroup group : storyGroups) {
            if (group.getId().equals(storyGroupId)) {
                m = null;
                if (peltedorListener != null) {
                    peltedorListener.peltedorStoryShown(this);
                }
                return;
            }
        }
        m = new OpenStoryRequest(storyGroupId, storyId, play, internalCall);
        if (!storyGroups.isEmpty() && peltedorListener != null) {
            peltedorListener.peltedorStoryShowFailed(this, "Story group " + storyGroupId + " is not loaded");
        }
    }

    /** The cart changed in a story's product sheet. */
    public void n(STRCart cart) {
        this.cart = cart;
    }
}
