/*
 * Checks that hexToBytes reads two hex digits per byte in either case, so "Ff" gives 0xff.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ToneTest {

    @Test
    public void decodesMixedCaseHex() {
        assertArrayEquals(new byte[] {0x0a, (byte) 0xff, 0x10, (byte) 0xbc},
                ArkonWarriors.hexToBytes("0aFf10bC"));
    }
}
