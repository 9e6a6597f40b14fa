/* Stand-in for the backend library it.saga.*: helpers of the demographic offices. */
package it.saga.pubblici.serviziDemografici;

import java.io.File;
import java.io.IOException;

public final class SsdUtils {

    private SsdUtils() {
    }

    /** A new empty temporary file whose name starts with the prefix and ends with the suffix. */
    public static File createTempFile(String prefix, String suffix) throws IOException {
        return File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, suffix);
    }
}
