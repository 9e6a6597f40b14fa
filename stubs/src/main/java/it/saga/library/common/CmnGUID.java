/* Stand-in for the backend library it.saga.*: a globally unique identifier, made when the object is created. */
package it.saga.library.common;

import java.util.UUID;

public class CmnGUID {

    private final String value = UUID.randomUUID().toString();

    /** A new identifier, as text. */
    public static String get() {
        return new CmnGUID().toString();
    }

    @Override
    public String toString() {
        return value;
    }
}
