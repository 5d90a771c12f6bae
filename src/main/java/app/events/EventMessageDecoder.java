/*
 * Decodes an event message from raw bytes. The buffer's backing array, up to its limit, is wrapped
 * in a ByteReader, and readEventMessage reads two strings, then two longs, and takes every
 * remaining byte as the payload. The result is wrapped in a single-entry Metadata.
 */
package app.events;

import bytes.ByteReader;

import com.appsamurai.peltedor.exoplayer2.common.metadata.Metadata;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.emsg.EventMessage;
import com.google.android.gms.internal.measurement.l4_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

import app.state.CounterState;

public final class EventMessageDecoder extends l4_2 {
    public static EventMessage readEventMessage(ByteReader byteReader) {
        String firstText = byteReader.readString();
        // getClass() throws NullPointerException on a null string, so a missing text field fails
        // here rather than inside EventMessage.
        firstText.getClass();
        String secondText = byteReader.readString();
        secondText.getClass();
        long firstValue = byteReader.readLong();
        long secondValue = byteReader.readLong();
        byte[] data = byteReader.data;
        int position = byteReader.position;
        return new EventMessage(firstText, secondText, firstValue, secondValue, Arrays.copyOfRange(data, position, byteReader.limit));
    }

    @Override // com.google.android.gms.internal.measurement.l4_2
    public final Metadata j(CounterState counterState, ByteBuffer byteBuffer) {
        return new Metadata(readEventMessage(new ByteReader(byteBuffer.array(), byteBuffer.limit())));
    }
}
