/*
 * Holds the general data of one contract as a plain bean: dates, numbers, amounts, flags and codes
 * as nullable wrapper values, links to related records as CdtDTOPkLite or CdtDTOStaticIdLite
 * values, and lists of plugins, contraenti and eventi as arrays. Every member besides the fields
 * is a getter or setter that reads or replaces exactly one field, with no checks, defaults or
 * derived values. Calls may therefore come in any order, and whatever a caller sets is returned
 * unchanged. It extends CdtDTOLogBase.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.contratti.pri.dto.CttDTOEventi;
import it.normenix.suite.contratti.pri.mapper.CttContrattiDatiGeneraliMapper;

import java.util.Date;

/**
 * The annotation names CttContrattiDatiGeneraliMapper as the mapper for this DTO; the class itself
 * contains no conversion logic, only fields and accessors.
 */
@CdtDTOInfo(mapper = CttContrattiDatiGeneraliMapper.class)
public class CttDTOContrattiDatiGenerali extends CdtDTOLogBase {
	
  /**
   * private fields
   */
  private Integer                 numRepertorioProg;
  /**
   * All fields use wrapper types, so each starts as null, and null stays distinct from zero, false
   * or an empty string. numQuietanza, like the other numbers kept as String, is stored as text, so
   * leading zeros or letters survive as given.
   */
  private String                  numQuietanza;
  private Date                    dataQuietanza;
  private Date                    dataInvioCCIAA;
  private Date                    dataInvioDitta;
  private Date                    dataInvioGAP;
  private String                  numGAP;
  private String                  cup;
  private String                  cig;
  private String                  numTrascrizione;
  private Date                    dataTrascrizione;
  private String                  serieRegistrazione;
  private String                  numRegistrazione;
  private Date                    dataRegistrazione;
  private Integer                 numRepertorioEsternoProg;
  private String                  numRepertorioEsterno;
  private Date                    dataRepertorioEsterno;
  private String                  numRepertorio;
  private Date                    dataRepertorio;
  private String                  numProtDomanda;
  private Date                    dataProtDomanda;
  private Integer                 numDomanda;
  private Date                    dataDomanda;
  private Date                    dataScadenza;
  /**
   * The three duration parts and dataScadenza are independent fields. Nothing here adds durataMesi
   * to dataDecorrenza or checks the values against each other, so setting durataAnni to 2 leaves
   * dataScadenza exactly as it was.
   */
  private Integer                 durataGiorni;
  private Integer                 durataMesi;
  private Integer                 durataAnni;
  private Date                    dataDecorrenza;
  private Date                    dataStipula;
  /**
   * importo, importoTotale and importoPadre are separate Double values, and none is computed from
   * the others here. flgSommaImportoPadre is only stored, not applied. Any sum made from them
   * follows double arithmetic, so 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
   */
  private Double                  importo;
  private Double                  importoTotale;
  private Double                  importoPadre;
  private Boolean                 flgSommaImportoPadre;
  private String                  note;
  private String                  oggetto;
  private Boolean                 flgSpesePagate;
  /**
   * status is a bare Integer with no constants or range check here; any value, including null, is
   * accepted and returned.
   */
  private Integer                 status;
  private Boolean                 flgEProcurement;
  private Boolean                 flgAVCP;
  private Boolean                 flgArt59;
  private Boolean                 flgProrogabile;
  private Boolean                 flgAttoPubblico;
  private String                  appPrefix;
  private Integer                 tipoIns;
  /**
   * cod is a Long that this class never assigns or generates; it stays null until a caller sets
   * it.
   */
  private Long                    cod;
  private Double                  totaleIva;
  
  /**
   * Each linked record is held as a CdtDTOPkLite value rather than as a DTO of its own type. The
   * setters therefore accept any CdtDTOPkLite and cannot tell a tipoContratto reference from a
   * registro one.
   */
  private CdtDTOPkLite            elementoDocumentale;
  private CdtDTOPkLite            contrattoPadre;
  private CdtDTOPkLite            tipoContratto;
  private CdtDTOPkLite            tipoIntervento;
  private CdtDTOPkLite            ufficioRegistrazione;
  /**
   * The two comune fields use CdtDTOStaticIdLite instead of CdtDTOPkLite, so their setters take a
   * different type from the ufficio fields beside them.
   */
  private CdtDTOStaticIdLite      comuneRegistrazione;
  private CdtDTOPkLite            ufficioTrascrizione;
  private CdtDTOStaticIdLite      comuneTrascrizione;
  private CdtDTOPkLite            proceduraSceltaContraenti;
  private CdtDTOPkLite            registro;
  private CdtDTOPkLite            registroEsterno;
  private CdtDTOPkLite            uoresponsabile;
  private CdtDTOPkLite            protDomanda;
  private CdtDTOPkLite            ufficioCompetenteGAP;
  private CdtDTOPkLite            respProcedimentoGAP;
  private CdtDTOPkLite            modVersQuietanza;
  private CdtDTOPkLite            documentoContabile;
  
  /**
   * The array fields are stored and returned as the same array object, never copied, and a null
   * array stays distinct from an empty one. plugins and contraenti hold CdtDTOPkLite values, while
   * eventi holds CttDTOEventi objects.
   */
  private CdtDTOPkLite[]          plugins;
  private CdtDTOPkLite[]          contraenti;
  private CttDTOEventi[]          eventi;
  
  private CdtDTOPkLite            titolario;
  private CdtDTOPkLite            fascicolo;

  /**
   * Setters here assign the argument directly, with no trimming, length or format check; passing
   * null clears the field.
   */
  public void setNumQuietanza(String numQuietanza) {
    this.numQuietanza = numQuietanza;
  }

  public String getNumQuietanza() {
    return numQuietanza;
  }

  public void setDataQuietanza(Date dataQuietanza) {
    this.dataQuietanza = dataQuietanza;
  }

  public Date getDataQuietanza() {
    return dataQuietanza;
  }

  public void setDataInvioCCIAA(Date dataInvioCCIAA) {
    this.dataInvioCCIAA = dataInvioCCIAA;
  }

  public Date getDataInvioCCIAA() {
    return dataInvioCCIAA;
  }

  public void setDataInvioDitta(Date dataInvioDitta) {
    this.dataInvioDitta = dataInvioDitta;
  }

  public Date getDataInvioDitta() {
    return dataInvioDitta;
  }

  public void setDataInvioGAP(Date dataInvioGAP) {
    this.dataInvioGAP = dataInvioGAP;
  }

  public Date getDataInvioGAP() {
    return dataInvioGAP;
  }

  public void setNumGAP(String numGAP) {
    this.numGAP = numGAP;
  }

  public String getNumGAP() {
    return numGAP;
  }

  public void setCup(String cup) {
    this.cup = cup;
  }

  public String getCup() {
    return cup;
  }

  public void setCig(String cig) {
    this.cig = cig;
  }

  public String getCig() {
    return cig;
  }

  public void setNumTrascrizione(String numTrascrizione) {
    this.numTrascrizione = numTrascrizione;
  }

  public String getNumTrascrizione() {
    return numTrascrizione;
  }

  public void setDataTrascrizione(Date dataTrascrizione) {
    this.dataTrascrizione = dataTrascrizione;
  }

  public Date getDataTrascrizione() {
    return dataTrascrizione;
  }

  public void setSerieRegistrazione(String serieRegistrazione) {
    this.serieRegistrazione = serieRegistrazione;
  }

  public String getSerieRegistrazione() {
    return serieRegistrazione;
  }

  public void setNumRegistrazione(String numRegistrazione) {
    this.numRegistrazione = numRegistrazione;
  }

  public String getNumRegistrazione() {
    return numRegistrazione;
  }

  public void setDataRegistrazione(Date dataRegistrazione) {
    this.dataRegistrazione = dataRegistrazione;
  }

  public Date getDataRegistrazione() {
    return dataRegistrazione;
  }

  public void setNumRepertorioEsterno(String numRepertorioEsterno) {
    this.numRepertorioEsterno = numRepertorioEsterno;
  }

  public String getNumRepertorioEsterno() {
    return numRepertorioEsterno;
  }

  public void setDataRepertorioEsterno(Date dataRepertorioEsterno) {
    this.dataRepertorioEsterno = dataRepertorioEsterno;
  }

  public Date getDataRepertorioEsterno() {
    return dataRepertorioEsterno;
  }

  public void setNumRepertorio(String numRepertorio) {
    this.numRepertorio = numRepertorio;
  }

  public String getNumRepertorio() {
    return numRepertorio;
  }

  public void setDataRepertorio(Date dataRepertorio) {
    this.dataRepertorio = dataRepertorio;
  }

  public Date getDataRepertorio() {
    return dataRepertorio;
  }

  public void setNumProtDomanda(String numProtDomanda) {
    this.numProtDomanda = numProtDomanda;
  }

  public String getNumProtDomanda() {
    return numProtDomanda;
  }

  public void setDataProtDomanda(Date dataProtDomanda) {
    this.dataProtDomanda = dataProtDomanda;
  }

  public Date getDataProtDomanda() {
    return dataProtDomanda;
  }

  public void setNumDomanda(Integer numDomanda) {
    this.numDomanda = numDomanda;
  }

  public Integer getNumDomanda() {
    return numDomanda;
  }

  public void setDataDomanda(Date dataDomanda) {
    this.dataDomanda = dataDomanda;
  }

  public Date getDataDomanda() {
    return dataDomanda;
  }

  /**
   * Date is mutable and the reference is kept as passed. A caller that later calls setTime on the
   * same Date object changes the value this DTO returns.
   */
  public void setDataScadenza(Date dataScadenza) {
    this.dataScadenza = dataScadenza;
  }

  public Date getDataScadenza() {
    return dataScadenza;
  }

  /**
   * Any Integer is accepted, including zero or negative values. No unit conversion happens, so 30
   * days is not turned into 1 month.
   */
  public void setDurataGiorni(Integer durataGiorni) {
    this.durataGiorni = durataGiorni;
  }

  public Integer getDurataGiorni() {
    return durataGiorni;
  }

  public void setDurataMesi(Integer durataMesi) {
    this.durataMesi = durataMesi;
  }

  public Integer getDurataMesi() {
    return durataMesi;
  }

  public void setDurataAnni(Integer durataAnni) {
    this.durataAnni = durataAnni;
  }

  public Integer getDurataAnni() {
    return durataAnni;
  }

  public void setDataDecorrenza(Date dataDecorrenza) {
    this.dataDecorrenza = dataDecorrenza;
  }

  public Date getDataDecorrenza() {
    return dataDecorrenza;
  }

  public void setDataStipula(Date dataStipula) {
    this.dataStipula = dataStipula;
  }

  public Date getDataStipula() {
    return dataStipula;
  }

  public void setImporto(Double importo) {
    this.importo = importo;
  }

  public Double getImporto() {
    return importo;
  }

  /**
   * The getter and setter come in swapped order here, which has no effect. importoTotale is not
   * recomputed from importo when either one is set.
   */
  public Double getImportoTotale() {
    return importoTotale;
  }

  public void setImportoTotale(Double importoTotale) {
    this.importoTotale = importoTotale;
  }

  public Double getImportoPadre() {
    return importoPadre;
  }

  public void setImportoPadre(Double importoPadre) {
    this.importoPadre = importoPadre;
  }

  /**
   * Returns the Boolean object, which is null until set. A caller writing if
   * (dto.getFlgSommaImportoPadre()) unboxes it and gets a NullPointerException when the field is
   * unset; the same holds for every flg getter.
   */
  public Boolean getFlgSommaImportoPadre() {
    return flgSommaImportoPadre;
  }

  public void setFlgSommaImportoPadre(Boolean flgSommaImportoPadre) {
    this.flgSommaImportoPadre = flgSommaImportoPadre;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getNote() {
    return note;
  }

  public void setOggetto(String oggetto) {
    this.oggetto = oggetto;
  }

  public String getOggetto() {
    return oggetto;
  }

  public void setFlgSpesePagate(Boolean flgSpesePagate) {
    this.flgSpesePagate = flgSpesePagate;
  }

  public Boolean getFlgSpesePagate() {
    return flgSpesePagate;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getStatus() {
    return status;
  }

  public void setFlgEProcurement(Boolean flgEProcurement) {
    this.flgEProcurement = flgEProcurement;
  }

  public Boolean getFlgEProcurement() {
    return flgEProcurement;
  }

  public void setFlgAVCP(Boolean flgAVCP) {
    this.flgAVCP = flgAVCP;
  }

  public Boolean getFlgAVCP() {
    return flgAVCP;
  }

  public void setFlgArt59(Boolean flgArt59) {
    this.flgArt59 = flgArt59;
  }

  public Boolean getFlgArt59() {
    return flgArt59;
  }

  public void setFlgProrogabile(Boolean flgProrogabile) {
    this.flgProrogabile = flgProrogabile;
  }

  public Boolean getFlgProrogabile() {
    return flgProrogabile;
  }

  public void setFlgAttoPubblico(Boolean flgAttoPubblico) {
    this.flgAttoPubblico = flgAttoPubblico;
  }

  public Boolean getFlgAttoPubblico() {
    return flgAttoPubblico;
  }

  public void setAppPrefix(String appPrefix) {
    this.appPrefix = appPrefix;
  }

  public String getAppPrefix() {
    return appPrefix;
  }

  /**
   * tipoIns is stored as given; this class defines no allowed values for it.
   */
  public void setTipoIns(Integer tipoIns) {
    this.tipoIns = tipoIns;
  }

  public Integer getTipoIns() {
    return tipoIns;
  }

  public void setCod(Long cod) {
    this.cod = cod;
  }

  public Long getCod() {
    return cod;
  }

  /**
   * As with the other reference setters, null is accepted and simply clears the link.
   */
  public void setElementoDocumentale(CdtDTOPkLite elementoDocumentale) {
    this.elementoDocumentale = elementoDocumentale;
  }

  public CdtDTOPkLite getElementoDocumentale() {
    return elementoDocumentale;
  }

  /**
   * contrattoPadre and importoPadre are set independently; replacing the parent reference does not
   * clear or reload importoPadre.
   */
  public void setContrattoPadre(CdtDTOPkLite contrattoPadre) {
    this.contrattoPadre = contrattoPadre;
  }

  public CdtDTOPkLite getContrattoPadre() {
    return contrattoPadre;
  }

  public void setTipoContratto(CdtDTOPkLite tipoContratto) {
    this.tipoContratto = tipoContratto;
  }

  public CdtDTOPkLite getTipoContratto() {
    return tipoContratto;
  }

  public void setTipoIntervento(CdtDTOPkLite tipoIntervento) {
    this.tipoIntervento = tipoIntervento;
  }

  public CdtDTOPkLite getTipoIntervento() {
    return tipoIntervento;
  }

  public void setUfficioRegistrazione(CdtDTOPkLite ufficioRegistrazione) {
    this.ufficioRegistrazione = ufficioRegistrazione;
  }

  public CdtDTOPkLite getUfficioRegistrazione() {
    return ufficioRegistrazione;
  }

  public void setComuneRegistrazione(CdtDTOStaticIdLite comuneRegistrazione) {
    this.comuneRegistrazione = comuneRegistrazione;
  }

  public CdtDTOStaticIdLite getComuneRegistrazione() {
    return comuneRegistrazione;
  }

  public void setUfficioTrascrizione(CdtDTOPkLite ufficioTrascrizione) {
    this.ufficioTrascrizione = ufficioTrascrizione;
  }

  public CdtDTOPkLite getUfficioTrascrizione() {
    return ufficioTrascrizione;
  }

  public void setComuneTrascrizione(CdtDTOStaticIdLite comuneTrascrizione) {
    this.comuneTrascrizione = comuneTrascrizione;
  }

  public CdtDTOStaticIdLite getComuneTrascrizione() {
    return comuneTrascrizione;
  }

  public void setProceduraSceltaContraenti(CdtDTOPkLite proceduraSceltaContraenti) {
    this.proceduraSceltaContraenti = proceduraSceltaContraenti;
  }

  public CdtDTOPkLite getProceduraSceltaContraenti() {
    return proceduraSceltaContraenti;
  }

  public void setRegistro(CdtDTOPkLite registro) {
    this.registro = registro;
  }

  public CdtDTOPkLite getRegistro() {
    return registro;
  }

  public void setRegistroEsterno(CdtDTOPkLite registroEsterno) {
    this.registroEsterno = registroEsterno;
  }

  public CdtDTOPkLite getRegistroEsterno() {
    return registroEsterno;
  }

  public void setUoresponsabile(CdtDTOPkLite uoresponsabile) {
    this.uoresponsabile = uoresponsabile;
  }

  public CdtDTOPkLite getUoresponsabile() {
    return uoresponsabile;
  }

  public void setProtDomanda(CdtDTOPkLite protDomanda) {
    this.protDomanda = protDomanda;
  }

  public CdtDTOPkLite getProtDomanda() {
    return protDomanda;
  }

  public void setUfficioCompetenteGAP(CdtDTOPkLite ufficioCompetenteGAP) {
    this.ufficioCompetenteGAP = ufficioCompetenteGAP;
  }

  public CdtDTOPkLite getUfficioCompetenteGAP() {
    return ufficioCompetenteGAP;
  }

  public void setRespProcedimentoGAP(CdtDTOPkLite respProcedimentoGAP) {
    this.respProcedimentoGAP = respProcedimentoGAP;
  }

  public CdtDTOPkLite getRespProcedimentoGAP() {
    return respProcedimentoGAP;
  }

  public void setModVersQuietanza(CdtDTOPkLite modVersQuietanza) {
    this.modVersQuietanza = modVersQuietanza;
  }

  public CdtDTOPkLite getModVersQuietanza() {
    return modVersQuietanza;
  }

  public void setDocumentoContabile(CdtDTOPkLite documentoContabile) {
    this.documentoContabile = documentoContabile;
  }

  public CdtDTOPkLite getDocumentoContabile() {
    return documentoContabile;
  }

  /**
   * The array is kept by reference. Writing plugins[0] on the caller's array after this call also
   * changes what getPlugins returns.
   */
  public void setPlugins(CdtDTOPkLite[] plugins) {
    this.plugins = plugins;
  }

  public CdtDTOPkLite[] getPlugins() {
    return plugins;
  }

  public void setContraenti(CdtDTOPkLite[] contraenti) {
    this.contraenti = contraenti;
  }

  public CdtDTOPkLite[] getContraenti() {
    return contraenti;
  }

  /**
   * Unlike plugins and contraenti, eventi carries elements of the CttDTOEventi type rather than
   * CdtDTOPkLite.
   */
  public void setEventi(CttDTOEventi[] eventi) {
    this.eventi = eventi;
  }

  public CttDTOEventi[] getEventi() {
    return eventi;
  }

  /**
   * titolario and fascicolo are two separate references; setting one does not check or fill the
   * other.
   */
  public void setTitolario(CdtDTOPkLite titolario) {
    this.titolario = titolario;
  }

  public CdtDTOPkLite getTitolario() {
    return titolario;
  }

  public void setFascicolo(CdtDTOPkLite fascicolo) {
    this.fascicolo = fascicolo;
  }

  public CdtDTOPkLite getFascicolo() {
    return fascicolo;
  }

  /**
   * totaleIva is a third amount kept beside importo and importoTotale; no relation among the three
   * is enforced here.
   */
  public void setTotaleIva(Double totaleIva) {
    this.totaleIva = totaleIva;
  }

  public Double getTotaleIva() {
    return totaleIva;
  }

  /**
   * numRepertorioProg is an Integer held apart from the String numRepertorio. Setting 12 here
   * leaves numRepertorio unchanged, so callers that need both must set both.
   */
  public void setNumRepertorioProg(Integer numRepertorioProg) {
    this.numRepertorioProg = numRepertorioProg;
  }

  public Integer getNumRepertorioProg() {
    return numRepertorioProg;
  }

  /**
   * This follows the same split as numRepertorioProg: the Integer numRepertorioEsternoProg and the
   * String numRepertorioEsterno never update each other.
   */
  public void setNumRepertorioEsternoProg(Integer numRepertorioEsternoProg) {
    this.numRepertorioEsternoProg = numRepertorioEsternoProg;
  }

  public Integer getNumRepertorioEsternoProg() {
    return numRepertorioEsternoProg;
  }


}
