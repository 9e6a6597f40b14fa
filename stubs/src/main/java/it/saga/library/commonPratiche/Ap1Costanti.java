/* Stand-in for the backend library it.saga.*: constants of the practices: the names of the activation functions of their optional menu entries. */
package it.saga.library.commonPratiche;

public final class Ap1Costanti {

    /** The bean class whose methods the practices' scheduled jobs run. */
    public static final String SCHEDULER_BEAN_CLASS = "it.saga.library.commonPratiche.impl.Ap1BLG";

    public static final String ACTIVATION_KEY_IMP_XML_LIVORNO = "ape.imp_xml_livorno";
    public static final String ACTIVATION_KEY_SIT_CATTOLICA = "ape.sit_cattolica";
    /** Length of a notes column: a longer text is split into rows of this length. */
    public static final int CAMPO_NOTE_LUNGHEZZA = 2000;

    private Ap1Costanti() {
    }
}
