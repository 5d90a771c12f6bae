/*
 * Groups many small callback roles in one class, and the int kind fixed at construction picks the
 * branch each method runs. launchUrl opens a link either through a custom-tabs intent or through a
 * WebView fallback activity configured from the caller's activity metadata. apply turns a Cursor,
 * message or record into a Boolean, Long, byte array or null. fromBundle rebuilds media objects
 * such as ratings, items, clipping, timing, metadata, periods, track groups, ad state and cues
 * from Bundles keyed by short strings. The remaining methods return fixed answers or do nothing,
 * and no state is shared beyond kind.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import jq.Message;

import n5.ExtrasBuilder;

import qp.ImmutableLists;

import va.Rating;
import va.StarRating;
import va.ThumbRating;
import va.Period;
import va.Playback;
import va.TrackSelectionInfo;

import w8.TabsIntentPair;
import q.LinkRequest;

/**
 * One class implements all these interfaces, so a single instance chosen by kind can be handed to
 * any of them; a kind number means something different in each method, so kind 5 launches a custom
 * tab in launchUrl but rebuilds metadata in fromBundle.
 */
public final class FallbackDispatcher implements cb.Transform, jn.RegistrarProcessor, com.google.android.material.textfield.w_2, op.Callback, sr.Listener, bq.Consumer, yq.Observer, an.Creator, qo.OnSuccess, qo.Transformer, va.Bundler {
    /**
     * Read on every call and never changed after construction; each switch takes its default
     * branch for any value it does not list.
     */
    public final int kind;

    /**
     * Starts an activity for linkRequest.uri, then runs runnable, if non-null, on the calling
     * thread after the start call returns; str, when non-null, pins the intent to that package in
     * the custom-tabs branch and is unused otherwise.
     */
    public void launchUrl(Context context, LinkRequest linkRequest, String str, Runnable runnable) {
        switch (this.kind) {
            case 5:
                // Builds a fresh intent and extras pair from the request's builder, so the changes
                // below affect only this launch.
                TabsIntentPair build = linkRequest.builder.build();
                if (str != null) {
                    ((Intent) build.intent).setPackage(str);
                }
                // On devices whose package manager reports this feature, the extra asks for the
                // tab to launch as a trusted web activity.
                if (context.getPackageManager().hasSystemFeature("org.chromium.arc")) {
                    ((Intent) build.intent).putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
                }
                ((Intent) build.intent).setData(linkRequest.uri);
                // Passes the builder's extras Bundle as start options alongside the intent.
                androidx.core.content.ContextCompat.startActivity(context, (Intent) build.intent, (Bundle) build.extras);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                // Every kind except 5 falls back to an in-app WebView activity instead of a tab.
                Uri uri = linkRequest.uri;
                Resources resources = context.getResources();
                Bundle bundle = null;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, so this reads the meta-data of the
                    // activity whose class is the context's runtime class; a
                    // NameNotFoundException, for example when context is not a declared activity,
                    // is swallowed and leaves bundle null.
                    bundle = context.getPackageManager().getActivityInfo(new ComponentName(context, context.getClass()), 128).metaData;
                } catch (PackageManager.NameNotFoundException e) {
                }
                // FallbackOptions always receives a non-null Bundle, so missing metadata yields
                // its defaults instead of a crash.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                op.FallbackOptions fallbackOptions = new op.FallbackOptions(bundle, resources);
                Intent intent = new Intent(context, op.WebViewFallbackActivity.class);
                intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL", uri);
                // The options hold color resource ids, and they are resolved to ARGB ints here
                // because the target activity receives plain int extras.
                intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR", androidx.core.content.ContextCompat.getColor(context, fallbackOptions.statusBarColor));
                intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", androidx.core.content.ContextCompat.getColor(context, fallbackOptions.navigationBarColor));
                // Origins are optional: when null the extra is left out entirely, and otherwise
                // they are copied into an ArrayList because putStringArrayListExtra accepts only
                // that type.
                List<String> list = fallbackOptions.origins;
                if (list != null) {
                    intent.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS", new ArrayList(list));
                }
                // Uses the plain startActivity with no options Bundle, unlike the custom-tabs
                // branch.
                context.startActivity(intent);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }

    /**
     * kind selects the behavior of every switch in this class, and no range is enforced.
     */
    public FallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 to 3 read a Cursor, 24 and 27 encode through a codec or serializer, and every
        // other kind serializes a protobuf-style message; the cast throws ClassCastException when
        // obj does not match the kind.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Encodes the message to a String first, then to UTF-8 bytes.
                        if (i == 24) {
                            Message message = (Message) obj;
                            mq.Codecs codecs = mq.Codecs.instance;
                            codecs.getClass();
                            return kq.Encoder.instance.encode(message).getBytes(Charset.forName("UTF-8"));
                        } else if (i != 27) {
                            // Serializes at a fixed size: ask the message for its size, allocate
                            // exactly that many bytes, and write into them.
                            com.google.protobuf.u_2 protoMessage = (rr.ProtoRecord) obj;
                            protoMessage.getClass();
                            try {
                                int h = protoMessage.h(null);
                                byte[] bArr = new byte[h];
                                com.google.protobuf.j_2 output = new com.google.protobuf.j_2(bArr, h);
                                protoMessage.i(output);
                                // The writer's two counters must meet, meaning the message wrote
                                // exactly h bytes; if the size changes between measuring and
                                // writing, such as 10 measured but 8 written, this throws instead
                                // of returning a buffer with unwritten bytes.
                                if (output.j - output.k == 0) {
                                    return bArr;
                                }
                                throw new IllegalStateException("Did not write as much data as expected.");
                            } catch (IOException e) {
                                throw new RuntimeException("Serializing " + rr.ProtoRecord.class.getName() + " to a byte array threw an IOException (should never happen).", e);
                            }
                        } else {
                            // Kind 27 streams the record into memory; an IOException from write is
                            // ignored, so only the bytes written before the failure are returned,
                            // possibly an empty array.
                            er.Record record = (er.Record) obj;
                            record.getClass();
                            nq.Serializer serializer = dr.Serializers.instance;
                            serializer.getClass();
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            try {
                                serializer.write(byteArrayOutputStream, record);
                            } catch (IOException unused) {
                            }
                            return byteArrayOutputStream.toByteArray();
                        }
                    }
                    // Concatenates the blob in the first column of every row.
                    Cursor cursor = (Cursor) obj;
                    // Works in two passes: collect each row's blob while summing lengths, then
                    // copy the blobs end to end. Rows of 3 and 5 bytes give an 8-byte result with
                    // the second blob starting at offset 3, and an empty cursor yields a
                    // zero-length array. Reading consumes the cursor from its current position.
                    ArrayList list = new ArrayList<>();
                    int total = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        total += blob.length;
                    }
                    byte[] result = new byte[total];
                    int offset = 0;
                    // The running offset keeps the blobs in row order with no gaps between them.
                    for (int index = 0; index < list.size(); index++) {
                        byte[] part = (byte[]) list.get(index);
                        System.arraycopy(part, 0, result, offset, part.length);
                        offset += part.length;
                    }
                    return result;
                } else if (((Cursor) obj).moveToNext()) {
                    return Long.valueOf(((Cursor) obj).getLong(0));
                }
                return null;
            } else {
                // Kind 1 reports whether another row exists, and moves the cursor onto that row as
                // a side effect.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            }
        } else {
            // Kind 0 checks the row count without moving the cursor.
            return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    /**
     * Passes the registrar's own component list through unchanged.
     */
    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Events are accepted and dropped.
     */
    @Override
    public void consume(yq.Event value) {
    }

    /**
     * Each kind reads one object shape from bundle. Keys are mostly Integer.toString(n, 36), so
     * fields 0 to 9 use the keys "0" to "9". Missing keys fall back to the default given on each
     * getter instead of failing, except where a check or a getClass call below rejects them.
     */
    @Override
    public va.Bundleable fromBundle(Bundle bundle) {
        // The track-group creator, used by kinds 18 and 25 to rebuild their nested group.
        FallbackDispatcher fallbackDispatcher = xa.TrackGroups.creator;
        switch (this.kind) {
            // Rating cases 0, 6, 12 and 13 first require key "0" to hold their type tag (0, 1, 2
            // and 3 here), so a bundle written for one rating type cannot be read as another.
            case 0:
                boolean z = true;
                if (bundle.getInt(Integer.toString(0, 36), -1) != 0) {
                    z = false;
                }
                app.prinevex.ui.Checks.checkArgument(z);
                // Key "1" tells whether a value was set; key "2" is read only in that case, and
                // otherwise the unset rating is built.
                return bundle.getBoolean(Integer.toString(1, 36), false) ? new va.HeartRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new va.HeartRating();
            case 1:
                // A missing id becomes the empty string; each nested object uses its own creator
                // when its bundle is present and a shared default instance when it is absent.
                String string = bundle.getString(Integer.toString(0, 36), "");
                string.getClass();
                Bundle bundle2 = bundle.getBundle(Integer.toString(1, 36));
                va.Timing timing = bundle2 == null ? va.Timing.f : (va.Timing) va.Timing.g.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(Integer.toString(2, 36));
                va.MediaMetadata mediaMetadata = bundle3 == null ? va.MediaMetadata.Z : (va.MediaMetadata) va.MediaMetadata.w0.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(Integer.toString(3, 36));
                va.Clipping clipping = bundle4 == null ? va.Clipping.g : (va.Clipping) va.Bundles.creator.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(Integer.toString(4, 36));
                return new va.MediaItem(string, clipping, null, timing, mediaMetadata, bundle5 == null ? va.Source.c : (va.Source) va.Source.d.fromBundle(bundle5));
            case 2:
                // Clipping bounds are checked before use: the start must be non-negative, and the
                // end must be either Long.MIN_VALUE, the default when the key is missing, or
                // non-negative; an end of -5 fails the check while a missing end passes.
                n5.ClippingBuilder clippingCreator = new n5.ClippingBuilder();
                FallbackDispatcher fallbackDispatcher2 = va.Bundles.creator;
                long j = bundle.getLong(Integer.toString(0, 36), 0L);
                app.prinevex.ui.Checks.checkArgument(j >= 0);
                clippingCreator.a = j;
                long j2 = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
                boolean z2 = true;
                if (j2 != Long.MIN_VALUE && j2 < 0) {
                    z2 = false;
                }
                app.prinevex.ui.Checks.checkArgument(z2);
                clippingCreator.b = j2;
                // Three independent flags, each false when absent.
                clippingCreator.c = bundle.getBoolean(Integer.toString(2, 36), false);
                clippingCreator.d = bundle.getBoolean(Integer.toString(3, 36), false);
                clippingCreator.e = bundle.getBoolean(Integer.toString(4, 36), false);
                return new va.Clipping(clippingCreator);
            case 3:
                // All three longs default to Long.MIN_VALUE + 1 and both floats to
                // -Float.MAX_VALUE when their keys are missing.
                return new va.Timing(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f), bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
            case 4:
                // Kind 4 takes the Uri, string and extras as stored, so each may be null.
                ExtrasBuilder extrasBuilder = new ExtrasBuilder();
                va.Source source = va.Source.c;
                extrasBuilder.a = (Uri) bundle.getParcelable(Integer.toString(0, 36));
                extrasBuilder.b = bundle.getString(Integer.toString(1, 36));
                extrasBuilder.c = bundle.getBundle(Integer.toString(2, 36));
                return new va.Source(extrasBuilder);
            case 5:
                // Text fields are copied straight across and stay null when absent; metadata keys
                // come from MediaMetadata.keyForField instead of base-36 strings.
                va.MetadataBuilder metadataBuilder = new va.MetadataBuilder();
                metadataBuilder.a = bundle.getCharSequence(va.MediaMetadata.keyForField(0));
                metadataBuilder.b = bundle.getCharSequence(va.MediaMetadata.keyForField(1));
                metadataBuilder.c = bundle.getCharSequence(va.MediaMetadata.keyForField(2));
                metadataBuilder.d = bundle.getCharSequence(va.MediaMetadata.keyForField(3));
                metadataBuilder.e = bundle.getCharSequence(va.MediaMetadata.keyForField(4));
                metadataBuilder.f = bundle.getCharSequence(va.MediaMetadata.keyForField(5));
                metadataBuilder.g = bundle.getCharSequence(va.MediaMetadata.keyForField(6));
                // The artwork bytes are cloned so the built metadata does not share its array with
                // the bundle, and the field-29 Integer stays null when that key is absent, which
                // keeps unset apart from 0.
                byte[] byteArray = bundle.getByteArray(va.MediaMetadata.keyForField(10));
                Integer valueOf = bundle.containsKey(va.MediaMetadata.keyForField(29)) ? Integer.valueOf(bundle.getInt(va.MediaMetadata.keyForField(29))) : null;
                metadataBuilder.j = byteArray == null ? null : (byte[]) byteArray.clone();
                metadataBuilder.k = valueOf;
                metadataBuilder.l = (Uri) bundle.getParcelable(va.MediaMetadata.keyForField(11));
                metadataBuilder.w = bundle.getCharSequence(va.MediaMetadata.keyForField(22));
                metadataBuilder.x = bundle.getCharSequence(va.MediaMetadata.keyForField(23));
                metadataBuilder.y = bundle.getCharSequence(va.MediaMetadata.keyForField(24));
                metadataBuilder.B = bundle.getCharSequence(va.MediaMetadata.keyForField(27));
                metadataBuilder.C = bundle.getCharSequence(va.MediaMetadata.keyForField(28));
                metadataBuilder.D = bundle.getCharSequence(va.MediaMetadata.keyForField(30));
                metadataBuilder.E = bundle.getBundle(va.MediaMetadata.keyForField(1000));
                // A rating is decoded only when its key exists and holds a non-null Bundle, using
                // the generic rating creator.
                if (bundle.containsKey(va.MediaMetadata.keyForField(8))) {
                    Bundle bundle6 = bundle.getBundle(va.MediaMetadata.keyForField(8));
                    if (bundle6 != null) {
                        metadataBuilder.h = (Rating) Rating.a.fromBundle(bundle6);
                    }
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(9))) {
                    Bundle bundle7 = bundle.getBundle(va.MediaMetadata.keyForField(9));
                    if (bundle7 != null) {
                        metadataBuilder.i = (Rating) Rating.a.fromBundle(bundle7);
                    }
                }
                // Primitive fields are assigned only when their key exists, so the builder keeps
                // its own default instead of the 0 or false that the getter would return.
                if (bundle.containsKey(va.MediaMetadata.keyForField(12))) {
                    metadataBuilder.m = bundle.getInt(va.MediaMetadata.keyForField(12));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(13))) {
                    metadataBuilder.n = bundle.getInt(va.MediaMetadata.keyForField(13));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(14))) {
                    metadataBuilder.o = bundle.getInt(va.MediaMetadata.keyForField(14));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(15))) {
                    metadataBuilder.p = bundle.getBoolean(va.MediaMetadata.keyForField(15));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(16))) {
                    metadataBuilder.q = bundle.getInt(va.MediaMetadata.keyForField(16));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(17))) {
                    metadataBuilder.r = bundle.getInt(va.MediaMetadata.keyForField(17));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(18))) {
                    metadataBuilder.s = bundle.getInt(va.MediaMetadata.keyForField(18));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(19))) {
                    metadataBuilder.t = bundle.getInt(va.MediaMetadata.keyForField(19));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(20))) {
                    metadataBuilder.u = bundle.getInt(va.MediaMetadata.keyForField(20));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(21))) {
                    metadataBuilder.v = bundle.getInt(va.MediaMetadata.keyForField(21));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(25))) {
                    metadataBuilder.z = bundle.getInt(va.MediaMetadata.keyForField(25));
                }
                if (bundle.containsKey(va.MediaMetadata.keyForField(26))) {
                    metadataBuilder.A = bundle.getInt(va.MediaMetadata.keyForField(26));
                }
                return new va.MediaMetadata(metadataBuilder);
            case 6:
                boolean z3 = true;
                if (bundle.getInt(Integer.toString(0, 36), -1) != 1) {
                    z3 = false;
                }
                app.prinevex.ui.Checks.checkArgument(z3);
                float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // A value of -1.0 in key "1" marks an unset percentage; any other value is passed
                // on as read.
                return f == -1.0f ? new va.PercentageRating() : new va.PercentageRating(f);
            // Every kind not listed, such as 7 to 10, 14, 17, 19 or 24, reads this four-field
            // payload; the third key read is passed as the last constructor argument, after the
            // byte array.
            default:
                int i10 = bundle.getInt(Integer.toString(0, 36), -1);
                int i11 = bundle.getInt(Integer.toString(1, 36), -1);
                int i12 = bundle.getInt(Integer.toString(2, 36), -1);
                byte[] byteArray4 = bundle.getByteArray(Integer.toString(3, 36));
                return new db.PayloadInfo(i10, i11, byteArray4, i12);
            // Kind 11 is the generic rating reader: the tag in key "0" picks the concrete creator,
            // and the whole bundle is handed on so that creator checks the tag again; a tag of 4,
            // or a missing tag read as -1, throws.
            case 11:
                int i = bundle.getInt(Integer.toString(0, 36), -1);
                if (i == 0) {
                    return va.HeartRating.d.fromBundle(bundle);
                }
                if (i == 1) {
                    return va.PercentageRating.c.fromBundle(bundle);
                }
                if (i != 2) {
                    if (i == 3) {
                        return ThumbRating.d.fromBundle(bundle);
                    }
                    throw new IllegalArgumentException(unnamed.Utils.concatInt("Unknown RatingType: ", i));
                }
                return StarRating.d.fromBundle(bundle);
            case 12:
                boolean z4 = true;
                if (bundle.getInt(Integer.toString(0, 36), -1) != 2) {
                    z4 = false;
                }
                app.prinevex.ui.Checks.checkArgument(z4);
                // The star count defaults to 5 when key "1" is missing, and a rating of -1.0
                // builds an unrated star rating with that count.
                int i2 = bundle.getInt(Integer.toString(1, 36), 5);
                float f2 = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                return f2 == -1.0f ? new StarRating(i2) : new StarRating(f2, i2);
            // Kind 13 accepts only tag 3, and key "1" tells whether key "2" holds a value.
            case 13:
                app.prinevex.ui.Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                return bundle.getBoolean(Integer.toString(1, 36), false) ? new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbRating();
            // Kind 15 builds a period with null identifiers; a missing ad state uses the shared
            // default instance.
            case 15:
                int i3 = bundle.getInt(Integer.toString(0, 36), 0);
                long j3 = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long j4 = bundle.getLong(Integer.toString(2, 36), 0);
                boolean z5 = bundle.getBoolean(Integer.toString(3, 36));
                Bundle bundle8 = bundle.getBundle(Integer.toString(4, 36));
                ya.AdPlaybackState playbackState = bundle8 != null ? (ya.AdPlaybackState) ya.AdPlaybackState.h.fromBundle(bundle8) : ya.AdPlaybackState.f;
                Period period = new Period();
                period.set(null, null, i3, j3, j4, playbackState, z5);
                return period;
            case 16:
                Bundle bundle9 = bundle.getBundle(Playback.key(1));
                va.MediaItem mediaItem = bundle9 != null ? (va.MediaItem) va.MediaItem.g.fromBundle(bundle9) : null;
                // The three time fields default to Long.MIN_VALUE + 1 when missing; the item and
                // the nested timing stay null when their bundles are absent.
                long j6 = bundle.getLong(Playback.key(2), -9223372036854775807L);
                long j7 = bundle.getLong(Playback.key(3), -9223372036854775807L);
                long j8 = bundle.getLong(Playback.key(4), -9223372036854775807L);
                boolean z6 = bundle.getBoolean(Playback.key(5), false);
                boolean z7 = bundle.getBoolean(Playback.key(6), false);
                Bundle bundle10 = bundle.getBundle(Playback.key(7));
                va.Timing timing2 = bundle10 != null ? (va.Timing) va.Timing.g.fromBundle(bundle10) : null;
                boolean z8 = bundle.getBoolean(Playback.key(8), false);
                long j9 = bundle.getLong(Playback.key(9), 0);
                long j10 = bundle.getLong(Playback.key(10), -9223372036854775807L);
                int i4 = bundle.getInt(Playback.key(11), 0);
                int i5 = bundle.getInt(Playback.key(12), 0);
                long j5 = bundle.getLong(Playback.key(13), 0);
                Playback playback = new Playback();
                // This call takes no argument for the key-8 flag, so that flag is stored directly
                // on the field afterwards.
                playback.c(Playback.w, mediaItem, null, j6, j7, j8, z6, z7, timing2, j9, j10, i4, i5, j5);
                playback.l = z8;
                return playback;
            case 18:
                Bundle bundle11 = bundle.getBundle(Integer.toString(0, 36));
                // The nested group is required: a missing key makes getClass throw
                // NullPointerException.
                bundle11.getClass();
                xa.TrackGroups trackGroups = (xa.TrackGroups) fallbackDispatcher.fromBundle(bundle11);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                // Missing arrays become default-filled arrays sized to the group's length a, so a
                // group of 4 with no stored arrays gets four zeros and four false values.
                int[] iArr = new int[trackGroups.a];
                if (intArray == null) {
                    intArray = iArr;
                }
                boolean[] booleanArray = bundle.getBooleanArray(Integer.toString(3, 36));
                boolean[] zArr = new boolean[trackGroups.a];
                if (booleanArray == null) {
                    booleanArray = zArr;
                }
                return new TrackSelectionInfo(trackGroups, bundle.getBoolean(Integer.toString(4, 36), false), intArray, booleanArray);
            case 20:
                // A missing track list yields the shared empty list; otherwise each entry is
                // mapped through the track creator and then copied into an array.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                qp.ReadOnlyCollection forArray = parcelableArrayList == null ? ImmutableLists.e : app.work.UseCases.mapList(va.Track.w0, parcelableArrayList);
                return new xa.TrackGroups(bundle.getString(Integer.toString(1, 36), ""), (va.Track[]) forArray.toArray(new va.Track[0]));
            // Kind 21 decodes each nested ad group in list order; a missing list gives zero
            // groups, and the two longs default to 0 and Long.MIN_VALUE + 1.
            case 21:
                ya.AdPlaybackState adPlaybackState = ya.AdPlaybackState.f;
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(Integer.toString(1, 36));
                ya.AdGroup[] adGroupArr;
                if (parcelableArrayList2 == null) {
                    adGroupArr = new ya.AdGroup[0];
                } else {
                    adGroupArr = new ya.AdGroup[parcelableArrayList2.size()];
                    for (int i6 = 0; i6 < parcelableArrayList2.size(); i6++) {
                        adGroupArr[i6] = (ya.AdGroup) ya.AdGroup.h.fromBundle((Bundle) parcelableArrayList2.get(i6));
                    }
                }
                return new ya.AdPlaybackState(adGroupArr, bundle.getLong(Integer.toString(2, 36), 0), bundle.getLong(Integer.toString(3, 36), -9223372036854775807L), bundle.getInt(Integer.toString(4, 36)));
            // Kind 22 replaces each missing array or list with an empty one, so the group it
            // constructs never receives a null array; the count defaults to -1.
            case 22:
                long j11 = bundle.getLong(ya.AdGroup.keyForField(0));
                int i7 = bundle.getInt(ya.AdGroup.keyForField(1), -1);
                ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(ya.AdGroup.keyForField(2));
                int[] intArray2 = bundle.getIntArray(ya.AdGroup.keyForField(3));
                long[] longArray = bundle.getLongArray(ya.AdGroup.keyForField(4));
                long j12 = bundle.getLong(ya.AdGroup.keyForField(5));
                boolean z9 = bundle.getBoolean(ya.AdGroup.keyForField(6));
                if (intArray2 == null) {
                    intArray2 = new int[0];
                }
                // toArray with a zero-length Uri array returns a Uri[] of the right size; a list
                // element that is not a Uri makes toArray throw ArrayStoreException.
                Uri[] uriArr = new Uri[0];
                if (parcelableArrayList3 != null) {
                    uriArr = (Uri[]) parcelableArrayList3.toArray(uriArr);
                }
                if (longArray == null) {
                    longArray = new long[0];
                }
                return new ya.AdGroup(j11, i7, intArray2, uriArr, longArray, j12, z9);
            // Cue fields are applied only when present so the builder's defaults remain; the text,
            // both alignments and the bitmap are also skipped when stored as null.
            case 23:
                za.CueBuilder cueBuilder = new za.CueBuilder();
                CharSequence charSequence = bundle.getCharSequence(za.Cue.keyForField(0));
                if (charSequence != null) {
                    cueBuilder.a = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(za.Cue.keyForField(1));
                if (alignment != null) {
                    cueBuilder.c = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(za.Cue.keyForField(2));
                if (alignment2 != null) {
                    cueBuilder.d = alignment2;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(za.Cue.keyForField(3));
                if (bitmap != null) {
                    cueBuilder.b = bitmap;
                }
                // The first value-and-type pair needs both field 4 and field 5; either one alone
                // is ignored.
                if (bundle.containsKey(za.Cue.keyForField(4)) && bundle.containsKey(za.Cue.keyForField(5))) {
                    float f3 = bundle.getFloat(za.Cue.keyForField(4));
                    int i8 = bundle.getInt(za.Cue.keyForField(5));
                    cueBuilder.e = f3;
                    cueBuilder.f = i8;
                }
                if (bundle.containsKey(za.Cue.keyForField(6))) {
                    cueBuilder.g = bundle.getInt(za.Cue.keyForField(6));
                }
                if (bundle.containsKey(za.Cue.keyForField(7))) {
                    cueBuilder.h = bundle.getFloat(za.Cue.keyForField(7));
                }
                if (bundle.containsKey(za.Cue.keyForField(8))) {
                    cueBuilder.i = bundle.getInt(za.Cue.keyForField(8));
                }
                // The second value-and-type pair, fields 10 and 9, likewise needs both keys before
                // either is applied.
                if (bundle.containsKey(za.Cue.keyForField(10)) && bundle.containsKey(za.Cue.keyForField(9))) {
                    float f4 = bundle.getFloat(za.Cue.keyForField(10));
                    int i9 = bundle.getInt(za.Cue.keyForField(9));
                    cueBuilder.k = f4;
                    cueBuilder.j = i9;
                }
                if (bundle.containsKey(za.Cue.keyForField(11))) {
                    cueBuilder.l = bundle.getFloat(za.Cue.keyForField(11));
                }
                if (bundle.containsKey(za.Cue.keyForField(12))) {
                    cueBuilder.m = bundle.getFloat(za.Cue.keyForField(12));
                }
                // Field 13 sets o and turns n on, but the next check turns n off unless field 14
                // is true, so n ends true only when field 13 exists and field 14 is stored as
                // true.
                if (bundle.containsKey(za.Cue.keyForField(13))) {
                    cueBuilder.o = bundle.getInt(za.Cue.keyForField(13));
                    cueBuilder.n = true;
                }
                if (!bundle.getBoolean(za.Cue.keyForField(14), false)) {
                    cueBuilder.n = false;
                }
                if (bundle.containsKey(za.Cue.keyForField(15))) {
                    cueBuilder.p = bundle.getInt(za.Cue.keyForField(15));
                }
                if (bundle.containsKey(za.Cue.keyForField(16))) {
                    cueBuilder.q = bundle.getFloat(za.Cue.keyForField(16));
                }
                return cueBuilder.build();
            // Kind 25 requires both the group bundle and the int array; if either is missing,
            // getClass throws NullPointerException.
            case 25:
                Bundle bundle12 = bundle.getBundle(Integer.toString(0, 36));
                bundle12.getClass();
                xa.TrackGroups trackGroups2 = (xa.TrackGroups) fallbackDispatcher.fromBundle(bundle12);
                int[] intArray3 = bundle.getIntArray(Integer.toString(1, 36));
                intArray3.getClass();
                return new ab.Holder(trackGroups2, app.work.UseCases.asList(intArray3));
        }
    }

    /**
     * Ignores the request and returns an already completed result holding null.
     */
    @Override
    public qo.AsyncResult toResult(Object obj) {
        ur.Request request = (ur.Request) obj;
        return app.presentation.airline.TaskUtils.completedTask(null);
    }

    /**
     * Every kind does the same thing: cast obj, which throws ClassCastException on a wrong type,
     * and call getClass, which throws NullPointerException on null.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AddressDao addressDao = (AddressDao) obj;
                addressDao.getClass();
                return;
            case 1:
                AddressDao addressDao2 = (AddressDao) obj;
                addressDao2.getClass();
                return;
            case 2:
                AddressDao addressDao3 = (AddressDao) obj;
                addressDao3.getClass();
                return;
            default:
                AddressDao addressDao4 = (AddressDao) obj;
                addressDao4.getClass();
                return;
        }
    }

    /**
     * Kind 25 yields 403 and every other kind yields -1; outcome is not read.
     */
    @Override
    public Object getStatusCode(qo.Outcome outcome) {
        switch (this.kind) {
            case 25:
                Object obj = dr.Placeholders.value;
                return 403;
            default:
                Object obj2 = dr.Placeholders.value;
                return -1;
        }
    }

    /**
     * Keeps only i as kind; the field type and exception arguments are not stored.
     */
    public FallbackDispatcher(FieldType fieldType, Exception exc, int i) {
        this.kind = i;
    }
}
