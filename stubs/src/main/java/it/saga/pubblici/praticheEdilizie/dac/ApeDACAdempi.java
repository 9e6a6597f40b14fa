/* Stand-in for the backend library it.saga.*: the fulfilments of the building practices, here only what their callers read: the kinds of a practice's fulfilment. */
package it.saga.pubblici.praticheEdilizie.dac;

public final class ApeDACAdempi {

    private ApeDACAdempi() {
    }

    /** The kinds of a practice's fulfilment (tipo): one of its procedure, one the user added. */
    public static final Long TIPO_ADE_STANDARD = 1L;
    public static final Long TIPO_ADE_AGGIUNTO = 2L;
}
