/* Stand-in for the backend library it.saga.*: hands out the business objects (BLG), one per class. */
package it.saga.library.commonDataTypes;

import it.saga.library.messages.SagaException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CdtBeanBuilder {

    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

    private CdtBeanBuilder() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBlg(Class<T> blgClass) throws SagaException {
        return (T) BEANS.computeIfAbsent(blgClass, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the business object " + c.getName(), e);
            }
        });
    }
}
