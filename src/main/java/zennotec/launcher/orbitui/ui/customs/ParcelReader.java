/*
 * A creator decodes one tagged object in a fixed order. It calls readHeader to get the end
 * position, then passes each field's int header to a typed reader or to skipUnknown, and finally
 * calls finishHeader with that end. Fixed-width readers demand the exact size for their type.
 * Payload readers trust the size and jump past it, so padding or unread bytes never shift the next
 * header. Every failure is a ParseException that reports where in the parcel it happened.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the tagged parcel layout that TypedParcelCreator uses. Every field starts with an int
 * header: the low 16 bits are the field id and the high 16 bits the payload size, where a size of
 * 0xFFFF means the real size follows as an int. An object starts with a header of id 0x4F45 whose
 * size covers all of its fields.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    /**
     * Unchecked, so it leaves createFromParcel without being declared; the message adds the
     * parcel's position and size at the moment of failure.
     */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int readSize(Parcel parcel, int header) {
        // Only a high half of exactly 0xFFFF means an extended size: header 0x00040003 gives size
        // 4 at once, while 0xFFFF0003 consumes the next int as the size.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    // Reads the object's own header and returns the position where its fields end.
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // start is taken after any extended size int, so the end is counted from the first field.
        int start = parcel.dataPosition();
        // The char cast keeps the low 16 bits, the id, and drops the size half.
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end below start catches a negative extended size or int overflow; end past dataSize
        // catches a size longer than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void finishHeader(Parcel parcel, int end) {
        // Any position other than end fails, whether the fields stopped short of it or ran past
        // it.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size, parcel);
        }
    }

    public static void checkFixedSize(Parcel parcel, int header, int expected) {
        checkSize(parcel, readSize(parcel, header), expected);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves over the payload unread, so an id this reader doesn't know still leaves the next
        // header aligned.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    // Reads one payload of the field's size; size 0 is null, and the position ends past the payload.
    private static <T> T readPayload(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero size means the field was written as null; nothing is consumed, and the position
        // already sits at the payload's end.
        if (size == 0) return null;
        T value = reader.apply(parcel);
        // The reader may consume less than size, for example because of padding, so the position
        // is set from the size to land on the next header.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return readPayload(parcel, header, Parcel::readString);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readPayload(parcel, header, Parcel::readBundle);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readPayload(parcel, header, Parcel::readStrongBinder);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return readPayload(parcel, header, Parcel::createStringArrayList);
    }

    /**
     * Takes a raw Creator and returns Object, so the caller casts to the type it expects.
     */
    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return readPayload(parcel, header, creator::createFromParcel);
    }
}
