/* Stand-in for the backend library it.saga.*: the languages of the printed single certification (CU), kept in the entity's setting STMPCULANG. */
package it.saga.pubblici.personale.utils.types;

/** ITA prints the model in Italian; another language prints it in Italian and that language. */
public enum GpxSmtpCULang {
    ITA("ITA"),
    DEU("DEU");

    private static final String COD_INFO = "STMPCULANG";

    private final String valInfo;

    GpxSmtpCULang(String valInfo) {
        this.valInfo = valInfo;
    }

    /** The type of the entity's setting that keeps the language. */
    public String getCodInfo() {
        return COD_INFO;
    }

    /** The value the setting keeps for this language. */
    public String getValInfo() {
        return valInfo;
    }

    /** The language the setting's value names; Italian for any other value. */
    public static GpxSmtpCULang getStmpCULang(String valInfo) {
        for (GpxSmtpCULang lang : values()) {
            if (lang.valInfo.equals(valInfo)) {
                return lang;
            }
        }
        return ITA;
    }

    /** The suffix of the report's name for the language: none for Italian alone, else the language's code. */
    public String getRptSuffName() {
        return this == ITA ? "" : valInfo;
    }
}
