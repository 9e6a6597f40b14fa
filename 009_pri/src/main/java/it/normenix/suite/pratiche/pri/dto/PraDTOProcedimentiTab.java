/*
 * Holds one row of per-procedure panel configuration (order, name, owning procedure, type, target
 * code, visibility and wizard flags), together with static tables of the codes such a row can
 * refer to. Five Long type constants feed TIPO_CBEA. The other *_CBEA arrays pair each string code
 * with a label that the class's localizator looks up once, when the class is initialised. The
 * ELENCO_* string arrays regroup codes from TABS_CBEA into per-list, per-group and wizard page
 * sequences. Instance state is only read and written through getter and setter pairs, and no
 * method validates or derives a value.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;

public class PraDTOProcedimentiTab extends CdtDTOLogBase {
    /**
     * Every label in the arrays below is looked up through this instance when the class is
     * initialised; it must stay declared above them, because referring to it earlier by simple
     * name is an illegal forward reference in Java.
     */
    private static final LocLocalizator loc =
        new LocLocalizator("PraDTOProcedimentiTab");
    
    /**
     * Type codes 1 to 5. They are separate boxed Long instances, so compare them with equals:
     * another Long holding the same value need not be the same object, and == would fail.
     */
    public static Long TIPO_MACRO_ARGOMENTO = new Long(1);
    public static Long TIPO_TAB = new Long(2);
    public static Long TIPO_TAB_PARAMETRI = new Long(3);
    public static Long TIPO_TAB_FUNZIONALITA = new Long(4);
    public static Long TIPO_TAB_CAMPO = new Long(5);
    
    /**
     * Options for choosing a row's type, each pairing a constant above with its label. Display
     * order puts TIPO_TAB (2) before TIPO_MACRO_ARGOMENTO (1), so an entry's array position is not
     * its numeric code.
     */
    public static CtlComboBoxElement[] TIPO_CBEA = {
        new CtlComboBoxObject(TIPO_TAB, loc.get("tipoTab")),
        new CtlComboBoxObject(TIPO_MACRO_ARGOMENTO, loc.get("tipoMacroArgomento")),
        new CtlComboBoxObject(TIPO_TAB_PARAMETRI, loc.get("tipoTabParametri")),
        new CtlComboBoxObject(TIPO_TAB_FUNZIONALITA, loc.get("tipoTabFunzionalita")),
        new CtlComboBoxObject(TIPO_TAB_CAMPO, loc.get("tipoTabCampo")),
    };
    
    /**
     * Group-level options keyed by string codes; each label key is the fixed prefix in its loc.get
     * call followed by the code, so renaming a code also means renaming its resource key.
     */
    public static CtlComboBoxElement[] MACRO_ARGOMENTI_CBEA = {
        //PNL_DATI_RIAS_MENU
        new CtlComboBoxObject("PNL_DATI_RIAS_MENU", loc.get("macroArcgomentoPNL_DATI_RIAS_MENU")),
        //PNL_ISTRUT
        new CtlComboBoxObject("PNL_ISTRUT", loc.get("macroArcgomentoPNL_ISTRUT")),
        //PNL_SPEIST
        new CtlComboBoxObject("PNL_SPEIST", loc.get("macroArcgomentoPNL_SPEIST")),
        //PNL_DOPSTR
        new CtlComboBoxObject("PNL_DOPSTR", loc.get("macroArcgomentoPNL_DOPSTR")),
        //PNL_GESPRA
        new CtlComboBoxObject("PNL_GESPRA", loc.get("macroArcgomentoPNL_GESPRA")),
        //PNL_INTERV
        new CtlComboBoxObject("PNL_INTERV", loc.get("macroArcgomentoPNL_INTERV")),
        //PNL_PROFIN
        new CtlComboBoxObject("PNL_PROFIN", loc.get("macroArcgomentoPNL_PROFIN")),
        //PNL_ATTPROD
        new CtlComboBoxObject("PNL_ATTPROD", loc.get("macroArcgomentoPNL_ATTPROD")),
    };
    
    /**
     * Every panel code used by the ELENCO_* lists below appears here, and each blank-line block
     * holds the same codes as one ELENCO_ARGOMENTI_* list, so keeping them aligned means editing
     * both places.
     */
    public static CtlComboBoxElement[] TABS_CBEA = {        
        //PNL_DATI_RIAS
        new CtlComboBoxObject("PNL_DATI_RIAS", loc.get("tabsPNL_DATI_RIAS")),
        //PNL_DATGEN
        new CtlComboBoxObject("PNL_DATGEN", loc.get("tabsPNL_DATGEN")),
        //PNL_REFERENTI
        new CtlComboBoxObject("PNL_REFERENTI", loc.get("tabsPNL_REFERENTI")),
        //PNL_FUNZIONARI
        new CtlComboBoxObject("PNL_FUNZIONARI", loc.get("tabsPNL_FUNZIONARI")),
        //PNL_UBICAZ
        new CtlComboBoxObject("PNL_UBICAZ", loc.get("tabsPNL_UBICAZ")),
        //PNL_RIFCAT
        new CtlComboBoxObject("PNL_RIFCAT", loc.get("tabsPNL_RIFCAT")),
        //PNL_DOCALL
        new CtlComboBoxObject("PNL_DOCALL", loc.get("tabsPNL_DOCALL")),
        //PNL_DATPROG
        new CtlComboBoxObject("PNL_DATPROG", loc.get("tabsPNL_DATPROG")),
        //PNL_CARTEL
        new CtlComboBoxObject("PNL_CARTEL", loc.get("tabsPNL_CARTEL")),
        
        //PNL_PARAMETRI
        new CtlComboBoxObject("PNL_PARAMETRI", loc.get("tabsPNL_PARAMETRI")),
        
        //PNL_ADEMPI
        new CtlComboBoxObject("PNL_ADEMPI", loc.get("tabsPNL_ADEMPI")),
        //PNL_ISTRUTTORIA
        new CtlComboBoxObject("PNL_ISTRUTTORIA", loc.get("tabsPNL_ISTRUTTORIA")),
        //PNL_ISTRUTTORIA_PARERI_PRESCRIZIONI
        new CtlComboBoxObject("PNL_ISTRUTTORIA_PARERI_PRESCRIZIONI", loc.get("tabsPNL_ISTRUTTORIA_PARERI_PRESCRIZIONI")),
        //PNL_CE_CDS
        new CtlComboBoxObject("PNL_CE_CDS", loc.get("tabsPNL_CE_CDS")),
        //PNL_INTDOC
        new CtlComboBoxObject("PNL_INTDOC", loc.get("tabsPNL_INTDOC")),
        //PNL_VINCOL
        new CtlComboBoxObject("PNL_VINCOL", loc.get("tabsPNL_VINCOL")),
        //PNL_SOSPEN
        new CtlComboBoxObject("PNL_SOSPEN", loc.get("tabsPNL_SOSPEN")),
        //PNL_SOPABU
        new CtlComboBoxObject("PNL_SOPABU", loc.get("tabsPNL_SOPABU")),
        //PNL_PROMOT
        new CtlComboBoxObject("PNL_PROMOT", loc.get("tabsPNL_PROMOT")),
        //PNL_ISTRUTTORIA_DINIEGO
        new CtlComboBoxObject("PNL_ISTRUTTORIA_DINIEGO", loc.get("tabsPNL_ISTRUTTORIA_DINIEGO")),
        //PNL_CDS
        new CtlComboBoxObject("PNL_CDS", loc.get("tabsPNL_CDS")),
        
        //PNL_IMPORTI_IMPORTI-IMPORTI
        new CtlComboBoxObject("PNL_IMPORTI_IMPORTI", loc.get("tabsPNL_IMPORTI_IMPORTI")),
        //PNL_IMPORTI_POLIZZE-POLIZZE
        new CtlComboBoxObject("PNL_IMPORTI_POLIZZE", loc.get("tabsPNL_IMPORTI_POLIZZE")),
        //PNL_STRALC
        new CtlComboBoxObject("PNL_STRALC", loc.get("tabsPNL_STRALC")),
        //PNL_RIEONE
        new CtlComboBoxObject("PNL_RIEONE", loc.get("tabsPNL_RIEONE")),
        //PNL_POLIZZE
        new CtlComboBoxObject("PNL_POLIZZE", loc.get("tabsPNL_POLIZZE")),
        //PNL_SVINCOLI
        new CtlComboBoxObject("PNL_SVINCOLI", loc.get("tabsPNL_SVINCOLI")),
        //PNL_DOC_FIDEJ
        new CtlComboBoxObject("PNL_DOC_FIDEJ", loc.get("tabsPNL_DOC_FIDEJ")),
        
        //PNL_DATPROG_PROGE
        new CtlComboBoxObject("PNL_DATPROG_PROGE", loc.get("tabsPNL_DATPROG_PROGE")),
        //PNL_DATPROG_CASA
        new CtlComboBoxObject("PNL_DATPROG_CASA", loc.get("tabsPNL_DATPROG_CASA")),
        
        //PNL_DATURB
        new CtlComboBoxObject("PNL_DATURB", loc.get("tabsPNL_DATURB")),
        //PNL_VINCOLI
        new CtlComboBoxObject("PNL_VINCOLI", loc.get("tabsPNL_VINCOLI")),
        //PNL_VANI
        new CtlComboBoxObject("PNL_VANI", loc.get("tabsPNL_VANI")),
        //PNL_INTERV_DATI_LOTTO
        new CtlComboBoxObject("PNL_INTERV_DATI_LOTTO", loc.get("tabsPNL_INTERV_DATI_LOTTO")),
        //PNL_EDIFIC
        new CtlComboBoxObject("PNL_EDIFIC", loc.get("tabsPNL_EDIFIC")),
        //PNL_ALLVAN
        new CtlComboBoxObject("PNL_ALLVAN", loc.get("tabsPNL_ALLVAN")),
        
        //PNL_DOPSTD
        new CtlComboBoxObject("PNL_DOPSTD", loc.get("tabsPNL_DOPSTD")),
        //PNL_DOPSTT
        new CtlComboBoxObject("PNL_DOPSTT", loc.get("tabsPNL_DOPSTT")),
        //PNL_DOPSTU
        new CtlComboBoxObject("PNL_DOPSTU", loc.get("tabsPNL_DOPSTU")),
        
        //PNL_IULAV
        new CtlComboBoxObject("PNL_IULAV", loc.get("tabsPNL_IULAV")),
        //PNL_PROLAV
        new CtlComboBoxObject("PNL_PROLAV", loc.get("tabsPNL_PROLAV")),
        
        //PNL_PROFIN_TAB
        new CtlComboBoxObject("PNL_PROFIN_TAB", loc.get("tabsPNL_PROFIN_TAB")),
        
        //PNL_ATTPROD_DATIGEN
        new CtlComboBoxObject("PNL_ATTPROD_DATIGEN", loc.get("tabsPNL_ATTPROD_DATIGEN")),
        //PNL_ATTPROD_UBICAZ
        new CtlComboBoxObject("PNL_ATTPROD_UBICAZ", loc.get("tabsPNL_ATTPROD_UBICAZ")),
        //PNL_ATTPROD_RIFCAT
        new CtlComboBoxObject("PNL_ATTPROD_RIFCAT", loc.get("tabsPNL_ATTPROD_RIFCAT")),
        
        //PNL_CLASED
        new CtlComboBoxObject("PNL_CLASED", loc.get("tabsPNL_CLASED")),
        //PNL_CONCOS
        new CtlComboBoxObject("PNL_CONCOS", loc.get("tabsPNL_CONCOS")),
        //PNL_ONURBA
        new CtlComboBoxObject("PNL_ONURBA", loc.get("tabsPNL_ONURBA")),
        //PNL_DOTTER
        new CtlComboBoxObject("PNL_DOTTER", loc.get("tabsPNL_DOTTER")),
    };
    
    /**
     * Feature-button options, holding one entry whose label key is the funzionalita prefix plus
     * the code.
     */
    public static CtlComboBoxElement[] FUNZIONALITA_CBEA = {
        new CtlComboBoxObject("BTN_VOLTURE", loc.get("funzionalitaBTN_VOLTURE")),
    };
    
    /**
     * Single-field options, with one entry labelled under the campo prefix plus the code.
     */
    public static CtlComboBoxElement[] CAMPI_CBEA = {
        //CPRAT
        new CtlComboBoxObject("CPRAT", loc.get("campoCPRAT")),
    };
    
    /**
     * Ordered panel code list; compared with ELENCO_TABS_APE it lacks PNL_DATPROG, PNL_CE_CDS,
     * PNL_CDS, PNL_VINCOL, PNL_SOPABU, PNL_PROMOT, PNL_IULAV and PNL_PROLAV, and keeps the
     * remaining twenty codes in the same relative order.
     */
    public static String[] ELENCO_TABS_APG = {
        "PNL_DATI_RIAS",
        "PNL_DATGEN",
        "PNL_REFERENTI",
        "PNL_FUNZIONARI",
        "PNL_CARTEL",
        "PNL_UBICAZ",
        "PNL_RIFCAT", 
        "PNL_DOCALL",
        "PNL_PARAMETRI",
        "PNL_ADEMPI",
        "PNL_ISTRUTTORIA",
        "PNL_INTDOC",
        "PNL_ISTRUTTORIA_PARERI_PRESCRIZIONI",
        "PNL_SOSPEN",
        "PNL_PROFIN_TAB",
        "PNL_IMPORTI_IMPORTI",
        "PNL_IMPORTI_POLIZZE",
        "PNL_POLIZZE",
        "PNL_SVINCOLI",
        "PNL_DOC_FIDEJ"};    
    /**
     * Twenty-eight codes; neither this list nor the one above contains PNL_ISTRUTTORIA_DINIEGO,
     * PNL_STRALC, PNL_RIEONE, or any PNL_DATPROG_*, PNL_DOPST* or PNL_ATTPROD_* code.
     */
    public static String[] ELENCO_TABS_APE = {
        "PNL_DATI_RIAS",
        "PNL_DATGEN",
        "PNL_REFERENTI",
        "PNL_FUNZIONARI",
        "PNL_CARTEL",
        "PNL_UBICAZ",
        "PNL_RIFCAT",
        "PNL_DATPROG",
        "PNL_DOCALL",
        "PNL_PARAMETRI",
        "PNL_ADEMPI",
        "PNL_ISTRUTTORIA",
        "PNL_INTDOC",
        "PNL_ISTRUTTORIA_PARERI_PRESCRIZIONI",
        "PNL_CE_CDS",
        "PNL_CDS",
        "PNL_VINCOL",
        "PNL_SOSPEN",
        "PNL_SOPABU",
        "PNL_PROMOT",
        "PNL_PROFIN_TAB",
        "PNL_IMPORTI_IMPORTI",
        "PNL_IMPORTI_POLIZZE",
        "PNL_POLIZZE",
        "PNL_SVINCOLI",
        "PNL_DOC_FIDEJ",
        "PNL_IULAV",
        "PNL_PROLAV"};
    
    /**
     * Each ELENCO_ARGOMENTI_* name contains a group code from MACRO_ARGOMENTI_CBEA (PNL_INTERV,
     * PNL_ISTRUT, PNL_SPEIST, PNL_DOPSTR, PNL_GESPRA, PNL_PROFIN, PNL_ATTPROD), and its entries
     * match the corresponding block of TABS_CBEA.
     */
    public static String[] ELENCO_ARGOMENTI_PNL_INTERV_DEFAULT_TAB = {
        "PNL_DATPROG_PROGE",
        "PNL_DATPROG_CASA",
        "PNL_DATURB",
        "PNL_VINCOLI",
        "PNL_VANI",
        "PNL_INTERV_DATI_LOTTO",
        "PNL_EDIFIC",
        "PNL_ALLVAN"};
    
    /**
     * Same eleven codes as the matching TABS_CBEA block, but PNL_CDS is fifth here and last there,
     * so code that depends on position must choose one source.
     */
    public static String[] ELENCO_ARGOMENTI_PNL_ISTRUT = {
        "PNL_ADEMPI",
        "PNL_ISTRUTTORIA",
        "PNL_ISTRUTTORIA_PARERI_PRESCRIZIONI",
        "PNL_CE_CDS",
        "PNL_CDS",
        "PNL_INTDOC",
        "PNL_VINCOL",
        "PNL_SOSPEN",
        "PNL_SOPABU",
        "PNL_PROMOT",
        "PNL_ISTRUTTORIA_DINIEGO"};
    public static String[] ELENCO_ARGOMENTI_PNL_SPEIST = {
        "PNL_IMPORTI_IMPORTI",
        "PNL_IMPORTI_POLIZZE",
        "PNL_STRALC",
        "PNL_RIEONE",
        "PNL_POLIZZE",
        "PNL_SVINCOLI",
        "PNL_DOC_FIDEJ"};
    public static String[] ELENCO_ARGOMENTI_PNL_DOPSTR = {
        "PNL_DOPSTD",
        "PNL_DOPSTT",
        "PNL_DOPSTU"};
    public static String[] ELENCO_ARGOMENTI_PNL_GESPRA = {
        "PNL_IULAV",
        "PNL_PROLAV"};    
    /**
     * A one-element list, so a group with a single panel is still handled as an array like the
     * others.
     */
    public static String[] ELENCO_ARGOMENTI_PNL_PROFIN_TAB = {
        "PNL_PROFIN_TAB"};
    public static String[] ELENCO_ARGOMENTI_PNL_ATTPROD_TAB = {
        "PNL_ATTPROD_DATIGEN",
        "PNL_ATTPROD_UBICAZ",
        "PNL_ATTPROD_RIFCAT"};
    
    /**
     * Wizard page codes in listed order; the four entries of the next list are exactly the first
     * four here.
     */
    public static String[] ELENCO_PAGINE_CREA_PRATICA_WIZARD = {
        "PNL_REFERENTI",
        "PNL_FUNZIONARI",
        "PNL_UBICAZ",
        "PNL_RIFCAT",
        "PNL_DATPROG_PROGE",
        "PNL_DATURB",
        "PNL_PARAMETRI",
        "PNL_IMPORTI_IMPORTI",
    };
    
    public static String[] ELENCO_PAGINE_DEFAULT_CREA_PRATICA_WIZARD = {
        "PNL_REFERENTI",
        "PNL_FUNZIONARI",
        "PNL_UBICAZ",
        "PNL_RIFCAT"
    };
    
    /**
     * All fields start null, including the Boolean flags, so readers of a fresh instance must
     * handle null rather than assume false.
     */
    public PraDTOProcedimentiTab() {
    }
    
    /**
     * Ordering number as a Long, while the parameter DTO in this package stores its own nord as a
     * Double.
     */
    private Long nord;
    private String name;
    /**
     * Owning procedure, held as a CdtDTOPkLite reference.
     */
    private CdtDTOPkLite procedimento;
    /**
     * setTipo accepts any Long, including null; nothing here checks it against the TIPO_*
     * constants.
     */
    private Long tipo;
    /**
     * Free string code; no check ties it to any of the combo arrays above.
     */
    private String oggetto;
    /**
     * Boxed Booleans, so null is a third state distinct from false for both flags.
     */
    private Boolean flgVisibile;
    private Boolean flgWizard;
    private String appPrefix;
    
    /**
     * Kept separate from flgWizard; no code in this class derives one from the other.
     */
    private Boolean showFlgWizard;
    
    public void setNord(Long nord) {
        this.nord = nord;
    }
    
    public Long getNord() {
        return nord;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void setProcedimento(CdtDTOPkLite procedimento) {
        this.procedimento = procedimento;
    }
    
    public CdtDTOPkLite getProcedimento() {
        return procedimento;
    }
    
    public Long getTipo() {
        return tipo;
    }
    
    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }
    
    public String getOggetto() {
        return oggetto;
    }
    
    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }
    
    public Boolean getFlgVisibile() {
        return flgVisibile;
    }
    
    public void setFlgVisibile(Boolean flgVisibile) {
        this.flgVisibile = flgVisibile;
    }

    public Boolean getFlgWizard() {
        return flgWizard;
    }

    public void setFlgWizard(Boolean flgWizard) {
        this.flgWizard = flgWizard;
    }
    
    public Boolean getShowFlgWizard() {
        return showFlgWizard;
    }

    public void setShowFlgWizard(Boolean showFlgWizard) {
        this.showFlgWizard = showFlgWizard;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }
}
