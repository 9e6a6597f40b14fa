/*
 * Holds string keys grouped by area, plus integer register codes. Each FRM_ constant has a frm-
 * value and each WCN_ constant a wcn- value, in lowercase with hyphens. Some values differ from
 * what the constant name suggests, so refer to the constant rather than rebuilding the string from
 * its name. The REG_ integers run from 0 to 6 with no gaps or duplicates.
 */
package it.normenix.suite.statocivile.pri.misc;

public class StcWarCostanti {
	public static final String WCN_SCHEDA_ATTO = "wcn-scheda-atto";
	/**
	 * The only value here with an underscore and no frm- or wcn- prefix, so it does not follow the
	 * format of the keys around it.
	 */
	public static final String APP_PREFIX = "stc_web";
	
	/* Forms */
	public static final String FRM_RICERCA_ATTI = "frm-ricerca-atti";
	
	// GESTIONE ATTI
	public static final String FRM_RICERCA_ATTI_ANNOTAZIONI = "frm-ricerca-atti-annotazioni";
	/**
	 * The value is frm-atto-tree-casi and cannot be derived from the constant name; any code
	 * matching on the string must use this exact text.
	 */
	public static final String FRM_REDAZIONE_ATTI = "frm-atto-tree-casi";
	public static final String FRM_ATTO_WIZARD = "frm-atto-wizard";
	public static final String FRM_ATTO_REDAZIONE = "frm-atto-redazione";
	public static final String FRM_ANTEPRIMA_ATTO = "frm-anteprima-atto";
	public static final String WCN_LIST_STRING_ATTO = "wcn-list-string-atto";
	public static final String WCN_GESTIONE_AGGREGATO = "wcn-gestione-aggregato";
	public static final String FRM_PRATICHE_FUNERARIE = "frm-pratiche-funerarie";
	public static final String FRM_UFFICI_VOLUMI_TOMI = "frm-uffici-volumi-tomi";
	public static final String FRM_VARIABILI = "frm-variabili";
	public static final String FRM_PARAMETRI_ATTO = "frm-parametri-atto";
	public static final String FRM_PARAMETRI_PUBBLICAZIONI = "frm-parametri-pubblicazioni";
	
	// GESTIONE STATISTICHE
	public static final String FRM_CREATE_D3 = "frm-create-d3";
	/**
	 * In the MAN constants the value spells out manuale: FRM_CREATE_MAN_D3 gives
	 * frm-create-manuale-d3, not frm-create-man-d3.
	 */
	public static final String FRM_CREATE_MAN_D3 = "frm-create-manuale-d3"; 
	public static final String FRM_RICERCA_D3 = "frm-ricerca-d3"; 
	public static final String FRM_CREATE_D3U = "frm-create-d3u";
	public static final String FRM_CREATE_MAN_D3U = "frm-create-manuale-d3u"; 
	public static final String FRM_RICERCA_D3U = "frm-ricerca-d3u"; 
	public static final String FRM_CREATE_D4D5 = "frm-create-d4d5";
	public static final String FRM_CREATE_MAN_D4D5 = "frm-create-manuale-d4d5"; 
	public static final String FRM_RICERCA_D4D5 = "frm-ricerca-d4d5"; 
	public static final String FRM_CREATE_D4D5BIS = "frm-create-d4d5bis";
	public static final String FRM_CREATE_MAN_D4D5BIS = "frm-create-manuale-d4d5bis"; 
	public static final String FRM_RICERCA_D4D5BIS = "frm-ricerca-d4d5bis"; 
	/**
	 * The NATI group has create and ricerca keys but no manuale key, unlike the D3, D3U, D4D5,
	 * D4D5BIS and SC6SC12 groups.
	 */
	public static final String FRM_CREATE_NATI = "frm-create-nati"; 
	public static final String FRM_RICERCA_NATI = "frm-ricerca-nati"; 
	public static final String FRM_CREATE_SC6SC12 = "frm-create-sc6sc12";
	public static final String FRM_CREATE_MAN_SC6SC12 = "frm-create-manuale-sc6sc12"; 
	public static final String FRM_RICERCA_SC6SC12 = "frm-ricerca-sc6sc12"; 
	
	// Gestione D7A
	public static final String WCN_SCHEDE_D7A_GRIGLIA = "wcn-schede-d7a-griglia";
	/**
	 * Create and annulla keys come in pairs for D7A and D7A_A, and the three schede keys differ
	 * only by no suffix, -m or -a.
	 */
	public static final String FRM_CREATE_D7A = "frm-create-d7a";
	public static final String FRM_ANNULLA_D7A = "frm-annulla-d7a";
	public static final String FRM_CREATE_D7A_A = "frm-create-d7a-a";
	public static final String FRM_ANNULLA_D7A_A = "frm-annulla-d7a-a";
	public static final String FRM_SCHEDE_D7A = "frm-schede-d7a";
	public static final String FRM_SCHEDE_D7A_M = "frm-schede-d7a-m";
	public static final String FRM_SCHEDE_D7A_A = "frm-schede-d7a-a";
	
	
	// TABELLE
	public static final String FRM_TABELLE_DELEGHE = "frm-tabelle-deleghe";
	public static final String FRM_TABELLE_UFFICIALI_ALTRO_COMUNE = "frm-tabelle-ufficiali-altro-comune";
	public static final String FRM_TABELLE_AVVOCATI = "frm-tabelle-avvocati";
	/**
	 * The value spells out addetto-direzione-sanitaria while the name shortens it, so the value
	 * cannot be derived from the name.
	 */
	public static final String FRM_TABELLE_ADDETTO_DIR_SANITARIA = "frm-tabelle-addetto-direzione-sanitaria";
	public static final String FRM_TABELLE_RITI = "frm-tabelle-riti";
	public static final String FRM_TABELLE_CHIESE = "frm-tabelle-chiese";
	public static final String FRM_TABELLE_CIMITERI = "frm-tabelle-cimiteri";
	public static final String FRM_TABELLE_OSPEDALI= "frm-tabelle-ospedali";
	/**
	 * Unlike the other TABELLE keys, the formule values drop the tabelle- part: this one is just
	 * frm-formule.
	 */
	public static final String FRM_TABELLE_FORMULE = "frm-formule";
	public static final String FRM_TABELLE_FORMULE_DETAIL = "frm-formule-detail";
	/**
	 * The name says RICERCA and FORMLE while the value uses search and formula, so match on the
	 * value exactly as written.
	 */
	public static final String FRM_TABELLE_FORMLE_RICERCA_AGGREGATI= "frm-search-aggregati-formula";
	public static final String FRM_TABELLE_FORMLE_INTERNAZIONALI= "frm-formule-internazionali";
	
	public static final String FRM_PRATICHE_AZIONI = "frm-pratiche-azioni";
	public static final String FRM_PRATICHE_AZIONI_NASCITA = "frm-pratiche-azioni-nascita";
	public static final String FRM_PRATICHE_AZIONI_CITTADINANZA = "frm-pratiche-azioni-cittadinanza";
	public static final String FRM_PRATICHE_RESPONSABILI = "frm-pratiche-responsabili";
	public static final String FRM_TABELLE_NORME = "frm-tabelle-norme";
	
	public static final String FRM_TABELLE_BLOCCHI_CERT = "frm-tabelle-blocchi-cert";
	public static final String FRM_TABELLE_UFFICI = "frm-tabelle-uffici";
	
	public static final String FRM_REGISTRI = "frm-registri";
	
	
	public static final String FRM_ATTI_APERTI = "frm-atti-aperti";
	public static final String FRM_PRINT_LAYOUT = "frm-print-layout";
	
	// BOT
	public static final String FRM_ELENCO_NATI = "frm-elenco-nati";
	public static final String FRM_ELENCO_NATI_MORTI = "frm-elenco-nati-morti";
	public static final String FRM_ELENCO_MATRIMONI = "frm-elenco-matrimoni";
	public static final String FRM_ELENCO_DECEDUTI = "frm-elenco-deceduti";
	public static final String FRM_ELENCO_PRATICHE_FUNERARIE = "frm-elenco-pratiche-funerarie";
	public static final String FRM_CONTEGGIO_ANNOTAZIONI = "frm-conteggio-annotazioni";
	public static final String FRM_CONTEGGIO_ATTI = "frm-conteggio-atti";
	
	// MISC
	public static final String FRM_RICERCA_FORMULE = "frm-ricerca-formule";
	public static final String FRM_RICERCA_FORMULE_SEARCH = "frm-ricerca-formule-search";
	public static final String FRM_RICERCA_FORMULE_DETAIL = "frm-ricerca-formule-detail";
	public static final String FRM_ANNOTAZIONE = "frm-annotazione";
	public static final String FRM_NEW_DOC_TEMPLATE = "frm-new-doc-template";
	
	// CATEGORIE
	public final static int REG_NAS = 0;
	public final static int REG_CIT = 1;
	public final static int REG_PUB = 2;
	public final static int REG_MAT = 3;
	
	public final static int REG_MOR = 4;
	public final static int REG_UCI = 5;
	
	public final static int REG_RIC = 6;

}
