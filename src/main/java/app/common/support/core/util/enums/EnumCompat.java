package app.common.support.core.util.enums;

import java.lang.reflect.Method;

/** Whether a case value (a number, or an enum of numbered cases) is the case with this number. */
public final class EnumCompat {

    private EnumCompat() {
    }

    public static boolean isSame(Object value, int number) {
        if (value instanceof Number) {
            return ((Number) value).intValue() == number;
        }
        if (value == null) {
            return false;
        }
        try {
            Method getNumber = value.getClass().getMethod("getNumber");
            return ((Number) getNumber.invoke(value)).intValue() == number;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return value instanceof Enum && ((Enum<?>) value).ordinal() == number;
        }
    }
}
