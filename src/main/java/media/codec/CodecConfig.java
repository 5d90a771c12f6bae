/*
 * Parses the decoder configuration records of AVC (H.264) and HEVC (H.265) video into a
 * CodecConfig. Each parser reads the NAL unit length size and the parameter-set NAL units from a
 * ByteReader, prefixing every NAL with a four-byte start code. It decodes an SPS through NalUtil
 * to get width, height, pixel aspect ratio and a codecs string such as avc1.64001F. AVC keeps one
 * byte array per NAL, while HEVC concatenates all NALs into one array. An
 * ArrayIndexOutOfBoundsException while parsing is rethrown as an ErrorInfo parse error.
 */
package media.codec;

import buffer.ByteReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import errors.ErrorInfo;

import app.presentation.airline.Preconditions;

import nal.AvcSpsInfo;
import nal.HevcSpsInfo;
import nal.NalUtil;

public final class CodecConfig {
    /**
     * Parameter-set NALs, each led by a four-byte start code: one array per NAL for AVC, one
     * concatenated array for HEVC, and empty when the HEVC record has none.
     */
    public final List nalUnits;
    /**
     * Bytes in each NAL length prefix of the samples, taken from the record's low two bits plus
     * one.
     */
    public final int nalUnitLengthSize;
    /**
     * Width and height are -1 when no SPS was decoded.
     */
    public final int width;
    public final int height;
    public final float pixelAspectRatio;
    /**
     * Codec string built from the SPS, or null when there is none.
     */
    public final String codecs;

    public CodecConfig(List list, int len, int width, int height, float pixelAspectRatio, String codecs) {
        nalUnits = list;
        nalUnitLengthSize = len;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    /**
     * Reads an AVCDecoderConfigurationRecord from the reader's position and leaves the reader just
     * after the last PPS.
     */
    public static CodecConfig parseAvcConfig(ByteReader reader) throws ErrorInfo {
        int width;
        int height;
        float pixelAspectRatio;
        String codecs;
        try {
            // Skips configuration version, profile, profile compatibility and level; the values
            // used later come from the SPS itself.
            reader.skip(4);
            // Holds the length size after adding one; a size of 3 is rejected, and that
            // IllegalStateException is not caught below, so it propagates unchanged.
            int lengthSizeMinusOne = (reader.readUnsignedByte() & 3) + 1;
            if (lengthSizeMinusOne == 3) {
                throw new IllegalStateException();
            }
            ArrayList nalUnits = new ArrayList();
            // Low five bits give the SPS count; the upper bits are reserved in the format.
            int numSps = reader.readUnsignedByte() & 31;
            for (int i = 0; i < numSps; i++) {
                int spsSize = reader.readUnsignedShort();
                // The payload offset is recorded before skipping so the bytes can be copied from
                // reader.data right after the start code.
                int start = reader.position;
                reader.skip(spsSize);
                byte[] inBuffer = reader.data;
                byte[] nal = new byte[spsSize + 4];
                System.arraycopy(Preconditions.startCode, 0, nal, 0, 4);
                System.arraycopy(inBuffer, start, nal, 4, spsSize);
                nalUnits.add(nal);
            }
            // The PPS count uses the whole byte, unlike the masked SPS count.
            int numPps = reader.readUnsignedByte();
            for (int j = 0; j < numPps; j++) {
                int start = reader.readUnsignedShort();
                int ppsStart = reader.position;
                reader.skip(start);
                byte[] inBuffer = reader.data;
                byte[] nal = new byte[start + 4];
                System.arraycopy(Preconditions.startCode, 0, nal, 0, 4);
                System.arraycopy(inBuffer, ppsStart, nal, 4, start);
                nalUnits.add(nal);
            }
            // Only the first SPS is decoded, starting at offset 4 to pass over the start code.
            if (numSps > 0) {
                byte[] sps = (byte[]) nalUnits.get(0);
                byte[] copy = (byte[]) nalUnits.get(0);
                AvcSpsInfo avcSpsInfo = NalUtil.parseAvcSps(4, sps.length, copy);
                width = avcSpsInfo.width;
                height = avcSpsInfo.height;
                pixelAspectRatio = avcSpsInfo.pixelAspectRatio;
                int profileIdc = avcSpsInfo.profileIdc;
                int profileCompatibility = avcSpsInfo.profileCompatibility;
                int levelIdc = avcSpsInfo.levelIdc;
                // Example: profile 100, compatibility 0 and level 31 give avc1.64001F.
                codecs = String.format("avc1.%02X%02X%02X", profileIdc, profileCompatibility, levelIdc);
            } else {
                codecs = null;
                width = -1;
                height = -1;
                pixelAspectRatio = 1.0f;
            }
            return new CodecConfig(nalUnits, lengthSizeMinusOne, width, height, pixelAspectRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ErrorInfo.createParseError("Error parsing AVC config", e);
        }
    }

    /**
     * Reads an HEVCDecoderConfigurationRecord in two passes over the NAL arrays: one sizes the
     * output buffer and one copies into it.
     */
    public static CodecConfig parseHevcConfig(ByteReader reader) throws ErrorInfo {
        String codecs;
        int width;
        int height;
        float pixelAspectRatio;
        List emptyList;
        try {
            // Skips the fixed header up to the byte whose low two bits hold the length size minus
            // one.
            reader.skip(21);
            int lengthSizeMinusOne = reader.readUnsignedByte() & 3;
            int numberOfArrays = reader.readUnsignedByte();
            int csdLength = 0;
            // Saved so the second pass can rewind to the first array header.
            int csdStartPosition = reader.position;
            for (int i = 0; i < numberOfArrays; i++) {
                reader.skip(1);
                int numberOfNalUnits = reader.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = reader.readUnsignedShort();
                    // Each NAL needs its length plus four start-code bytes; NALs of 24 and 40
                    // bytes give 28 + 44 = 72.
                    csdLength += nalUnitLength + 4;
                    reader.skip(nalUnitLength);
                }
            }
            reader.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            int width2 = -1;
            int height2 = -1;
            float pixelAspectRatio2 = 1.0f;
            String codecs2 = null;
            int bufferPosition = 0;
            for (int i2 = 0; i2 < numberOfArrays; i2++) {
                // The second pass reads the array header instead of skipping it, keeping its low
                // seven bits as the NAL type.
                int nalUnitType = reader.readUnsignedByte() & 127;
                int numberOfNalUnits = reader.readUnsignedShort();
                for (int j2 = 0; j2 < numberOfNalUnits; j2++) {
                    int nalUnitLength = reader.readUnsignedShort();
                    System.arraycopy(NalUtil.startCode, 0, buffer, bufferPosition, 4);
                    int bufferPosition2 = bufferPosition + 4;
                    System.arraycopy(reader.data, reader.position, buffer, bufferPosition2, nalUnitLength);
                    // Type 33 is the HEVC SPS; the first NAL of each such array is decoded, and
                    // its values become the result.
                    if (nalUnitType == 33 && j2 == 0) {
                        // The SPS is parsed in place in the output buffer, from just after the
                        // start code to the end of the NAL.
                        HevcSpsInfo hevcSpsInfo = NalUtil.parseHevcSps(bufferPosition2, bufferPosition2 + nalUnitLength, buffer);
                        width2 = hevcSpsInfo.width;
                        height2 = hevcSpsInfo.height;
                        pixelAspectRatio2 = hevcSpsInfo.pixelAspectRatio;
                        int profileSpace = hevcSpsInfo.generalProfileSpace;
                        boolean tierFlag = hevcSpsInfo.generalTierFlag;
                        int profileIdc = hevcSpsInfo.generalProfileIdc;
                        int levelIdc = hevcSpsInfo.generalLevelIdc;
                        int[] compatibilityFlags = hevcSpsInfo.compatibilityFlags;
                        codecs2 = Preconditions.buildHevcCodecString(profileSpace, profileIdc, levelIdc, hevcSpsInfo.constraintFlags, tierFlag, compatibilityFlags);
                    }
                    bufferPosition = bufferPosition2 + nalUnitLength;
                    // Moves the reader past the payload just copied, because the copy read
                    // reader.data directly without advancing the position.
                    reader.skip(nalUnitLength);
                }
            }
            // No NAL units gives an empty list; otherwise one array holds every NAL back to back.
            if (csdLength == 0) {
                emptyList = Collections.emptyList();
                codecs = codecs2;
                width = width2;
                height = height2;
                pixelAspectRatio = pixelAspectRatio2;
            } else {
                codecs = codecs2;
                width = width2;
                height = height2;
                pixelAspectRatio = pixelAspectRatio2;
                emptyList = Collections.singletonList(buffer);
            }
            // Adds one to turn the stored field into the length size in bytes.
            return new CodecConfig(emptyList, lengthSizeMinusOne + 1, width, height, pixelAspectRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ErrorInfo.createParseError("Error parsing HEVC config", e);
        }
    }
}
