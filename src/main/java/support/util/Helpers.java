package support.util;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.util.Log;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * Shared helpers: the record parcel reader, future callbacks and the error log.
 *
 * A record in a parcel is a header word (id 0x4F45) and a payload size, then fields. Each field is
 * a word whose low 16 bits are its id and high 16 bits its size; a size of 0xFFFF means the size
 * follows in the next int.
 */
public final class Helpers
{
	private static final int RECORD_HEADER = 0x4F45;

	/** Reads the record header; returns the position where the record's payload ends. */
	public static int validateHeader(final Parcel parcel) {
		final int word = parcel.readInt();
		// Only the low 16 bits name the header; the high bits carry the size.
		if ((word & 0xFFFF) != RECORD_HEADER) {
			throw new BadParcelableException("Expected record header, got 0x" + Integer.toHexString(word));
		}
		final int size = fieldSize(parcel, word);
		final int start = parcel.dataPosition();
		final int end = start + size;
		// A negative size or one past the parcel's data fails before anything is read.
		if (size < 0 || end > parcel.dataSize()) {
			throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
		}
		return end;
	}

	private static int fieldSize(final Parcel parcel, final int word) {
		// Example: 0x00080003 is field 3 with 8 bytes; 0xFFFF0003 reads its size from the next
		// int.
		return (word & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : word >>> 16;
	}

	private static void expectSize(final Parcel parcel, final int word, final int expected) {
		final int size = fieldSize(parcel, word);
		if (size != expected) {
			throw new BadParcelableException("Expected size " + expected + " got " + size + " for field 0x" + Integer.toHexString(word & 0xFFFF));
		}
	}

	/** A string field; null when its size is 0. */
	public static String readString(final Parcel parcel, final int word) {
		final int size = fieldSize(parcel, word);
		final int start = parcel.dataPosition();
		// The position stays just after the size, so an empty field takes no bytes.
		if (size == 0) {
			return null;
		}
		final String value = parcel.readString();
		// Moves to the field's declared end, whatever readString consumed.
		parcel.setDataPosition(start + size);
		return value;
	}

	public static long readLong(final Parcel parcel, final int word) {
		expectSize(parcel, word, 8);
		return parcel.readLong();
	}

	public static boolean readBoolean(final Parcel parcel, final int word) {
		expectSize(parcel, word, 4);
		// Any nonzero int reads as true.
		return parcel.readInt() != 0;
	}

	/** Steps over a field by its size, whatever it holds. */
	public static void skipField(final Parcel parcel, final int word) {
		final int size = fieldSize(parcel, word);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	public static void ensureAtEnd(final Parcel parcel, final int end) {
		if (parcel.dataPosition() != end) {
			throw new BadParcelableException("Overread allowed size end=" + end);
		}
	}

	/** Runs callback on executor with the pending value or its failure, once it is there. */
	public static <T> void addCallback(final Single<T> pending, final BiConsumer<? super T, ? super Throwable> callback, final Executor executor) {
		// The callback gets (value, null) or (null, error), run on the executor.
		pending.observeOn(Schedulers.from(executor)).subscribe(callback);
	}

	public static void logError(final String message, final Throwable error) {
		Log.e("Ads", message, error);
	}
}
