package it.normenix.suite.statocivile.pri.utils;

import it.saga.library.localization.LocLocalizator;

import java.awt.Font;

/**
 * 
 * Classe delle costanti di StcEditoriAtto. <br>
 * 
 * Classe contenente costrutti utilizzati dalla view di un atto nei documenti.
 */

public class StcEditorAttoCostanti {
    /**
     * Localizzatore.
     */
    private static LocLocalizator localizator = new LocLocalizator("StcVisualizzaAtto");
    public static final int startingFieldOffset = 0;
    /**
     * Costanti per la valutazione della posizione x,y all'interno della pagina.
     */
    public static final int ALTEZZA_RIGA = 4;

    /** Millimetri per pollice. */
    public static final double MM_POLLICE = 25.4;
    /**
     * These labels are resolved once, when the class loads, from the StcVisualizzaAtto resources.
     * A later change of locale does not update them.
     */
    public static final String LATO_SINISTRO = StcEditorAttoCostanti.localizator.getResourceByKey("latoSinistro");
    public static final String LATO_DESTRO = StcEditorAttoCostanti.localizator.getResourceByKey("latoDestro");
    public static final boolean isStampaSoloNumeroECelebrante = false;
    /** Definisce quale pagine visualizzare. */
    public static final int pageToView = 1;
    /** definiamo i riferimenti ai blocchi. */
    public static final String BLOCCO_SUPERIORE = StcEditorAttoCostanti.localizator.getResourceByKey("bloccoSuperiore");
    public static final String BLOCCO_INFERIORE = StcEditorAttoCostanti.localizator.getResourceByKey("bloccoInferiore");
    /**
     * Riferimento a messaggio di errore.
     */
    public static final String ERRORE_STRINGA_ECCEDENTE_CAMPO = StcEditorAttoCostanti.localizator
            .getResourceByKey("erroreStringaEccedenteCampo");

    /**
     * Definisce il tipo di font della serie atti.
     */
    private static Font fontStampa;
    static {
        // The integer size 3 is replaced on the next line. deriveFont keeps the family and style
        // and sets the fractional size 3.46, which the int constructor cannot express.
        fontStampa = new Font("Courier New", Font.PLAIN, 3);
        fontStampa = fontStampa.deriveFont(3.46f);
    }

}
