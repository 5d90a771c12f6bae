/*
 * Decodes one SCTE-35 splice information section from a sample buffer into a Metadata entry,
 * adjusting splice times with a timestamp adjuster kept across calls. j first replaces the
 * adjuster when there is none or the sample's count no longer matches its offset. It then reads
 * the section header bit by bit to get the pts adjustment, the command length and the command
 * type. A second byte reader, moved past the 14 header bytes, hands the command body to the parser
 * for that type: schedule, insert, time signal or private. Type 0 yields a SpliceNullCommand, and
 * unknown types give an empty Metadata.
 */
package app.scte35;

import media.ByteReader;
import media.CacheManager;
import app.state.CounterState;

import com.appsamurai.peltedor.exoplayer2.common.metadata.Metadata;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.PrivateCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.SpliceCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.SpliceInsertCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.SpliceNullCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.SpliceScheduleCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.TimeSignalCommand;
import com.google.android.gms.internal.measurement.l4_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bitstream.BitReader;

public final class Scte35Decoder extends l4_2 {
    /**
     * Reads the command body byte by byte; it shares the buffer with scratchBits but keeps its own
     * position.
     */
    public final ByteReader bitReader = new ByteReader();
    /**
     * Reads the section header bit by bit; it is reset on every call before use.
     */
    public final BitReader scratchBits = new BitReader(4);
    /**
     * Created in j when absent and replaced whenever the sample's count differs from its offset;
     * passed to the insert and time signal parsers.
     */
    public CacheManager timestampAdjuster;

    @Override
    public final Metadata j(CounterState mediaSample, ByteBuffer buffer) {
        CacheManager timestampAdjuster = this.timestampAdjuster;
        long adjusterOffset = 0L;
        if (timestampAdjuster != null) {
            // the offset is read under the adjuster's lock
            synchronized (timestampAdjuster) {
                adjusterOffset = timestampAdjuster.timestampOffset;
            }
        }
        // a new adjuster is created when there is none or the sample's offset no longer matches
        if (timestampAdjuster == null || mediaSample.count != adjusterOffset) {
            this.timestampAdjuster = new CacheManager(mediaSample.time);
            // From here on, the parsers read this.timestampAdjuster, so they get the new adjuster
            // rather than the stale local copy.
            this.timestampAdjuster.adjustSampleTimestamp(mediaSample.time - mediaSample.count);
        }
        // buffer.array() needs an array-backed buffer, and the limit, not the capacity, is passed
        // to both readers as the size.
        byte[] data = buffer.array();
        int size = buffer.limit();
        ByteReader sectionData = this.bitReader;
        sectionData.reset(size, data);
        BitReader sectionHeader = this.scratchBits;
        sectionHeader.reset(size, data);
        // The 39 skipped bits are the table id, the syntax and private flags, reserved bits,
        // section length, protocol version, encrypted flag and encryption algorithm that precede
        // pts_adjustment.
        sectionHeader.skipBits(39);
        // pts_adjustment is 33 bits: the top bit is shifted above the low 32.
        long ptsAdjustment = ((long) sectionHeader.readBits(1) << 32) | ((long) sectionHeader.readBits(32));
        // Skips the 8-bit cw_index and the 12-bit tier.
        sectionHeader.skipBits(20);
        // splice_command_length, used only by the private command to size its payload.
        int length = sectionHeader.readBits(12);
        int spliceCommandType = sectionHeader.readBits(8);
        // 14 bytes equal the 112 header bits just read (39 + 33 + 20 + 12 + 8), so sectionData now
        // points at the command body.
        sectionData.skipBytes(14);
        SpliceCommand spliceCommand;
        switch (spliceCommandType) {
            case 0:
                spliceCommand = new SpliceNullCommand();
                break;
            case 4:
                spliceCommand = parseSpliceSchedule(sectionData);
                break;
            case 5:
                spliceCommand = parseSpliceInsert(sectionData, ptsAdjustment, this.timestampAdjuster);
                break;
            case 6:
                spliceCommand = parseTimeSignal(sectionData, ptsAdjustment, this.timestampAdjuster);
                break;
            case 255:
                spliceCommand = parsePrivateCommand(sectionData, length, ptsAdjustment);
                break;
            default:
                spliceCommand = null;
                break;
        }
        return spliceCommand == null ? new Metadata() : new Metadata(spliceCommand);
    }

    private static PrivateCommand parsePrivateCommand(ByteReader sectionData, int length, long ptsAdjustment) {
        long identifier = sectionData.readUnsignedInt();
        // The 4-byte identifier is counted in the length: a length of 10 leaves 6 payload bytes,
        // and a length under 4 gives a negative array size, which throws.
        int commandLength = length - 4;
        byte[] privateBytes = new byte[commandLength];
        sectionData.readBytes(0, commandLength, privateBytes);
        return new PrivateCommand(identifier, privateBytes, ptsAdjustment);
    }

    private static SpliceScheduleCommand parseSpliceSchedule(ByteReader sectionData) {
        // The count is one unsigned byte, so a command holds at most 255 events.
        int spliceCount = sectionData.readUnsignedByte();
        ArrayList<ScreenHost> events = new ArrayList<>(spliceCount);
        for (int i = 0; i < spliceCount; i++) {
            long spliceEventId = sectionData.readUnsignedInt();
            // Only the top bit of this byte is the cancel flag; a cancelled event reads nothing
            // more and keeps the defaults below.
            boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 128) != 0;
            ArrayList<AddressDao> componentSpliceList = new ArrayList<>();
            // Long.MIN_VALUE + 1 marks a time or duration that was not present.
            long utcSpliceTime = -9223372036854775807L;
            long breakDuration = -9223372036854775807L;
            boolean outOfNetworkIndicator = false;
            boolean programSpliceFlag = false;
            boolean autoReturn = false;
            int uniqueProgramId = 0;
            int availNum = 0;
            int availsExpected = 0;
            if (!spliceEventCancelIndicator) {
                int spliceFlags = sectionData.readUnsignedByte();
                outOfNetworkIndicator = (spliceFlags & 128) != 0;
                programSpliceFlag = (spliceFlags & 64) != 0;
                boolean hasBreakDuration = (spliceFlags & 32) != 0;
                // A program splice carries one 32-bit UTC time; otherwise each component has a tag
                // byte and its own 32-bit time.
                if (programSpliceFlag) {
                    utcSpliceTime = sectionData.readUnsignedInt();
                }
                if (!programSpliceFlag) {
                    int componentSpliceCount = sectionData.readUnsignedByte();
                    componentSpliceList = new ArrayList<>(componentSpliceCount);
                    for (int j = 0; j < componentSpliceCount; j++) {
                        int componentTag = sectionData.readUnsignedByte();
                        long componentUtcSpliceTime = sectionData.readUnsignedInt();
                        componentSpliceList.add(new AddressDao(componentTag, componentUtcSpliceTime));
                    }
                }
                if (hasBreakDuration) {
                    long duration = sectionData.readUnsignedByte();
                    autoReturn = (duration & 128) != 0;
                    // The 33-bit duration is in 90 kHz ticks; multiplying by 1000 and dividing by
                    // 90 gives microseconds, so 90000 ticks become 1000000.
                    breakDuration = (((duration & 1) << 32) | sectionData.readUnsignedInt()) * 1000 / 90;
                }
                // These three fields are read for every event that is not cancelled.
                uniqueProgramId = sectionData.readUnsignedShort();
                availNum = sectionData.readUnsignedByte();
                availsExpected = sectionData.readUnsignedByte();
            }
            events.add(new ScreenHost(
                    spliceEventId,
                    spliceEventCancelIndicator,
                    outOfNetworkIndicator,
                    programSpliceFlag,
                    componentSpliceList,
                    utcSpliceTime,
                    autoReturn,
                    breakDuration,
                    uniqueProgramId,
                    availNum,
                    availsExpected));
        }
        return new SpliceScheduleCommand(events);
    }

    private static SpliceInsertCommand parseSpliceInsert(
            ByteReader sectionData, long ptsAdjustment, CacheManager timestampAdjuster) {
        long spliceEventId = sectionData.readUnsignedInt();
        // Same cancel flag as in a schedule event; when it is set, only the id is read.
        boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 128) != 0;
        boolean outOfNetworkIndicator = false;
        boolean programSpliceFlag = false;
        boolean spliceImmediateFlag = false;
        boolean autoReturn = false;
        List<SpliceComponent> components = Collections.emptyList();
        long pts = -9223372036854775807L;
        long breakDuration = -9223372036854775807L;
        int uniqueProgramId = 0;
        int availNum = 0;
        int availsExpected = 0;
        if (!spliceEventCancelIndicator) {
            int flags = sectionData.readUnsignedByte();
            outOfNetworkIndicator = (flags & 0x80) != 0;
            programSpliceFlag = (flags & 0x40) != 0;
            boolean hasDuration = (flags & 0x20) != 0;
            // 0x10 is the splice-immediate flag, which a schedule event does not read.
            spliceImmediateFlag = (flags & 0x10) != 0;
            // Only a timed program splice reads a pts here; an immediate one keeps the unset
            // marker.
            if (programSpliceFlag && !spliceImmediateFlag) {
                pts = TimeSignalCommand.a(ptsAdjustment, sectionData);
            }
            if (!programSpliceFlag) {
                int componentCount = sectionData.readUnsignedByte();
                components = new ArrayList<>(componentCount);
                for (int i = 0; i < componentCount; i++) {
                    int componentTag = sectionData.readUnsignedByte();
                    // Immediate components read no time of their own and keep the unset marker,
                    // which is still passed to adjustTimestamp.
                    long componentPts =
                            spliceImmediateFlag ? -9223372036854775807L : TimeSignalCommand.a(ptsAdjustment, sectionData);
                    components.add(new SpliceComponent(componentPts, componentTag, timestampAdjuster.adjustTimestamp(componentPts)));
                }
            }
            if (hasDuration) {
                long duration = sectionData.readUnsignedByte();
                autoReturn = (duration & 0x80) != 0;
                // Same 33-bit tick count and microsecond conversion as in parseSpliceSchedule.
                breakDuration = ((duration & 0x01) << 32) | sectionData.readUnsignedInt();
                breakDuration = breakDuration * 1000 / 90;
            }
            uniqueProgramId = sectionData.readUnsignedShort();
            availNum = sectionData.readUnsignedByte();
            availsExpected = sectionData.readUnsignedByte();
        }

        return new SpliceInsertCommand(
                spliceEventId,
                spliceEventCancelIndicator,
                outOfNetworkIndicator,
                programSpliceFlag,
                spliceImmediateFlag,
                pts,
                timestampAdjuster.adjustTimestamp(pts),
                components,
                autoReturn,
                breakDuration,
                uniqueProgramId,
                availNum,
                availsExpected);
    }

    private static TimeSignalCommand parseTimeSignal(
            ByteReader sectionData, long ptsAdjustment, CacheManager timestampAdjuster) {
        // A time signal holds only a splice time, stored both as read and as adjusted.
        long ptsTime = TimeSignalCommand.a(ptsAdjustment, sectionData);
        return new TimeSignalCommand(ptsTime, timestampAdjuster.adjustTimestamp(ptsTime));
    }
}
