/*
 * Converts a non-null value to the boolean, char or number type a target class names, using a
 * static table of conversion functions. Any other target class gets the value back unchanged.
 */
package inc.evil.serde.cast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PrimitiveTypeCaster {
    /**
     * Keyed by both the primitive and the wrapper class, so either form of a field type finds the
     * same conversion; filled once in the static block.
     */
    private static final Map<Class<?>, Function<Object, Object>> CASTING_FUNCTION = new HashMap<>();
    static {
        CASTING_FUNCTION.put(boolean.class, (Function<Object, Object>) value -> ((Boolean) value).booleanValue());
        CASTING_FUNCTION.put(Boolean.class, (Function<Object, Object>) value -> ((Boolean) value).booleanValue());

        CASTING_FUNCTION.put(byte.class, (Function<Object, Object>) value -> ((Number) value).byteValue());
        CASTING_FUNCTION.put(Byte.class, (Function<Object, Object>) value -> ((Number) value).byteValue());

        // The input must be a Number, e.g. 65 gives 'A'; a Character input fails the Number cast
        // with ClassCastException.
        CASTING_FUNCTION.put(char.class, (Function<Object, Object>) value -> (char) ((Number) value).intValue());
        CASTING_FUNCTION.put(Character.class, (Function<Object, Object>) value -> (char) ((Number) value).intValue());

        CASTING_FUNCTION.put(short.class, (Function<Object, Object>) value -> ((Number) value).shortValue());
        CASTING_FUNCTION.put(Short.class, (Function<Object, Object>) value -> ((Number) value).shortValue());

        CASTING_FUNCTION.put(int.class, (Function<Object, Object>) value -> ((Number) value).intValue());
        CASTING_FUNCTION.put(Integer.class, (Function<Object, Object>) value -> ((Number) value).intValue());

        CASTING_FUNCTION.put(long.class, (Function<Object, Object>) value -> ((Number) value).longValue());
        CASTING_FUNCTION.put(Long.class, (Function<Object, Object>) value -> ((Number) value).longValue());

        CASTING_FUNCTION.put(float.class, (Function<Object, Object>) value -> ((Number) value).floatValue());
        CASTING_FUNCTION.put(Float.class, (Function<Object, Object>) value -> ((Number) value).floatValue());

        CASTING_FUNCTION.put(double.class, (Function<Object, Object>) value -> ((Number) value).doubleValue());
        CASTING_FUNCTION.put(Double.class, (Function<Object, Object>) value -> ((Number) value).doubleValue());
    }

    public <T> T castValueTo(Object instance, Class<T> targetType) {
        // Null passes through for every target, primitive classes included.
        if(instance == null){
            return null;
        }
        // Narrowing follows Number semantics, e.g. Integer 300 cast to byte yields 44; the
        // unchecked cast to T relies on the table matching targetType.
        return (T) CASTING_FUNCTION
                .getOrDefault(targetType, (obj) -> obj)
                .apply(instance);
    }
}
