/* Stand-in for the backend library it.saga.*: common utilities. */
package it.saga.library.common;

import it.saga.library.messages.SagaException;

import java.util.Objects;
import java.util.List;
import java.util.Arrays;
import java.util.ArrayList;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class CmnUtils {

    private CmnUtils() {
    }

    /** The business object of the generic database operations. */
    public static CdtBLGGenericDBOperation getBLG() throws SagaException {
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

    /** A list (that may grow) of the elements of the array; an empty one for null. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return elements == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }

    /** True when both are null or equal. */
    public static boolean areEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The number written in the text, or null when the text is no number. */
    public static Long strToLong(String text) {
        try {
            return text == null ? null : Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The applications of the suite, as stored (see CmnBLGCommon.getDescrittoreApplicazioni). */
    public static CmnDACAppDescriptor[] getDescrittoreApplicazioni() throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(CmnBLGCommon.class).getDescrittoreApplicazioni(null);
    }

    /** The text cut into pieces of at most size characters, in order; null for a null text. */
    public static String[] getPartitionFromString(String text, int size) {
        if (text == null) {
            return null;
        }
        List<String> parts = new java.util.ArrayList<>();
        for (int i = 0; i < text.length(); i += size) {
            parts.add(text.substring(i, Math.min(text.length(), i + size)));
        }
        return parts.toArray(new String[0]);
    }

    /** The pieces joined again in order, skipping null ones. */
    public static String getStringFromPartition(String[] parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                out.append(part);
            }
        }
        return out.toString();
    }

    /** The list cut in consecutive sublists of at most size elements each (none for an empty list). */
    public static <T> List<List<T>> splittaListaInSottoliste(List<T> list, int size) {
        List<List<T>> parts = new ArrayList<>();
        for (int from = 0; from < list.size(); from += size) {
            parts.add(new ArrayList<>(list.subList(from, Math.min(from + size, list.size()))));
        }
        return parts;
    }

    /** The object serialized and compressed (gzip), as the business objects take a file's content. */
    public static byte[] zipObject(Object obj) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(new java.util.zip.GZIPOutputStream(bytes))) {
            out.writeObject(obj);
        }
        return bytes.toByteArray();
    }

    /** The object as zipObject compresses it, in Base64. */
    public static String zipObjectAndReturnBase64(Object obj) throws it.saga.library.messages.SagaException {
        try {
            return java.util.Base64.getEncoder().encodeToString(zipObject(obj));
        } catch (java.io.IOException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The object that zipObject made these bytes of. */
    public static Object unzipObject(byte[] zipped) throws java.io.IOException, ClassNotFoundException {
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(zipped)))) {
            return in.readObject();
        }
    }

    /** The value rounded half up to that many decimals (as CmnDoubleUtils rounds it). */
    public static double roundDouble(double value, int decimals) {
        return CmnDoubleUtils.roundDouble(value, decimals);
    }
}
