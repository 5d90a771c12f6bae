/*
 * Rebuilds parcel data into one of many metadata, download, requirement or token objects, choosing
 * the class by the int type fixed at construction. createFromParcel and newArray switch on the
 * same numbers, so one instance produces objects and arrays of the same class. A type outside 0 to
 * 28 falls to the JWT branch in both. Each branch must read the parcel in the order its writer
 * wrote it, and most hand the parcel straight to the target class's constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.appsamurai.peltedor.exoplayer2.core.offline.DownloadRequest;
import com.appsamurai.peltedor.exoplayer2.core.scheduler.Requirements;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.dvbsi.AppInfoTable;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.emsg.EventMessage;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.flac.PictureFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.flac.VorbisComment;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.icy.IcyHeaders;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.icy.IcyInfo;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.ApicFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.BinaryFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.ChapterFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.ChapterTocFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.CommentFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.GeobFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.InternalFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.MlltFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.PrivFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.TextInformationFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.id3.UrlLinkFrame;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.mp4.MdtaMetadataEntry;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.mp4.MotionPhotoMetadata;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.mp4.SmtaMetadataEntry;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.PrivateCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.SpliceInsertCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.SpliceNullCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.SpliceScheduleCommand;
import com.appsamurai.peltedor.exoplayer2.extractor.metadata.scte35.TimeSignalCommand;
import com.appsamurai.peltedor.exoplayer2.hls.HlsTrackMetadataEntry;
import com.auth0.android.jwt.JWT;

import java.util.Objects;

/**
 * Each instance serves exactly one type, so a different class needs a different instance; for
 * example, type 17 yields TextInformationFrame objects and TextInformationFrame[] arrays.
 */
public final class MetadataParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both switches; because it is final, an instance never changes the
     * class it builds.
     */
    public final int type;

    public MetadataParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Adding a class means adding the same case number here and in newArray. Otherwise one
        // switch falls to the JWT default and the array type no longer matches the created
        // objects.
        switch (this.type) {
            case 0:
                return new DownloadRequest(parcel);
            case 1:
                // Requirements is rebuilt from a single int read straight from the parcel, not
                // from the parcel itself.
                return new Requirements(parcel.readInt());
            case 2: {
                // The string is read before the int, so the writer must put the text first.
                // requireNonNull turns a null string into a NullPointerException before
                // AppInfoTable sees it.
                String text = parcel.readString();
                Objects.requireNonNull(text);
                return new AppInfoTable(parcel.readInt(), text);
            }
            case 3:
                return new EventMessage(parcel);
            case 4:
                return new PictureFrame(parcel);
            case 5:
                return new VorbisComment(parcel);
            case 6:
                return new IcyHeaders(parcel);
            case 7:
                return new IcyInfo(parcel);
            case 8:
                return new ApicFrame(parcel);
            case 9:
                return new BinaryFrame(parcel);
            case 10:
                return new ChapterFrame(parcel);
            case 11:
                return new ChapterTocFrame(parcel);
            case 12:
                return new CommentFrame(parcel);
            case 13:
                return new GeobFrame(parcel);
            case 14:
                return new InternalFrame(parcel);
            case 15:
                return new MlltFrame(parcel);
            case 16:
                return new PrivFrame(parcel);
            case 17:
                return new TextInformationFrame(parcel);
            case 18:
                return new UrlLinkFrame(parcel);
            case 19:
                return new MdtaMetadataEntry(parcel);
            case 20:
                return new MotionPhotoMetadata(parcel);
            case 21:
                return new SmtaMetadataEntry(parcel);
            case 22:
                return new PrivateCommand(parcel);
            case 23:
                return new SpliceInsertCommand(parcel);
            case 24:
                // This branch consumes no parcel data, so the writer must write none for it.
                return new SpliceNullCommand();
            case 25:
                return new SpliceScheduleCommand(parcel);
            case 26:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument and the second long the second.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 27:
                // Fully qualified because the simple name VorbisComment already refers to the flac
                // class used by case 5; these are two different classes.
                return new com.appsamurai.peltedor.exoplayer2.extractor.metadata.vorbis.VorbisComment(parcel);
            case 28:
                return new HlsTrackMetadataEntry(parcel);
            default:
                // Every other value, including negatives, reads one string and builds a JWT from
                // it.
                return new JWT(parcel.readString());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Must mirror createFromParcel case for case. The size goes straight into the array, so a
        // negative size throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new DownloadRequest[size];
            case 1:
                return new Requirements[size];
            case 2:
                return new AppInfoTable[size];
            case 3:
                return new EventMessage[size];
            case 4:
                return new PictureFrame[size];
            case 5:
                return new VorbisComment[size];
            case 6:
                return new IcyHeaders[size];
            case 7:
                return new IcyInfo[size];
            case 8:
                return new ApicFrame[size];
            case 9:
                return new BinaryFrame[size];
            case 10:
                return new ChapterFrame[size];
            case 11:
                return new ChapterTocFrame[size];
            case 12:
                return new CommentFrame[size];
            case 13:
                return new GeobFrame[size];
            case 14:
                return new InternalFrame[size];
            case 15:
                return new MlltFrame[size];
            case 16:
                return new PrivFrame[size];
            case 17:
                return new TextInformationFrame[size];
            case 18:
                return new UrlLinkFrame[size];
            case 19:
                return new MdtaMetadataEntry[size];
            case 20:
                return new MotionPhotoMetadata[size];
            case 21:
                return new SmtaMetadataEntry[size];
            case 22:
                return new PrivateCommand[size];
            case 23:
                return new SpliceInsertCommand[size];
            case 24:
                return new SpliceNullCommand[size];
            case 25:
                return new SpliceScheduleCommand[size];
            case 26:
                return new TimeSignalCommand[size];
            case 27:
                // This is the vorbis-package class matching case 27 above, not the flac one of
                // case 5.
                return new com.appsamurai.peltedor.exoplayer2.extractor.metadata.vorbis.VorbisComment[size];
            case 28:
                return new HlsTrackMetadataEntry[size];
            default:
                return new JWT[size];
        }
    }
}
