/* Stand-in for the backend library it.saga.*: a text in the suite's languages (in the order of LocLanguage.LANGUAGES), read in one of them. */
package it.saga.library.localization.multilanguage;

public class LocMLValue implements java.io.Serializable {

    /** How a text missing in the language asked is read: as it is (null), or in the first other language that has it. */
    public enum GetMode { ESATTA, FALLBACK_ALTRA_LINGUA }

    private final String[] valori;

    public LocMLValue(String... valori) {
        this.valori = valori;
    }

    /** The text in the language of that index, read as the mode says. */
    public String get(int lingua, GetMode mode) {
        String valore = lingua < valori.length ? valori[lingua] : null;
        if ((valore == null || valore.isEmpty()) && mode == GetMode.FALLBACK_ALTRA_LINGUA) {
            for (String altro : valori) {
                if (altro != null && !altro.isEmpty()) {
                    return altro;
                }
            }
        }
        return valore;
    }
}
