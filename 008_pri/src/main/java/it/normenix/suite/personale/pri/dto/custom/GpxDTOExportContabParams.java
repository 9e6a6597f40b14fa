/*
 * Carries the input of one export run and its outcome as private fields with plain get and set
 * pairs, with no logic of its own. Beside the common tipoExport, idContab, enteaz, filter panel
 * and the rows in listaGridRiscontSelectedElems, it keeps each layout's codes, dates and notes
 * side by side, and any field left unset stays null, since every field is a reference or boxed
 * type. Nothing here checks that the fields a layout needs are present or consistent with each
 * other.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The parameters of an accounting's export to the financial system (exportContab): the export's kind and layout, the accounting and its chosen rows, each layout's own values, and the counts and totals the export answers with. */
public class GpxDTOExportContabParams {

    /**
     * Integer rather than int, so an unset year reads null, and unboxing it straight into an int
     * throws NullPointerException.
     */
    private Integer annoProvvInfor;
    /**
     * The string fields are stored exactly as given, with no trimming, length limit or check
     * against any code list, so an empty or malformed code passes through this class unchanged.
     */
    private String applicativoSAP;
    private String cdcSAP;
    private String centroResponSAP;
    private String codAziendaUrbi;
    private String codBolloDMSIBK;
    private String codEUADS;
    private String codModpagSAP;
    private String codRitenuta;
    private String codiceBollo;
    private String codiceBolloInfor;
    /**
     * A nested parameter object kept by reference: its getter returns the same instance, so
     * changes made through it reach this object too.
     */
    private GpxDTOFiltroXRiscontParams ctlPnlFiltriRiscontiXVis;
    /**
     * With only CdtDTOPkLite imported, Date has to be named as java.util.Date; each date is
     * mutable and held by reference, never copied.
     */
    private java.util.Date dataDelibera;
    private java.util.Date dataMan;
    /**
     * dataMan, dataManKIBER and dataManSAP are three separate fields, and setting one never fills
     * the others, so each must be set on its own.
     */
    private java.util.Date dataManKIBER;
    private java.util.Date dataManSAP;
    private java.util.Date dataMovApSystem;
    private java.util.Date dataPeg;
    private java.util.Date dataValuta;
    private java.util.Date dataValutaKIBER;
    private java.util.Date dataValutaSAP;
    private String descrizioneDatanet;
    private String descrizionePeg;
    private String enteSAP;
    /**
     * A bare Long id, unlike repDoc, which is a CdtDTOPkLite, so no description travels with it.
     */
    private Long enteaz;
    /**
     * Flags are boxed Boolean and so have three states, null, true and false;
     * Boolean.TRUE.equals(flag) reads null as false, whereas unboxing a null flag throws
     * NullPointerException.
     */
    private Boolean flgAzzeraRitenute;
    private Boolean flgBenefSuNote;
    private Boolean flgClienteSuNote;
    private Boolean flgCogeminSAP;
    private Boolean flgDesCapitoloSuMandato;
    /**
     * flgMandati, flgReversali, flgRitenute and flgSospesi are independent fields; nothing here
     * stops all four from being false or null at once.
     */
    private Boolean flgMandati;
    private Boolean flgReversali;
    private Boolean flgRitenute;
    private Boolean flgSospesi;
    private Long idContab;
    /**
     * An array rather than a list; null and a zero-length array are both possible and are
     * different values, so a reader has to handle each.
     */
    private GpxDTORiscontCustom[] listaGridRiscontSelectedElems;
    private String modPagamentoInfor;
    private String motivo;
    private String nota1DMSIB;
    private String nota1SAP;
    private String nota2DMSIB;
    private String nota2SAP;
    private String noteInterne;
    private String noteInterneInfor;
    private String noteTesoriere;
    /**
     * Integer, while enteaz and idContab are Long; Integer.valueOf(5).equals(5L) is false, so
     * comparing across the two types needs an explicit conversion.
     */
    private Integer numProvvSAP;
    /**
     * numeroDelibera is a String whereas numeroProvvInfor is an Integer, so only the first keeps
     * leading zeros: "007" stays "007", while 7 held as an Integer prints as 7.
     */
    private String numeroDelibera;
    private Integer numeroProvvInfor;
    private String oggettoInfor;
    private String organoDeliberante;
    private Integer qtaProgrSAP;
    private String rifPropInforM;
    private String rifPropInforR;
    private String ripartizioneSAP;
    /**
     * tipoExport is a free String with no enum or check here, so this class does not reject an
     * unknown kind.
     */
    private String tipoExport;
    private String tipoProvvInfor;
    private String tipoSpesaDMSIBK;
    private String tipoTracciatoKIBER;
    private String tipoTracciatoNCI;
    private String ufficioSAP;
    /**
     * The four result fields are boxed, so they read null until set, and a total of 0.0 stays
     * distinct from no total at all.
     */
    private Double impMandatiExport;
    private Double impReversaliExport;
    private Integer numMandatiExport;
    private Integer numReversaliExport;
    private CdtDTOPkLite repDoc;

    /**
     * Returns the stored Integer as is; assigning it to an int throws NullPointerException when
     * nothing was set.
     */
    public Integer getAnnoProvvInfor() {
        return annoProvvInfor;
    }

    public void setAnnoProvvInfor(Integer annoProvvInfor) {
        this.annoProvvInfor = annoProvvInfor;
    }

    public String getApplicativoSAP() {
        return applicativoSAP;
    }

    public void setApplicativoSAP(String applicativoSAP) {
        this.applicativoSAP = applicativoSAP;
    }

    public String getCdcSAP() {
        return cdcSAP;
    }

    public void setCdcSAP(String cdcSAP) {
        this.cdcSAP = cdcSAP;
    }

    public String getCentroResponSAP() {
        return centroResponSAP;
    }

    public void setCentroResponSAP(String centroResponSAP) {
        this.centroResponSAP = centroResponSAP;
    }

    public String getCodAziendaUrbi() {
        return codAziendaUrbi;
    }

    public void setCodAziendaUrbi(String codAziendaUrbi) {
        this.codAziendaUrbi = codAziendaUrbi;
    }

    public String getCodBolloDMSIBK() {
        return codBolloDMSIBK;
    }

    public void setCodBolloDMSIBK(String codBolloDMSIBK) {
        this.codBolloDMSIBK = codBolloDMSIBK;
    }

    public String getCodEUADS() {
        return codEUADS;
    }

    public void setCodEUADS(String codEUADS) {
        this.codEUADS = codEUADS;
    }

    public String getCodModpagSAP() {
        return codModpagSAP;
    }

    public void setCodModpagSAP(String codModpagSAP) {
        this.codModpagSAP = codModpagSAP;
    }

    public String getCodRitenuta() {
        return codRitenuta;
    }

    public void setCodRitenuta(String codRitenuta) {
        this.codRitenuta = codRitenuta;
    }

    public String getCodiceBollo() {
        return codiceBollo;
    }

    public void setCodiceBollo(String codiceBollo) {
        this.codiceBollo = codiceBollo;
    }

    public String getCodiceBolloInfor() {
        return codiceBolloInfor;
    }

    public void setCodiceBolloInfor(String codiceBolloInfor) {
        this.codiceBolloInfor = codiceBolloInfor;
    }

    /**
     * Returns the nested object itself, not a copy, so its state is shared with every caller that
     * reads it.
     */
    public GpxDTOFiltroXRiscontParams getCtlPnlFiltriRiscontiXVis() {
        return ctlPnlFiltriRiscontiXVis;
    }

    public void setCtlPnlFiltriRiscontiXVis(GpxDTOFiltroXRiscontParams ctlPnlFiltriRiscontiXVis) {
        this.ctlPnlFiltriRiscontiXVis = ctlPnlFiltriRiscontiXVis;
    }

    /**
     * Returns the held Date object itself; calling setTime on it changes the value this object
     * holds.
     */
    public java.util.Date getDataDelibera() {
        return dataDelibera;
    }

    /**
     * Keeps the Date passed in, not a copy, so later changes the caller makes to that object show
     * here as well; the other Date setters do the same.
     */
    public void setDataDelibera(java.util.Date dataDelibera) {
        this.dataDelibera = dataDelibera;
    }

    public java.util.Date getDataMan() {
        return dataMan;
    }

    public void setDataMan(java.util.Date dataMan) {
        this.dataMan = dataMan;
    }

    public java.util.Date getDataManKIBER() {
        return dataManKIBER;
    }

    public void setDataManKIBER(java.util.Date dataManKIBER) {
        this.dataManKIBER = dataManKIBER;
    }

    public java.util.Date getDataManSAP() {
        return dataManSAP;
    }

    public void setDataManSAP(java.util.Date dataManSAP) {
        this.dataManSAP = dataManSAP;
    }

    public java.util.Date getDataMovApSystem() {
        return dataMovApSystem;
    }

    public void setDataMovApSystem(java.util.Date dataMovApSystem) {
        this.dataMovApSystem = dataMovApSystem;
    }

    public java.util.Date getDataPeg() {
        return dataPeg;
    }

    public void setDataPeg(java.util.Date dataPeg) {
        this.dataPeg = dataPeg;
    }

    public java.util.Date getDataValuta() {
        return dataValuta;
    }

    public void setDataValuta(java.util.Date dataValuta) {
        this.dataValuta = dataValuta;
    }

    public java.util.Date getDataValutaKIBER() {
        return dataValutaKIBER;
    }

    public void setDataValutaKIBER(java.util.Date dataValutaKIBER) {
        this.dataValutaKIBER = dataValutaKIBER;
    }

    public java.util.Date getDataValutaSAP() {
        return dataValutaSAP;
    }

    public void setDataValutaSAP(java.util.Date dataValutaSAP) {
        this.dataValutaSAP = dataValutaSAP;
    }

    public String getDescrizioneDatanet() {
        return descrizioneDatanet;
    }

    public void setDescrizioneDatanet(String descrizioneDatanet) {
        this.descrizioneDatanet = descrizioneDatanet;
    }

    public String getDescrizionePeg() {
        return descrizionePeg;
    }

    public void setDescrizionePeg(String descrizionePeg) {
        this.descrizionePeg = descrizionePeg;
    }

    public String getEnteSAP() {
        return enteSAP;
    }

    public void setEnteSAP(String enteSAP) {
        this.enteSAP = enteSAP;
    }

    public Long getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(Long enteaz) {
        this.enteaz = enteaz;
    }

    /**
     * Returns the Boolean as stored, null included; if (getFlgAzzeraRitenute()) throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getFlgAzzeraRitenute() {
        return flgAzzeraRitenute;
    }

    public void setFlgAzzeraRitenute(Boolean flgAzzeraRitenute) {
        this.flgAzzeraRitenute = flgAzzeraRitenute;
    }

    public Boolean getFlgBenefSuNote() {
        return flgBenefSuNote;
    }

    public void setFlgBenefSuNote(Boolean flgBenefSuNote) {
        this.flgBenefSuNote = flgBenefSuNote;
    }

    public Boolean getFlgClienteSuNote() {
        return flgClienteSuNote;
    }

    public void setFlgClienteSuNote(Boolean flgClienteSuNote) {
        this.flgClienteSuNote = flgClienteSuNote;
    }

    public Boolean getFlgCogeminSAP() {
        return flgCogeminSAP;
    }

    public void setFlgCogeminSAP(Boolean flgCogeminSAP) {
        this.flgCogeminSAP = flgCogeminSAP;
    }

    public Boolean getFlgDesCapitoloSuMandato() {
        return flgDesCapitoloSuMandato;
    }

    public void setFlgDesCapitoloSuMandato(Boolean flgDesCapitoloSuMandato) {
        this.flgDesCapitoloSuMandato = flgDesCapitoloSuMandato;
    }

    public Boolean getFlgMandati() {
        return flgMandati;
    }

    public void setFlgMandati(Boolean flgMandati) {
        this.flgMandati = flgMandati;
    }

    public Boolean getFlgReversali() {
        return flgReversali;
    }

    public void setFlgReversali(Boolean flgReversali) {
        this.flgReversali = flgReversali;
    }

    public Boolean getFlgRitenute() {
        return flgRitenute;
    }

    public void setFlgRitenute(Boolean flgRitenute) {
        this.flgRitenute = flgRitenute;
    }

    public Boolean getFlgSospesi() {
        return flgSospesi;
    }

    public void setFlgSospesi(Boolean flgSospesi) {
        this.flgSospesi = flgSospesi;
    }

    /**
     * Returns the Long key as set; == on two Long objects compares references, and Long caches
     * only values from -128 to 127, so equals is needed for larger ids.
     */
    public Long getIdContab() {
        return idContab;
    }

    public void setIdContab(Long idContab) {
        this.idContab = idContab;
    }

    /**
     * Hands out the stored array itself, so an element written through the returned array is seen
     * by every later reader of this object.
     */
    public GpxDTORiscontCustom[] getListaGridRiscontSelectedElems() {
        return listaGridRiscontSelectedElems;
    }

    /**
     * Stores the array reference it receives, which the caller keeps sharing; passing null sets
     * the field to null.
     */
    public void setListaGridRiscontSelectedElems(GpxDTORiscontCustom[] listaGridRiscontSelectedElems) {
        this.listaGridRiscontSelectedElems = listaGridRiscontSelectedElems;
    }

    public String getModPagamentoInfor() {
        return modPagamentoInfor;
    }

    public void setModPagamentoInfor(String modPagamentoInfor) {
        this.modPagamentoInfor = modPagamentoInfor;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getNota1DMSIB() {
        return nota1DMSIB;
    }

    public void setNota1DMSIB(String nota1DMSIB) {
        this.nota1DMSIB = nota1DMSIB;
    }

    public String getNota1SAP() {
        return nota1SAP;
    }

    public void setNota1SAP(String nota1SAP) {
        this.nota1SAP = nota1SAP;
    }

    public String getNota2DMSIB() {
        return nota2DMSIB;
    }

    public void setNota2DMSIB(String nota2DMSIB) {
        this.nota2DMSIB = nota2DMSIB;
    }

    public String getNota2SAP() {
        return nota2SAP;
    }

    public void setNota2SAP(String nota2SAP) {
        this.nota2SAP = nota2SAP;
    }

    public String getNoteInterne() {
        return noteInterne;
    }

    public void setNoteInterne(String noteInterne) {
        this.noteInterne = noteInterne;
    }

    public String getNoteInterneInfor() {
        return noteInterneInfor;
    }

    public void setNoteInterneInfor(String noteInterneInfor) {
        this.noteInterneInfor = noteInterneInfor;
    }

    public String getNoteTesoriere() {
        return noteTesoriere;
    }

    public void setNoteTesoriere(String noteTesoriere) {
        this.noteTesoriere = noteTesoriere;
    }

    /**
     * Returns the Integer as set; with 5 stored, getNumProvvSAP().equals(5L) is false because an
     * Integer never equals a Long.
     */
    public Integer getNumProvvSAP() {
        return numProvvSAP;
    }

    public void setNumProvvSAP(Integer numProvvSAP) {
        this.numProvvSAP = numProvvSAP;
    }

    public String getNumeroDelibera() {
        return numeroDelibera;
    }

    public void setNumeroDelibera(String numeroDelibera) {
        this.numeroDelibera = numeroDelibera;
    }

    public Integer getNumeroProvvInfor() {
        return numeroProvvInfor;
    }

    public void setNumeroProvvInfor(Integer numeroProvvInfor) {
        this.numeroProvvInfor = numeroProvvInfor;
    }

    public String getOggettoInfor() {
        return oggettoInfor;
    }

    public void setOggettoInfor(String oggettoInfor) {
        this.oggettoInfor = oggettoInfor;
    }

    public String getOrganoDeliberante() {
        return organoDeliberante;
    }

    public void setOrganoDeliberante(String organoDeliberante) {
        this.organoDeliberante = organoDeliberante;
    }

    /**
     * qtaProgrSAP is an Integer too, so the same Integer versus Long rule applies when it is
     * compared with the Long ids.
     */
    public Integer getQtaProgrSAP() {
        return qtaProgrSAP;
    }

    public void setQtaProgrSAP(Integer qtaProgrSAP) {
        this.qtaProgrSAP = qtaProgrSAP;
    }

    public String getRifPropInforM() {
        return rifPropInforM;
    }

    public void setRifPropInforM(String rifPropInforM) {
        this.rifPropInforM = rifPropInforM;
    }

    public String getRifPropInforR() {
        return rifPropInforR;
    }

    public void setRifPropInforR(String rifPropInforR) {
        this.rifPropInforR = rifPropInforR;
    }

    public String getRipartizioneSAP() {
        return ripartizioneSAP;
    }

    public void setRipartizioneSAP(String ripartizioneSAP) {
        this.ripartizioneSAP = ripartizioneSAP;
    }

    /**
     * Returns the kind exactly as set, with no trimming or case folding, so "A", "a" and " A" are
     * three different values to String.equals.
     */
    public String getTipoExport() {
        return tipoExport;
    }

    public void setTipoExport(String tipoExport) {
        this.tipoExport = tipoExport;
    }

    public String getTipoProvvInfor() {
        return tipoProvvInfor;
    }

    public void setTipoProvvInfor(String tipoProvvInfor) {
        this.tipoProvvInfor = tipoProvvInfor;
    }

    public String getTipoSpesaDMSIBK() {
        return tipoSpesaDMSIBK;
    }

    public void setTipoSpesaDMSIBK(String tipoSpesaDMSIBK) {
        this.tipoSpesaDMSIBK = tipoSpesaDMSIBK;
    }

    public String getTipoTracciatoKIBER() {
        return tipoTracciatoKIBER;
    }

    public void setTipoTracciatoKIBER(String tipoTracciatoKIBER) {
        this.tipoTracciatoKIBER = tipoTracciatoKIBER;
    }

    public String getTipoTracciatoNCI() {
        return tipoTracciatoNCI;
    }

    public void setTipoTracciatoNCI(String tipoTracciatoNCI) {
        this.tipoTracciatoNCI = tipoTracciatoNCI;
    }

    public String getUfficioSAP() {
        return ufficioSAP;
    }

    public void setUfficioSAP(String ufficioSAP) {
        this.ufficioSAP = ufficioSAP;
    }

    /**
     * Returns the Double as stored with no rounding; amounts summed in double can show values such
     * as 0.1 + 0.2 = 0.30000000000000004, and this getter does not round them to two decimals.
     */
    public Double getImpMandatiExport() {
        return impMandatiExport;
    }

    public void setImpMandatiExport(Double impMandatiExport) {
        this.impMandatiExport = impMandatiExport;
    }

    public Double getImpReversaliExport() {
        return impReversaliExport;
    }

    public void setImpReversaliExport(Double impReversaliExport) {
        this.impReversaliExport = impReversaliExport;
    }

    /**
     * Returns the count as set; 0 and null are different values here, the second meaning no count
     * was stored.
     */
    public Integer getNumMandatiExport() {
        return numMandatiExport;
    }

    public void setNumMandatiExport(Integer numMandatiExport) {
        this.numMandatiExport = numMandatiExport;
    }

    public Integer getNumReversaliExport() {
        return numReversaliExport;
    }

    public void setNumReversaliExport(Integer numReversaliExport) {
        this.numReversaliExport = numReversaliExport;
    }

    /**
     * Returns the stored CdtDTOPkLite reference itself, or null when none was set.
     */
    public CdtDTOPkLite getRepDoc() {
        return repDoc;
    }

    /**
     * Like every setter here, it stores the reference with no check, so null is accepted.
     */
    public void setRepDoc(CdtDTOPkLite repDoc) {
        this.repDoc = repDoc;
    }
}
