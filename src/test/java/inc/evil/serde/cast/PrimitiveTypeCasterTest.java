/*
 * Checks that PrimitiveTypeCaster turns a decoded number into numeric primitive and wrapper
 * targets, narrows by truncation, takes only Boolean for boolean targets, and passes null and
 * other targets through.
 */
package inc.evil.serde.cast;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PrimitiveTypeCasterTest {
    private final PrimitiveTypeCaster caster = new PrimitiveTypeCaster();

    @Test
    void decodedNumberCastsToPrimitiveAndWrapperAlike() {
        // Each row holds a primitive class, its wrapper and the expected value, so the same int 65
        // must give equal results for both targets.
        Object[][] cases = {
                {byte.class, Byte.class, (byte) 65},
                {char.class, Character.class, 'A'},
                {short.class, Short.class, (short) 65},
                {int.class, Integer.class, 65},
                {long.class, Long.class, 65L},
                {float.class, Float.class, 65f},
                {double.class, Double.class, 65d},
        };
        for (Object[] c : cases) {
            assertEquals(c[2], caster.castValueTo(65, (Class<?>) c[0]));
            assertEquals(c[2], caster.castValueTo(65, (Class<?>) c[1]));
        }
    }

    @Test
    void narrowingTruncatesAndCharKeepsLow16Bits() {
        // 300 is 0x12C, and its low 8 bits leave 0x2C, which is 44.
        assertEquals((byte) 44, caster.castValueTo(300, byte.class));
        // 65601 minus 65536 is 65, the code of 'A'.
        assertEquals('A', caster.castValueTo(65601, char.class));
        // A Character input fails even for a char target.
        assertThrows(ClassCastException.class, () -> caster.castValueTo('A', char.class));
    }

    @Test
    void booleanTargetTakesOnlyBoolean() {
        assertEquals(true, caster.castValueTo(true, boolean.class));
        assertEquals(false, caster.castValueTo(false, Boolean.class));
        // The int 1 is not turned into a boolean.
        assertThrows(ClassCastException.class, () -> caster.castValueTo(1, boolean.class));
    }

    @Test
    void nullGivesNullAndUnknownTypePassesThrough() {
        assertNull(caster.castValueTo(null, int.class));
        String text = "text";
        // assertSame requires the very same instance back.
        assertSame(text, caster.castValueTo(text, String.class));
    }
}
