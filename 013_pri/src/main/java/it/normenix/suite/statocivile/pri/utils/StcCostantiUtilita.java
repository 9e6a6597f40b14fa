package it.normenix.suite.statocivile.pri.utils;

import it.saga.library.common.CmnDateUtil;

import java.util.Date;

/**
 * Filter codes, register indexes, search types and draft states. Several groups reuse the same int
 * values 0 to 4, so a code has meaning only within its own group.
 */
public class StcCostantiUtilita {

    /**
     * Nati nel lblComuneCorrente ma risiedente di norma altrove.
     */
    public static final int valueNonResidentiNatiNelComune = 1;
    /**
     * Nati nel lblComuneCorrente risiedenti di norma nel lblComuneCorrente.
     */
    public static final int valueResidentiNatiNelComune = 2;
    /**
     * Nati nel lblComuneCorrente o risiedente di norma nel lblComuneCorrente al momento della data massima indicata.
     */
    public static final int valueNatiNelComune = 3;
    /**
     * Nati fuori dal lblComuneCorrente (ma residenti del comune).
     */
    public static final int valueNatiInAltroComune = 4;
    /**
     * Nati di qualsiasi provenienza.
     */
    public static final int valueNatiTutti = 0;
    /**
     * Residenti nel lblComuneCorrente e morti altrove.
     */
    public static final int valueResidentiMortiAltrove = 1;
    /**
     * Residenti nel lblComuneCorrente morti nel lblComuneCorrente.
     */
    public static final int valueResidentiMortiNelComune = 2;
    /**
     * Residenti nel lblComuneCorrente o non residenti ma cessano per tutti gli altri motivi di cucnellazione nel ROSA.
     */
    public static final int valueMortiNelComune = 3;
    /**
     * Shares the value 4 with valueNatiInAltroComune, so compare it only against death filter
     * codes.
     */
    public static final int valueMortiNelComuneResAltrove = 4;
    /**
     * deceduto ovunque.
     */
    public static final int valueMortiTutti = 0;
    /**
     * Residenti nel lblComuneCorrente e sepolti in comune diverso.
     */
    public static final int valueResidentiSepoltiAltrove = 1;
    /**
     * Residenti nel lblComuneCorrente sepolti nel lblComuneCorrente.
     */
    public static final int valueResidentiSepoltiNelComune = 2;
    /**
     * Deceduti nel lblComuneCorrente o residenti nel lblComuneCorrente alla data dell'atto.
     */
    public static final int valueSepoltiTutti = 3;
    /**
     * Residenti nel lblComuneCorrente nati nel lblComuneCorrente ovunque morti.
     */
    public static final int valueTipologiaNatiMorti = 1;
    /**
     * Residenti nel lblComuneCorrente nati in comune diverso morti in comune diverso.
     */
    public static final int valueTipologiaNatiPoiMorti = 2;
    /**
     * Marriage filters are strings rather than ints, so they must be compared with equals, not ==.
     */
    public static final String valueMatrimonioInComune = "comune";
    public static final String valueMatrimonioFuoriComune = "altrove";
    public static final String valueMatrimonioTutti = "tutti";
    /**
     * Message level codes are strings as well and need equals for comparison.
     */
    public static final String valueMessaggioBlocco = "blocco";
    public static final String valueMessaggioAvviso = "avviso";
    public static final String valueMessaggioNessuno = "nessuno";
    /**
     * Indica il registro di nascita.
     */
    public static final int reg_nas = 0;
    /**
     * Indica il registro di cittadinanza.
     */
    public static final int reg_cit = 1;
    /**
     * Indica il registro di pubblicazione di matrimoni.
     */
    public static final int reg_pub = 2;
    /**
     * Indica il registro di matrimonio.
     */
    public static final int reg_mat = 3;
    /**
     * Indica il registro di morte.
     */
    public static final int reg_mor = 4;
    /**
     * Register indexes run from 0 to 6 without gaps, and reg_uci takes 5.
     */
    public static final int reg_uci = 5;
    /**
     * Indica il registro di ricerca.
     */
    public static final int reg_ric = 6;

    /**
     * Tipi di ricerca.
     */
    public static final int type_search_bozze = 1;
    public static final int type_search_schede = 2;
    public static final int type_search_stat = 3;
    /**
     * 0 selects every search type, while the specific types use 1 to 3.
     */
    public static final int type_search_all = 0;

    /**
     * Costanti per il campo di stato bozza in fase di inserimento atto.
     */
    public static final int _NOT_READY_FOR_D7A = 1;
    /**
     * Draft states use 1 to 6. The two _INCOMPLETE variants take 5 and 6, so they do not sit next
     * to their complete counterparts.
     */
    public static final int _READY_FOR_D7A = 2;
    public static final int _ANALIZED = 3;
    public static final int _EXPORTED = 4;
    public static final int _READY_FOR_D7A_INCOMPLETE = 5;
    public static final int _ANALIZED_INCOMPLETE = 6;

    /**
     * Data dalla quale vanno usati i modelli unici di SC6SC12 al posto dei vecchi modelli.
     */
    public static final Date _DATA_MODELLO_UNICO_SC6SC12 = CmnDateUtil.newDate(Integer.valueOf(2018), Integer.valueOf(1),
            Integer.valueOf(1));
}
