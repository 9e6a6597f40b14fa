/* Stand-in for the backend library it.saga.*: the general settings of the notice board. */
package it.saga.pubblici.alboPretorio;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AlbConfigGenerale {

    private AlbConfigGenerale() {
    }

    /** The procedures for choosing the contracting party, one a line of the file scelte.txt beside this class. */
    public static List<String> readScelte() {
        List<String> scelte = new ArrayList<String>();
        try (InputStream in = AlbConfigGenerale.class.getResourceAsStream("scelte.txt")) {
            if (in != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (!line.trim().isEmpty()) {
                        scelte.add(line.trim());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return scelte;
    }
}
