/* Stand-in for the backend library it.saga.*: common utilities. */
package it.saga.library.common;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class CmnUtils {

    private CmnUtils() {
    }

    /** The business object of the generic database operations. */
    public static CdtBLGGenericDBOperation getBLG() {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
    }

    /** A copy of the object: a new instance of its class with the same field values (null gives null). */
    @SuppressWarnings("unchecked")
    public static <T> T cloneObj(T obj) {
        if (obj == null) {
            return null;
        }
        try {
            T copy = (T) obj.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = obj.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(copy, f.get(obj));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + obj.getClass().getName(), e);
        }
    }
}
