/*
 * Holds a media item's layer list, a layers URL, a title and a list of items, all of them
 * optional. The mask constructor fills each field from its bit and leaves it null when the bit is
 * clear, while the two-argument constructor sets only layers and layersUrl. equals, hashCode and
 * toString look only at layers and layersUrl, so two items that differ just in title or items
 * compare equal.
 */
package app.peltedor.layer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class PeltedorMediaItem {
    /**
     * layers, title and items are not final and can be reassigned. Reassigning layers changes
     * hashCode, so an item should not be changed while it sits in a hash-based collection.
     */
    public List layers;
    public final String layersUrl;
    public String title;
    public List items;

    // Deserialization constructor: each bit of mask tells whether the matching field was present.
    public PeltedorMediaItem(int i, List list, String str, String str2, List list2) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, PeltedorMediaItemSerializer.descriptor);
            throw null;
        }
        // Bit 0 maps to layers, bit 1 to layersUrl, bit 2 to title and bit 3 to items. For
        // example, mask 3 sets layers and layersUrl and leaves title and items null.
        if ((i & 1) == 0) {
            this.layers = null;
        } else {
            this.layers = list;
        }
        if ((i & 2) == 0) {
            this.layersUrl = null;
        } else {
            this.layersUrl = str;
        }
        if ((i & 4) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 8) == 0) {
            this.items = null;
        } else {
            this.items = list2;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        List list = this.layers;
        int i2 = 0;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        // A null list or URL adds 0, so an item with both null hashes to 0.
        int i3 = i * 31;
        String str = this.layersUrl;
        if (str != null) {
            i2 = str.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PeltedorMediaItem(layers=");
        sb.append(this.layers).append(", layersUrl=");
        return HashCombiner.closeWith(sb, this.layersUrl, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorMediaItem)) {
            return false;
        }
        PeltedorMediaItem peltedorMediaItem = (PeltedorMediaItem) obj;
        if (!Intrinsics.areEqual(this.layers, peltedorMediaItem.layers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layersUrl, peltedorMediaItem.layersUrl)) {
            return false;
        }
        return true;
    }

    /**
     * title and items keep Java's default of null here.
     */
    public PeltedorMediaItem(String layersUrl, ArrayList list) {
        this.layers = list;
        this.layersUrl = layersUrl;
    }
}
