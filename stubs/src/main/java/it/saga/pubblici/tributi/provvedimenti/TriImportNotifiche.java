/* Stand-in for the backend library it.saga.*: the import of the notifications (services) of an application's acts. */
package it.saga.pubblici.tributi.provvedimenti;

/** The kinds of insertion of an imported notification. */
public class TriImportNotifiche {

    /** Read from a file of the postal service. */
    public static final Integer TIPO_INSERIMENTO_FILE = 1;
    /** Entered by hand. */
    public static final Integer TIPO_INSERIMENTO_MANUALE = 2;
}
