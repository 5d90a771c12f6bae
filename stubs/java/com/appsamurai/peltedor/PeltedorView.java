// Stand-in for the story SDK's story view (the SDK is outside code): a plain frame that holds the init and listener the
// app sets. Setting an init loads the token's story groups from the story content service, which the app's string
// setting "peltedor_api_url" points at (the backend stand-in's /peltedor/story-groups); a failed load goes to the
// listener. Loaded groups (j) go to the listener and show in the view's story bar, each drawn by the custom group view
// factory of the init's group styling (createView, then populateView) or, with none set, as its title; a story open
// request (d), or a tap on a group in the bar that its view leaves unhandled, opens its group (a request waits until
// its group is loaded), as the SDK's view does. An opened group shows its title and the current story's title; a tap
// goes on to the next story, and after the last one the story is dismissed and the bar shows again.
package com.appsamurai.peltedor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsamurai.peltedor.config.styling.group.PeltedorStoryGroupStyling;
import com.appsamurai.peltedor.config.styling.group.StoryGroupView;
import com.appsamurai.peltedor.config.styling.group.StoryGroupViewFactory;
import com.appsamurai.peltedor.data.managers.product.STRCart;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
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
    private final TextView storyText;
    /** The story bar: a view per loaded group. */
    private final LinearLayout bar;
    private StoryGroup shownGroup;
    private int shownStory;

    public PeltedorView(Context context) {
        super(context);
        storyText = new TextView(context);
        addView(storyText);
        bar = new LinearLayout(context);
        addView(bar);
        setOnClickListener(view -> nextStory());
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

    /** Stores the init and loads its story groups from the story content service, off the main thread. */
    public void setPeltedorInit(PeltedorInit init) {
        this.peltedorInit = init;
        Context context = getContext();
        int setting = context.getResources().getIdentifier("peltedor_api_url", "string", context.getPackageName());
        String service = setting == 0 ? "" : context.getString(setting);
        Handler main = new Handler(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        new Thread(() -> {
            try {
                List<StoryGroup> groups = load(service + "/story-groups?token=" + URLEncoder.encode(init.getPeltedorId(), "UTF-8"));
                main.post(() -> j(this, groups, PeltedorDataSource.API, null, System.currentTimeMillis() - start));
            } catch (Exception failure) {
                main.post(() -> {
                    if (peltedorListener != null) {
                        peltedorListener.peltedorLoadFailed(this, "Stories could not be loaded: " + failure.getMessage());
                    }
                });
            }
        }).start();
    }

    private static List<StoryGroup> load(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        if (connection.getResponseCode() != 200) {
            throw new java.io.IOException("HTTP " + connection.getResponseCode());
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, read);
            }
        }
        JSONArray groups = new JSONObject(body.toString("UTF-8")).getJSONArray("groups");
        List<StoryGroup> result = new ArrayList<>();
        for (int g = 0; g < groups.length(); g++) {
            JSONObject group = groups.getJSONObject(g);
            JSONArray items = group.getJSONArray("stories");
            List<Story> stories = new ArrayList<>();
            for (int s = 0; s < items.length(); s++) {
                JSONObject item = items.getJSONObject(s);
                String actionUrl = item.optString("actionUrl", null);
                StoryType type = StoryType.Unknown;
                for (StoryType candidate : StoryType.values()) {
                    if (candidate.getValue().equals(item.optString("type"))) {
                        type = candidate;
                    }
                }
                StoryMedia media = new StoryMedia(type, Collections.emptyList(),
                        actionUrl == null || item.isNull("actionUrl") ? null : Collections.singletonList(actionUrl),
                        item.optString("title"), item.optString("previewUrl", null));
                stories.add(new Story(item.getString("id"), item.optString("title"), item.optString("name", null), s, false, 0L, media, null));
            }
            result.add(new StoryGroup(group.getString("id"), group.optString("title"), group.optString("iconUrl", null), null, stories, false, StoryGroupType.Default));
        }
        return result;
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
        view.bar.removeAllViews();
        PeltedorStoryGroupStyling styling = view.peltedorInit == null ? null : view.peltedorInit.getConfig().getGroup$peltedor_release();
        StoryGroupViewFactory factory = styling == null ? null : styling.getCustomGroupViewFactory$peltedor_release();
        for (StoryGroup group : view.storyGroups) {
            View item;
            if (factory != null) {
                StoryGroupView custom = factory.createView();
                custom.populateView(group);
                item = custom;
            } else {
                TextView title = new TextView(view.getContext());
                title.setText(group.getTitle());
                title.setPadding(24, 24, 24, 24);
                item = title;
            }
            item.setOnClickListener(tapped -> view.d(group.getId(), null, PlayMode.Default, false));
            view.bar.addView(item);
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
                shownGroup = group;
                shownStory = 0;
                for (Story story : group.getStories()) {
                    if (story.getUniqueId().equals(storyId)) {
                        shownStory = story.getIndex();
                    }
                }
                showStory();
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

    private void showStory() {
        if (shownStory >= shownGroup.getStories().size()) {
            return;
        }
        Story story = shownGroup.getStories().get(shownStory);
        bar.setVisibility(View.GONE);
        storyText.setText(shownGroup.getTitle() + "\n" + story.getTitle());
    }

    /** A tap on an open story: the next story of its group, or after the last one the story is dismissed. */
    private void nextStory() {
        if (shownGroup == null) {
            return;
        }
        if (shownStory + 1 < shownGroup.getStories().size()) {
            shownStory++;
            showStory();
            return;
        }
        shownGroup = null;
        storyText.setText("");
        bar.setVisibility(View.VISIBLE);
        if (peltedorListener != null) {
            peltedorListener.peltedorStoryDismissed(this);
        }
    }

    /** The cart changed in a story's product sheet. */
    public void n(STRCart cart) {
        this.cart = cart;
    }
}
