/* Stand-in for the backend library it.saga.*: the applications received for building practices, as the searches name where they came from. */
package it.saga.pubblici.praticheEdilizie.dac;

public final class ApeDACIstanze {

    private ApeDACIstanze() {
    }

    /** An application that came from MUDE (the regional portal). */
    public static final String FONTE_TIPO_ORIGINE_ISTANZA_MUDE = "MUDE";
}
