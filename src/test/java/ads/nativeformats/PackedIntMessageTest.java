package ads.nativeformats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import org.junit.Test;

/**
 * Round-trips PackedIntMessage through CodedOutput and CodedInput on fixed byte arrays. The write
 * helper sizes its buffer from computeSize, so the written bytes must fill it exactly for the
 * array comparisons to hold. The cases cover writing and reading back, gathering packed and
 * unpacked values into one array, keeping an unrecognised mode and unknown field bytes on rewrite,
 * and failing with IOException on a truncated packed run.
 */
public class PackedIntMessageTest {
    /**
     * Takes ints so that byte values above 127 can be written as unsigned numbers; the cast keeps
     * the low eight bits.
     */
    private static byte[] bytes(int... b) {
        byte[] out = new byte[b.length];
        for (int i = 0; i < b.length; i++) out[i] = (byte) b[i];
        return out;
    }

    private static byte[] write(PackedIntMessage m) throws Exception {
        byte[] out = new byte[m.computeSize()];
        m.writeTo(new CodedOutput(out));
        return out;
    }

    private static PackedIntMessage read(byte[] in) throws Exception {
        return (PackedIntMessage) new PackedIntMessage().mergeFrom(new CodedInput(in));
    }

    @Test
    public void writesOneValuePerTagAndReadsItBack() throws Exception {
        PackedIntMessage m = new PackedIntMessage();
        m.mode = 1;
        m.values = new int[] {1, 300, -2};
        byte[] out = write(m);
        assertArrayEquals(bytes(8, 1, 16, 1, 16, 0xAC, 2, 16, 0xFE, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1), out);
        PackedIntMessage back = read(out);
        assertEquals(Integer.valueOf(1), back.mode);
        assertArrayEquals(new int[] {1, 300, -2}, back.values);
    }

    @Test
    public void readsPackedValuesAfterUnpackedOnesThenLaterFields() throws Exception {
        // Values from both encodings are appended to one array in stream order, and a mode that
        // comes after them is still read.
        PackedIntMessage m = read(bytes(16, 7, 18, 3, 1, 0xAC, 2, 8, 2));
        assertArrayEquals(new int[] {7, 1, 300}, m.values);
        assertEquals(Integer.valueOf(2), m.mode);
    }

    @Test
    public void keepsInvalidModeAndUnknownFieldsOnRewrite() throws Exception {
        // An unrecognised mode reads as null but is not lost: the rewrite still carries it,
        // together with the unknown field, in a different order from the input.
        PackedIntMessage m = read(bytes(8, 9, 16, 4, 0x2A, 2, 'h', 'i'));
        assertNull(m.mode);
        assertArrayEquals(new int[] {4}, m.values);
        assertArrayEquals(bytes(16, 4, 8, 9, 0x2A, 2, 'h', 'i'), write(m));
    }

    /**
     * Reading must fail when a packed value runs past the length declared for it.
     */
    @Test(expected = IOException.class)
    public void rejectsPackedValueRunningPastItsLength() throws Exception {
        read(bytes(18, 1, 0xAC, 2));
    }
}
