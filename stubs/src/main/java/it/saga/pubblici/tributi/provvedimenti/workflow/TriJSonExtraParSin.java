/* Stand-in for the backend library it.saga.*: the extra parameter of a mailing through the SIN service, as the user's cache keeps it. */
package it.saga.pubblici.tributi.provvedimenti.workflow;

/** The pkid of the SIN parameters chosen (TriDACParametriSinHlb), read from its cached text: the pkid alone, or JSON with a "parSin" key. */
public class TriJSonExtraParSin implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Long parSin;

    public TriJSonExtraParSin(String cached) {
        String text = cached.trim();
        parSin = text.startsWith("{") ? new it.saga.library.repository.misc.json.JSONObject(text).getLong("parSin") : Long.valueOf(text);
    }

    public Long getParSin() {
        return parSin;
    }
}
