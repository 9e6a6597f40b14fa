/* Stand-in for the backend library it.saga.*: the hash (impronta) of the documents of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.repository.RepDACDocument;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The hash of a document's content (SHA-256 by default), written in hexadecimal. */
public final class ProHashFunction {

    private static final ProHashFunction DEFAULT = new ProHashFunction("SHA-256");

    private final String algorithm;

    private ProHashFunction(String algorithm) {
        this.algorithm = algorithm;
    }

    public static ProHashFunction getDefault() {
        return DEFAULT;
    }

    /** The hash of the document's content, or null for a document without content. */
    public String computeHash(RepDACDocument doc) {
        if (doc == null || doc.getContent() == null) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(doc.getContent())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
