package ads.nativeformats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Builds a Parcel by hand in the field layout that ParcelRecordCreator reads, with each size
 * patched in after its payload is written. Checks that fields come back in any order, that an
 * unknown field is skipped by its size, and that reading stops exactly at the record's end.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelRecordCreatorTest {
    // A field word with the size in the next int; returns where the payload starts.
    private static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int end = p.dataPosition();
        // The size slot is the int just before the payload start. Writing end - start there and
        // then returning to end lets nested fields be closed inner first.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    @Test
    public void readsFieldsInAnyOrderAndSkipsUnknownOnes() {
        Parcel p = Parcel.obtain();
        int record = begin(p, 0x4F45);
        p.writeInt(4 << 16 | 3);
        p.writeInt(1);
        // An unknown field holding a long and an int; the creator must skip it whole by its
        // patched size.
        int unknown = begin(p, 9);
        p.writeLong(42);
        p.writeInt(7);
        end(p, unknown);
        p.writeInt(8 << 16 | 2);
        p.writeLong(1500);
        int separator = begin(p, 4);
        p.writeString(", ");
        end(p, separator);
        int name = begin(p, 1);
        p.writeString("Rice");
        end(p, name);
        end(p, record);
        int recordEnd = p.dataPosition();
        // A trailing int after the record shows that the creator leaves the position at recordEnd
        // instead of reading on.
        p.writeInt(99);
        p.setDataPosition(0);

        ParcelRecord r = (ParcelRecord) new ParcelRecordCreator().createFromParcel(p);
        assertEquals("Rice", r.name);
        assertEquals(1500L, r.weightInGrams);
        assertTrue(r.isPerishable);
        assertEquals(", ", r.separator);
        assertEquals(recordEnd, p.dataPosition());
        assertEquals(99, p.readInt());
        p.recycle();
    }
}
