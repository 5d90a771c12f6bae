/*
 * Indexes timed text cues by their start and end times for the FrameIndex lookups. bounds keeps
 * each cue's start and end in input order. sortedBounds holds the same values sorted, and these
 * are the times that getIndexForTimeUs, getTimeUs and getCueCount work with. getCues scans bounds
 * for the cues active at a time and gives cues without a set line stacked negative line numbers.
 */
package app.index;

import app.prinevex.ui.ClubPassengerCards;
import app.decoder.FrameIndex;
import app.model2.CueComparator;
import cues.TextCue;
import cues.TextCueBuilder;
import mediautil.ArraySearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TimestampIndex implements FrameIndex {
    public final List entries;
    public final long[] bounds;
    public final long[] sortedBounds;

    /**
     * For two cues spanning 0 to 5 and 2 to 8, bounds is {0,5,2,8} and sortedBounds is {0,2,5,8},
     * so getCueCount returns 4. The list is copied, so later changes to the argument do not reach
     * entries.
     */
    public TimestampIndex(ArrayList list) {
        this.entries = Collections.unmodifiableList(new ArrayList(list));
        this.bounds = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            TimedCue cue = (TimedCue) list.get(i);
            int idx = i * 2;
            long[] longs = this.bounds;
            longs[idx] = cue.startTimeUs;
            longs[idx + 1] = cue.endTimeUs;
        }
        long[] longs2 = this.bounds;
        long[] copy = Arrays.copyOf(longs2, longs2.length);
        this.sortedBounds = copy;
        Arrays.sort(copy);
    }

    @Override
    public final int getIndexForTimeUs(long j) {
        long[] longs = this.sortedBounds;
        int binarySearch = ArraySearch.binarySearch(longs, j, false);
        // An index at or past the end of the array is reported as -1.
        if (binarySearch < longs.length) {
            return binarySearch;
        }
        return -1;
    }

    @Override
    public final long getTimeUs(int i) {
        // i must lie in [0, length) of sortedBounds, or checkArgument fails.
        ClubPassengerCards.checkArgument(i >= 0);
        long[] longs = this.sortedBounds;
        ClubPassengerCards.checkArgument(i < longs.length);
        return longs[i];
    }

    @Override
    public final List getCues(long j) {
        ArrayList result = new ArrayList();
        ArrayList unsetLineCues = new ArrayList();
        for (int i = 0; i < this.entries.size(); i++) {
            // The start is inclusive and the end exclusive, so a cue spanning 2 to 8 is active at
            // time 2 but not at time 8.
            if (this.bounds[i * 2] <= j && j < this.bounds[(i * 2) + 1]) {
                TimedCue cue = (TimedCue) this.entries.get(i);
                // -3.4028235E38f marks a cue without a set line
                if (cue.text.line == -3.4028235E38f) {
                    unsetLineCues.add(cue);
                } else {
                    result.add(cue.text);
                }
            }
        }
        // Cues without a set line are sorted with CueComparator(16) and then given lines -1, -2
        // and so on, in sorted order and with lineType 1. They are appended after the cues whose
        // line is already set.
        Collections.sort(unsetLineCues, new CueComparator(16));
        for (int i2 = 0; i2 < unsetLineCues.size(); i2++) {
            TextCue text = ((TimedCue) unsetLineCues.get(i2)).text;
            TextCueBuilder builder = new TextCueBuilder(text);
            builder.line = -1 - i2;
            builder.lineType = 1;
            result.add(builder.build());
        }
        return result;
    }

    @Override
    public final int getCueCount() {
        return this.sortedBounds.length;
    }
}
