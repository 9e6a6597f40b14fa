/*
 * Stand-in for the backend library it.saga.*: the table of the kinds of building practice, here only
 * what its callers read: how a kind's practices share their numbering and the order of the parts of
 * a practice's code.
 */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;

public final class ApeDACTabpra {

    /** Whose numbering a kind's practices take (numass): their own, shared with the kinds picked, the file's, a register's. */
    public static final Long NUMASS_TIPO_PRATICA = 0L;
    public static final Long NUMASS_TIPI_SELEZIONATI = 1L;
    public static final Long NUMASS_FASCICOLO = 2L;
    public static final Long NUMASS_REGISTRO = 3L;
    public static final CtlComboBoxElement[] NUMASS_COMBOVALUES = { new CtlComboBoxObject(NUMASS_TIPO_PRATICA, "Propria del tipo di pratica"),
            new CtlComboBoxObject(NUMASS_TIPI_SELEZIONATI, "Condivisa con i tipi selezionati"), new CtlComboBoxObject(NUMASS_FASCICOLO, "Del fascicolo") };
    /** The numbering of the released acts may also be a register's. */
    public static final CtlComboBoxElement[] NUMASS_RIL_COMBOVALUES = { NUMASS_COMBOVALUES[0], NUMASS_COMBOVALUES[1], NUMASS_COMBOVALUES[2],
            new CtlComboBoxObject(NUMASS_REGISTRO, "Del registro") };

    /** The order of the year, the number and the extension in a practice's code (ordine); none gives the practices no code. */
    public static final Long ORDINE_VUOTO = 0L;
    public static final Long ORDINE_ANNO_NUMERO_EST = 1L;
    public static final Long ORDINE_NUMERO_ANNO_EST = 2L;
    public static final Long ORDINE_EST_ANNO_NUMERO = 3L;
    public static final Long ORDINE_EST_NUMERO_ANNO = 4L;
    public static final CtlComboBoxElement[] ORDINE_COMBOVALUES = { new CtlComboBoxObject(ORDINE_VUOTO, "Nessuna numerazione"),
            new CtlComboBoxObject(ORDINE_ANNO_NUMERO_EST, "Anno, numero, estensione"), new CtlComboBoxObject(ORDINE_NUMERO_ANNO_EST, "Numero, anno, estensione"),
            new CtlComboBoxObject(ORDINE_EST_ANNO_NUMERO, "Estensione, anno, numero"), new CtlComboBoxObject(ORDINE_EST_NUMERO_ANNO, "Estensione, numero, anno") };

    private ApeDACTabpra() {
    }
}
