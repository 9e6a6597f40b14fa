/*
 * Carries a contract's data as a flat bean: plain values, single references to other records,
 * arrays of references, a tax-register block and a BI amount. It holds no logic. Every method
 * reads or writes one private field, with no validation, defaulting, copying or derivation. Every
 * field therefore starts null and stays null until its setter is called, and setters can be called
 * in any order because none depends on another. Arrays and java.util.Date values are kept by
 * reference, so whoever passes one in and later changes it also changes what this object returns.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

/**
 * Extends CdtDTOLogBase, so an instance also carries whatever state that base class declares; none
 * of it is read or written by the members here.
 */
public class CttDTOContratti extends CdtDTOLogBase {
	
	// Oggetti semplici /********************************************************************************/
	private Integer numQuietanzaProg;
	/**
	 * Integer kept beside the String numRepertorio; they are separate fields, and nothing in this
	 * class fills one from the other or keeps them in step.
	 */
	private Integer numRepertorioProg;
	private String codiceTrasco;
	private String applicazione;
	/**
	 * Free-form String; the class imposes no format, so whatever structure it holds is a
	 * convention of the code that writes and reads it.
	 */
	private String customData;
	/**
	 * The funzRogPF fields form one group of person-style values stored as independent scalars;
	 * setting one never clears or checks another, so a partly filled group is possible.
	 */
	private Date funzRogPFDataNas;
	/**
	 * Coexists with the reference funzRogPFComuneNas; both can be set at once, and this class does
	 * not prefer one over the other.
	 */
	private String funzRogPFComuneNasGenerico;
	private String funzRogPFAccessoGenericoProvincia;
	private String funzRogPFAccessoGenericoComune;
	private String funzRogPFAccessoGenericoCAP;
	private String funzRogPFAccessoGenericoIndirizzo;
	/**
	 * Stored as a raw String with no length or checksum check; any value, including an empty
	 * string, is accepted.
	 */
	private String funzRogPFCodFiscale;
	/**
	 * Integer with no constants defined here, so the meaning of each value lives outside this
	 * class; null is distinct from any number.
	 */
	private Integer funzRogPFSesso;
	private String funzRogPFNome;
	private String funzRogPFCognome;
	private String funzRogPFCarica;
	/**
	 * The funzRogPG fields mirror the PF group with their own scalars; both groups can be filled
	 * on the same object, since nothing here makes them mutually exclusive.
	 */
	private String funzRogPGAccessoGenericoProvincia;
	private String funzRogPGAccessoGenericoComune;
	private String funzRogPGAccessoGenericoCAP;
	private String funzRogPGAccessoGenericoIndirizzo;
	/**
	 * Both this and funzRogPGCodFiscale are plain Strings, so no format is enforced on either.
	 */
	private String funzRogPGPIVA;
	private String funzRogPGCodFiscale;
	private String funzRogPGNominativo;
	/**
	 * String here, while numQuietanzaProg is an Integer; the two are independent fields.
	 */
	private String numQuietanza;
	private Date dataQuietanza;
	private Date dataInvioCCIAA;
	private Date dataInvioDitta;
	/**
	 * Text companion of the reference respProcedimentoGAP; both can be set, and neither setter
	 * touches the other field.
	 */
	private String respProcedimentoGAPTxt;
	/**
	 * Text companion of the reference ufficioCompetenteGAP; as with the other Txt field, it is
	 * stored separately and never derived.
	 */
	private String ufficioCompetenteGAPTxt;
	private Date dataInvioGAP;
	private String numGAP;
	private String cup;
	private String cig;
	private String numTrascrizione;
	private Date dataTrascrizione;
	private String serieRegistrazione;
	/**
	 * Volume is an Integer while the registration number is a String, so a number with non-digit
	 * characters fits, but a volume does not.
	 */
	private Integer volumeRegistrazione;
	private String numRegistrazione;
	private Date dataRegistrazione;
	private Integer numRepertorioEsternoProg;
	private String numRepertorioEsterno;
	private Date dataRepertorioEsterno;
	/**
	 * String form of the register number; numRepertorioProg holds the Integer side, and registro
	 * holds the linked register reference.
	 */
	private String numRepertorio;
	private Date dataRepertorio;
	private String numProtDomanda;
	private Date dataProtDomanda;
	/**
	 * Integer, whereas numProtDomanda is a String; each keeps its own type, and nothing converts
	 * between them.
	 */
	private Integer numDomanda;
	private Date dataDomanda;
	private Date dataAvvisoScadenza;
	/**
	 * Not computed from dataDecorrenza and the durata fields; whatever value is set here is
	 * returned unchanged, even if it disagrees with them.
	 */
	private Date dataScadenza;
	/**
	 * durataGiorni, durataMesi and durataAnni are three independent Integers; nothing normalises
	 * them, so 0 years plus 18 months stays exactly that.
	 */
	private Integer durataGiorni;
	private Integer durataMesi;
	private Integer durataAnni;
	private Date dataDecorrenza;
	private Date dataStipula;
	/**
	 * Boolean wrapper, so it can be true, false or null; no summing happens in this class,
	 * whatever the flag says.
	 */
	private Boolean flgSommaImportoPadre;
	/**
	 * importoTotale, importo and importoPadre are separate Doubles; none is derived from the
	 * others here, so a total must be stored explicitly to be returned.
	 */
	private Double importoTotale;
	private Double importo;
	private String note;
	private String oggetto;
	private Boolean flgSpesePagate;
	/**
	 * Integer with no allowed values listed in this class; any number or null is stored as given.
	 */
	private Integer status;
	/**
	 * This flag and the four after it are Boolean wrappers with three states; null means never set
	 * and is different from false.
	 */
	private Boolean flgEProcurement;
	private Boolean flgAVCP;
	private Boolean flgArt59;
	private Boolean flgProrogabile;
	private Boolean flgAttoPubblico;
	private String appPrefix;
	/**
	 * Integer with no constants here; its values are interpreted elsewhere.
	 */
	private Integer tipoIns;
	/**
	 * masterId and cod are Long wrappers, so an unset value reads back as null rather than 0.
	 */
	private Long masterId;
	private Long cod;
	
	// Riferimenti /**************************************************************************************/
	
	private CdtDTOPkLite elementoDocumentale;
	/**
	 * Reference held as CdtDTOPkLite; setting it does not update anything on the referenced
	 * record.
	 */
	private CdtDTOPkLite contrattoPadre;
	private CdtDTOPkLite tipoContratto;
	private CdtDTOPkLite tipoIntervento;
	private CdtDTOPkLite ufficioRegistrazione;
	/**
	 * The comune fields use CdtDTOStaticIdLite while the ufficio fields use CdtDTOPkLite, so
	 * registration office and town are set through two different reference types.
	 */
	private CdtDTOStaticIdLite comuneRegistrazione;
	private CdtDTOPkLite ufficioTrascrizione;
	private CdtDTOStaticIdLite comuneTrascrizione;
	private CdtDTOPkLite proceduraSceltaContraenti;
	private CdtDTOStaticIdLite funzRogPGAccesso;
	private CdtDTOStaticIdLite funzRogPFAccesso;
	/**
	 * Reference counterpart of the String funzRogPFComuneNasGenerico; both may be filled.
	 */
	private CdtDTOStaticIdLite funzRogPFComuneNas;
	private CdtDTOPkLite registro;
	private CdtDTOPkLite registroEsterno;
	private CdtDTOPkLite uoresponsabile;
	/**
	 * Second field of the same type as uoresponsabile; setUoresponsabile only overwrites that
	 * field, so this one changes only through its own setter.
	 */
	private CdtDTOPkLite uoresponsabilePrec;
	/**
	 * Reference that sits beside the scalar numProtDomanda and dataProtDomanda; the three are set
	 * independently.
	 */
	private CdtDTOPkLite protDomanda;
	private CdtDTOPkLite ufficioCompetenteGAP;
	private CdtDTOPkLite respProcedimentoGAP;
	private CdtDTOPkLite modVersQuietanza;
	private CdtDTOPkLite documentoContabile;
	
	// Relazioni uno a molti (per riferimento) /********************************************************/
	
	private CdtDTOPkLite plugins[];
	private CdtDTOPkLite contraenti[];
	private CdtDTOPkLite attiCollegati[];
	/**
	 * Unlike the other arrays, its element type is CttDTOEventi rather than CdtDTOPkLite.
	 */
	private CttDTOEventi eventi[];
	private CdtDTOPkLite negozi[];
	/**
	 * vociSpesaParte and vociSpesaEnte are two separate arrays of the same element type, so
	 * entries must be placed in the intended one.
	 */
	private CdtDTOPkLite vociSpesaParte[];
	private CdtDTOPkLite vociSpesaEnte[];
	private CdtDTOPkLite capitaniReggenti[];
	
	// Classificazione /**********************************************************************************/
	
	private CdtDTOPkLite titolario;
	private CdtDTOPkLite fascicolo;
	
	// Anagrafica tributaria /****************************************************************************/

	private Integer tipoContrAnagTrib;
	private Double importoAnagTrib;
	private Date dataAnagTrib;
	private Integer numeroAnagTrib;
	
	// BI /***********************************************************************************************/
	
	private Double importoPadre;
	
	// Getter e setter /***********************************************************************************/
	
	public void setNumQuietanzaProg(Integer numQuietanzaProg){this.numQuietanzaProg = numQuietanzaProg;}
	/**
	 * Returns the stored wrapper; unboxing it into an int when it is null throws
	 * NullPointerException.
	 */
	public Integer getNumQuietanzaProg(){return numQuietanzaProg;}
	
	public void setNumRepertorioProg(Integer numRepertorioProg){this.numRepertorioProg = numRepertorioProg;}
	public Integer getNumRepertorioProg(){return numRepertorioProg;}
	
	public void setCodiceTrasco(String codiceTrasco){this.codiceTrasco = codiceTrasco;}
	public String getCodiceTrasco(){return codiceTrasco;}
	
	public void setApplicazione(String applicazione){this.applicazione = applicazione;}
	public String getApplicazione(){return applicazione;}
	
	/**
	 * Stores the String as given; there is no trimming, so surrounding whitespace is kept.
	 */
	public void setCustomData(String customData){this.customData = customData;}
	public String getCustomData(){return customData;}
	
	/**
	 * java.util.Date is mutable and is stored by reference, so a later setTime on the passed
	 * object changes the value this getter returns.
	 */
	public void setFunzRogPFDataNas(Date funzRogPFDataNas){this.funzRogPFDataNas = funzRogPFDataNas;}
	public Date getFunzRogPFDataNas(){return funzRogPFDataNas;}
	
	public void setFunzRogPFComuneNasGenerico(String funzRogPFComuneNasGenerico){this.funzRogPFComuneNasGenerico = funzRogPFComuneNasGenerico;}
	public String getFunzRogPFComuneNasGenerico(){return funzRogPFComuneNasGenerico;}
	
	public void setFunzRogPFAccessoGenericoProvincia(String funzRogPFAccessoGenericoProvincia){this.funzRogPFAccessoGenericoProvincia = funzRogPFAccessoGenericoProvincia;}
	public String getFunzRogPFAccessoGenericoProvincia(){return funzRogPFAccessoGenericoProvincia;}
	
	public void setFunzRogPFAccessoGenericoComune(String funzRogPFAccessoGenericoComune){this.funzRogPFAccessoGenericoComune = funzRogPFAccessoGenericoComune;}
	public String getFunzRogPFAccessoGenericoComune(){return funzRogPFAccessoGenericoComune;}
	
	public void setFunzRogPFAccessoGenericoCAP(String funzRogPFAccessoGenericoCAP){this.funzRogPFAccessoGenericoCAP = funzRogPFAccessoGenericoCAP;}
	public String getFunzRogPFAccessoGenericoCAP(){return funzRogPFAccessoGenericoCAP;}
	
	public void setFunzRogPFAccessoGenericoIndirizzo(String funzRogPFAccessoGenericoIndirizzo){this.funzRogPFAccessoGenericoIndirizzo = funzRogPFAccessoGenericoIndirizzo;}
	public String getFunzRogPFAccessoGenericoIndirizzo(){return funzRogPFAccessoGenericoIndirizzo;}
	
	public void setFunzRogPFCodFiscale(String funzRogPFCodFiscale){this.funzRogPFCodFiscale = funzRogPFCodFiscale;}
	public String getFunzRogPFCodFiscale(){return funzRogPFCodFiscale;}
	
	/**
	 * Accepts any Integer or null; no range check is done.
	 */
	public void setFunzRogPFSesso(Integer funzRogPFSesso){this.funzRogPFSesso = funzRogPFSesso;}
	public Integer getFunzRogPFSesso(){return funzRogPFSesso;}
	
	public void setFunzRogPFNome(String funzRogPFNome){this.funzRogPFNome = funzRogPFNome;}
	public String getFunzRogPFNome(){return funzRogPFNome;}
	
	public void setFunzRogPFCognome(String funzRogPFCognome){this.funzRogPFCognome = funzRogPFCognome;}
	public String getFunzRogPFCognome(){return funzRogPFCognome;}
	
	public void setFunzRogPFCarica(String funzRogPFCarica) {this.funzRogPFCarica = funzRogPFCarica;}
	public String getFunzRogPFCarica(){return funzRogPFCarica;}
	
	public void setFunzRogPGAccessoGenericoProvincia(String funzRogPGAccessoGenericoProvincia){this.funzRogPGAccessoGenericoProvincia = funzRogPGAccessoGenericoProvincia;}
	public String getFunzRogPGAccessoGenericoProvincia(){return funzRogPGAccessoGenericoProvincia;}
	
	public void setFunzRogPGAccessoGenericoComune(String funzRogPGAccessoGenericoComune){this.funzRogPGAccessoGenericoComune = funzRogPGAccessoGenericoComune;}
	public String getFunzRogPGAccessoGenericoComune(){return funzRogPGAccessoGenericoComune;}
	
	public void setFunzRogPGAccessoGenericoCAP(String funzRogPGAccessoGenericoCAP){this.funzRogPGAccessoGenericoCAP = funzRogPGAccessoGenericoCAP;}
	public String getFunzRogPGAccessoGenericoCAP(){return funzRogPGAccessoGenericoCAP;}
	
	public void setFunzRogPGAccessoGenericoIndirizzo(String funzRogPGAccessoGenericoIndirizzo){this.funzRogPGAccessoGenericoIndirizzo = funzRogPGAccessoGenericoIndirizzo;}
	public String getFunzRogPGAccessoGenericoIndirizzo(){return funzRogPGAccessoGenericoIndirizzo;}
	
	public void setFunzRogPGPIVA(String funzRogPGPIVA){this.funzRogPGPIVA = funzRogPGPIVA;}
	public String getFunzRogPGPIVA(){return funzRogPGPIVA;}
	
	public void setFunzRogPGCodFiscale(String funzRogPGCodFiscale){this.funzRogPGCodFiscale = funzRogPGCodFiscale;}
	public String getFunzRogPGCodFiscale(){return funzRogPGCodFiscale;}
	
	public void setFunzRogPGNominativo(String funzRogPGNominativo){this.funzRogPGNominativo = funzRogPGNominativo;}
	public String getFunzRogPGNominativo(){return funzRogPGNominativo;}
	
	/**
	 * Does not update numQuietanzaProg, which keeps its own value.
	 */
	public void setNumQuietanza(String numQuietanza){this.numQuietanza = numQuietanza;}
	public String getNumQuietanza(){return numQuietanza;}
	
	public void setDataQuietanza(Date dataQuietanza){this.dataQuietanza = dataQuietanza;}
	public Date getDataQuietanza(){return dataQuietanza;}
	
	public void setDataInvioCCIAA(Date dataInvioCCIAA){this.dataInvioCCIAA = dataInvioCCIAA;}
	public Date getDataInvioCCIAA(){return dataInvioCCIAA;}
	
	public void setDataInvioDitta(Date dataInvioDitta){this.dataInvioDitta = dataInvioDitta;}
	public Date getDataInvioDitta(){return dataInvioDitta;}
	
	public void setRespProcedimentoGAPTxt(String respProcedimentoGAPTxt){this.respProcedimentoGAPTxt = respProcedimentoGAPTxt;}
	public String getRespProcedimentoGAPTxt(){return respProcedimentoGAPTxt;}
	
	public void setUfficioCompetenteGAPTxt(String ufficioCompetenteGAPTxt){this.ufficioCompetenteGAPTxt = ufficioCompetenteGAPTxt;}
	public String getUfficioCompetenteGAPTxt(){return ufficioCompetenteGAPTxt;}
	
	public void setDataInvioGAP(Date dataInvioGAP){this.dataInvioGAP = dataInvioGAP;}
	public Date getDataInvioGAP(){return dataInvioGAP;}
	
	public void setNumGAP(String numGAP){this.numGAP = numGAP;}
	public String getNumGAP(){return numGAP;}
	
	public void setCup(String cup){this.cup = cup;}
	public String getCup(){return cup;}
	
	public void setCig(String cig){this.cig = cig;}
	public String getCig(){return cig;}
	
	public void setNumTrascrizione(String numTrascrizione){this.numTrascrizione = numTrascrizione;}
	public String getNumTrascrizione(){return numTrascrizione;}
	
	public void setDataTrascrizione(Date dataTrascrizione){this.dataTrascrizione = dataTrascrizione;}
	public Date getDataTrascrizione(){return dataTrascrizione;}
	
	public void setSerieRegistrazione(String serieRegistrazione){this.serieRegistrazione = serieRegistrazione;}
	public String getSerieRegistrazione(){return serieRegistrazione;}
	
	/**
	 * No range check, so zero or negative volumes are stored as given.
	 */
	public void setVolumeRegistrazione(Integer volumeRegistrazione){this.volumeRegistrazione = volumeRegistrazione;}
	public Integer getVolumeRegistrazione(){return volumeRegistrazione;}
	
	public void setNumRegistrazione(String numRegistrazione){this.numRegistrazione = numRegistrazione;}
	public String getNumRegistrazione(){return numRegistrazione;}
	
	public void setDataRegistrazione(Date dataRegistrazione){this.dataRegistrazione = dataRegistrazione;}
	public Date getDataRegistrazione(){return dataRegistrazione;}
	
	/**
	 * Integer counterpart of numRepertorioEsterno; calling one setter leaves the other field
	 * unchanged.
	 */
	public void setNumRepertorioEsternoProg(Integer numRepertorioEsternoProg){this.numRepertorioEsternoProg = numRepertorioEsternoProg;}
	public Integer getNumRepertorioEsternoProg(){return numRepertorioEsternoProg;}
	
	public void setNumRepertorioEsterno(String numRepertorioEsterno){this.numRepertorioEsterno = numRepertorioEsterno;}
	public String getNumRepertorioEsterno(){return numRepertorioEsterno;}
	
	public void setDataRepertorioEsterno(Date dataRepertorioEsterno){this.dataRepertorioEsterno = dataRepertorioEsterno;}
	public Date getDataRepertorioEsterno(){return dataRepertorioEsterno;}
	
	public void setNumRepertorio(String numRepertorio){this.numRepertorio = numRepertorio;}
	public String getNumRepertorio(){return numRepertorio;}
	
	public void setDataRepertorio(Date dataRepertorio){this.dataRepertorio = dataRepertorio;}
	public Date getDataRepertorio(){return dataRepertorio;}
	
	public void setNumProtDomanda(String numProtDomanda){this.numProtDomanda = numProtDomanda;}
	public String getNumProtDomanda(){return numProtDomanda;}
	
	public void setDataProtDomanda(Date dataProtDomanda){this.dataProtDomanda = dataProtDomanda;}
	public Date getDataProtDomanda(){return dataProtDomanda;}
	
	public void setNumDomanda(Integer numDomanda){this.numDomanda = numDomanda;}
	public Integer getNumDomanda(){return numDomanda;}
	
	public void setDataDomanda(Date dataDomanda){this.dataDomanda = dataDomanda;}
	public Date getDataDomanda(){return dataDomanda;}
	
	public void setDataAvvisoScadenza(Date dataAvvisoScadenza){this.dataAvvisoScadenza = dataAvvisoScadenza;}
	public Date getDataAvvisoScadenza(){return dataAvvisoScadenza;}
	
	/**
	 * Plain store with no check against dataDecorrenza or the durata fields.
	 */
	public void setDataScadenza(Date dataScadenza){this.dataScadenza = dataScadenza;}
	public Date getDataScadenza(){return dataScadenza;}
	
	public void setDurataGiorni(Integer durataGiorni){this.durataGiorni = durataGiorni;}
	public Integer getDurataGiorni(){return durataGiorni;}
	
	public void setDurataMesi(Integer durataMesi){this.durataMesi = durataMesi;}
	public Integer getDurataMesi(){return durataMesi;}
	
	public void setDurataAnni(Integer durataAnni){this.durataAnni = durataAnni;}
	public Integer getDurataAnni(){return durataAnni;}
	
	public void setDataDecorrenza(Date dataDecorrenza){this.dataDecorrenza = dataDecorrenza;}
	public Date getDataDecorrenza(){return dataDecorrenza;}
	
	public void setDataStipula(Date dataStipula){this.dataStipula = dataStipula;}
	public Date getDataStipula(){return dataStipula;}
	
	/**
	 * Returns a Boolean; writing if (dto.getFlgSommaImportoPadre()) unboxes it and throws
	 * NullPointerException when the flag was never set.
	 */
	public void setFlgSommaImportoPadre(Boolean flgSommaImportoPadre){this.flgSommaImportoPadre = flgSommaImportoPadre;}
	public Boolean getFlgSommaImportoPadre(){return flgSommaImportoPadre;}
	
	/**
	 * Stores the total as given; calling setImporto afterwards does not recompute it.
	 */
	public void setImportoTotale(Double importoTotale){this.importoTotale = importoTotale;}
	public Double getImportoTotale(){return importoTotale;}
	
	public void setImporto(Double importo){this.importo = importo;}
	public Double getImporto(){return importo;}
	
	public void setNote(String note){this.note = note;}
	public String getNote(){return note;}
	
	public void setOggetto(String oggetto){this.oggetto = oggetto;}
	public String getOggetto(){return oggetto;}
	
	public void setFlgSpesePagate(Boolean flgSpesePagate){this.flgSpesePagate = flgSpesePagate;}
	public Boolean getFlgSpesePagate(){return flgSpesePagate;}
	
	public void setStatus(Integer status){this.status = status;}
	/**
	 * Returns null when unset; comparing with == against an int literal unboxes it and throws
	 * NullPointerException in that case.
	 */
	public Integer getStatus(){return status;}
	
	public void setFlgEProcurement(Boolean flgEProcurement){this.flgEProcurement = flgEProcurement;}
	public Boolean getFlgEProcurement(){return flgEProcurement;}
	
	public void setFlgAVCP(Boolean flgAVCP){this.flgAVCP = flgAVCP;}
	public Boolean getFlgAVCP(){return flgAVCP;}
	
	public void setFlgArt59(Boolean flgArt59){this.flgArt59 = flgArt59;}
	public Boolean getFlgArt59(){return flgArt59;}
	
	public void setFlgProrogabile(Boolean flgProrogabile){this.flgProrogabile = flgProrogabile;}
	public Boolean getFlgProrogabile(){return flgProrogabile;}
	
	public void setFlgAttoPubblico(Boolean flgAttoPubblico){this.flgAttoPubblico = flgAttoPubblico;}
	public Boolean getFlgAttoPubblico(){return flgAttoPubblico;}
	
	public void setAppPrefix(String appPrefix){this.appPrefix = appPrefix;}
	public String getAppPrefix(){return appPrefix;}
	
	public void setTipoIns(Integer tipoIns){this.tipoIns = tipoIns;}
	public Integer getTipoIns(){return tipoIns;}
	
	public void setMasterId(Long masterId){this.masterId = masterId;}
	public Long getMasterId(){return masterId;}
	
	public void setCod(Long cod){this.cod = cod;}
	public Long getCod(){return cod;}
	
	/**
	 * Stores the reference as passed, and null clears it.
	 */
	public void setElementoDocumentale(CdtDTOPkLite elementoDocumentale){this.elementoDocumentale = elementoDocumentale;}
	public CdtDTOPkLite getElementoDocumentale(){return elementoDocumentale;}
	
	/**
	 * Overwrites only this object's field; no back-reference is added to the referenced record.
	 */
	public void setContrattoPadre(CdtDTOPkLite contrattoPadre){this.contrattoPadre = contrattoPadre;}
	public CdtDTOPkLite getContrattoPadre(){return contrattoPadre;}
	
	public void setTipoContratto(CdtDTOPkLite tipoContratto){this.tipoContratto = tipoContratto;}
	public CdtDTOPkLite getTipoContratto(){return tipoContratto;}
	
	public void setTipoIntervento(CdtDTOPkLite tipoIntervento){this.tipoIntervento = tipoIntervento;}
	public CdtDTOPkLite getTipoIntervento(){return tipoIntervento;}
	
	public void setUfficioRegistrazione(CdtDTOPkLite ufficioRegistrazione){this.ufficioRegistrazione = ufficioRegistrazione;}
	public CdtDTOPkLite getUfficioRegistrazione(){return ufficioRegistrazione;}
	
	public void setComuneRegistrazione(CdtDTOStaticIdLite comuneRegistrazione){this.comuneRegistrazione = comuneRegistrazione;}
	public CdtDTOStaticIdLite getComuneRegistrazione(){return comuneRegistrazione;}
	
	public void setUfficioTrascrizione(CdtDTOPkLite ufficioTrascrizione){this.ufficioTrascrizione = ufficioTrascrizione;}
	public CdtDTOPkLite getUfficioTrascrizione(){return ufficioTrascrizione;}
	
	public void setComuneTrascrizione(CdtDTOStaticIdLite comuneTrascrizione){this.comuneTrascrizione = comuneTrascrizione;}
	public CdtDTOStaticIdLite getComuneTrascrizione(){return comuneTrascrizione;}
	
	public void setProceduraSceltaContraenti(CdtDTOPkLite proceduraSceltaContraenti){this.proceduraSceltaContraenti = proceduraSceltaContraenti;}
	public CdtDTOPkLite getProceduraSceltaContraenti(){return proceduraSceltaContraenti;}
	
	public void setFunzRogPGAccesso(CdtDTOStaticIdLite funzRogPGAccesso){this.funzRogPGAccesso = funzRogPGAccesso;}
	public CdtDTOStaticIdLite getFunzRogPGAccesso(){return funzRogPGAccesso;}
	
	public void setFunzRogPFAccesso(CdtDTOStaticIdLite funzRogPFAccesso){this.funzRogPFAccesso = funzRogPFAccesso;}
	public CdtDTOStaticIdLite getFunzRogPFAccesso(){return funzRogPFAccesso;}
	
	public void setFunzRogPFComuneNas(CdtDTOStaticIdLite funzRogPFComuneNas){this.funzRogPFComuneNas = funzRogPFComuneNas;}
	public CdtDTOStaticIdLite getFunzRogPFComuneNas(){return funzRogPFComuneNas;}
	
	public void setRegistro(CdtDTOPkLite registro){this.registro = registro;}
	public CdtDTOPkLite getRegistro(){return registro;}
	
	public void setRegistroEsterno(CdtDTOPkLite registroEsterno){this.registroEsterno = registroEsterno;}
	public CdtDTOPkLite getRegistroEsterno(){return registroEsterno;}
	
	/**
	 * Replaces the reference without copying the old one into uoresponsabilePrec.
	 */
	public void setUoresponsabile(CdtDTOPkLite uoresponsabile){this.uoresponsabile = uoresponsabile;}
	public CdtDTOPkLite getUoresponsabile(){return uoresponsabile;}
	
	public void setUoresponsabilePrec(CdtDTOPkLite uoresponsabilePrec){this.uoresponsabilePrec = uoresponsabilePrec;}
	public CdtDTOPkLite getUoresponsabilePrec(){return uoresponsabilePrec;}
	
	public void setProtDomanda(CdtDTOPkLite protDomanda){this.protDomanda = protDomanda;}
	public CdtDTOPkLite getProtDomanda(){return protDomanda;}
	
	public void setUfficioCompetenteGAP(CdtDTOPkLite ufficioCompetenteGAP){this.ufficioCompetenteGAP = ufficioCompetenteGAP;}
	public CdtDTOPkLite getUfficioCompetenteGAP(){return ufficioCompetenteGAP;}
	
	public void setRespProcedimentoGAP(CdtDTOPkLite respProcedimentoGAP){this.respProcedimentoGAP = respProcedimentoGAP;}
	public CdtDTOPkLite getRespProcedimentoGAP(){return respProcedimentoGAP;}
	
	public void setModVersQuietanza(CdtDTOPkLite modVersQuietanza){this.modVersQuietanza = modVersQuietanza;}
	public CdtDTOPkLite getModVersQuietanza(){return modVersQuietanza;}
	
	public void setDocumentoContabile(CdtDTOPkLite documentoContabile){this.documentoContabile = documentoContabile;}
	public CdtDTOPkLite getDocumentoContabile(){return documentoContabile;}
	
	/**
	 * Keeps the caller's array instance, so later changes to its elements show through getPlugins,
	 * which returns that same instance or null.
	 */
	public void setPlugins(CdtDTOPkLite[] plugins){this.plugins = plugins;}
	public CdtDTOPkLite[] getPlugins(){return plugins;}
	
	/**
	 * Same by-reference rule as setPlugins: no copy, no null-to-empty conversion, and duplicates
	 * are allowed.
	 */
	public void setContraenti(CdtDTOPkLite[] contraenti){this.contraenti = contraenti;}
	public CdtDTOPkLite[] getContraenti(){return contraenti;}
	
	public void setAttiCollegati(CdtDTOPkLite[] attiCollegati){this.attiCollegati = attiCollegati;}
	public CdtDTOPkLite[] getAttiCollegati(){return attiCollegati;}
	
	/**
	 * Stores the CttDTOEventi array as given; the events inside are neither copied nor checked.
	 */
	public void setEventi(CttDTOEventi[] eventi){this.eventi = eventi;}
	public CttDTOEventi[] getEventi(){return eventi;}
	
	public void setNegozi(CdtDTOPkLite[] negozi){this.negozi = negozi;}
	public CdtDTOPkLite[] getNegozi(){return negozi;}
	
	public void setVociSpesaParte(CdtDTOPkLite[] vociSpesaParte){this.vociSpesaParte = vociSpesaParte;}
	public CdtDTOPkLite[] getVociSpesaParte(){return vociSpesaParte;}

	/**
	 * Assigns only the ente array; vociSpesaParte is left untouched.
	 */
	public void setVociSpesaEnte(CdtDTOPkLite[] vociSpesaEnte){this.vociSpesaEnte = vociSpesaEnte;}
	public CdtDTOPkLite[] getVociSpesaEnte(){return vociSpesaEnte;}
	
	/**
	 * Stores the array instance as passed, so an empty array and null read back differently.
	 */
	public void setCapitaniReggenti(CdtDTOPkLite[] capitaniReggenti){this.capitaniReggenti = capitaniReggenti;}
	public CdtDTOPkLite[] getCapitaniReggenti(){return capitaniReggenti;}
	
	public void setTitolario(CdtDTOPkLite titolario){this.titolario = titolario;}
	public CdtDTOPkLite getTitolario(){return titolario;}
	
	public void setFascicolo(CdtDTOPkLite fascicolo){this.fascicolo = fascicolo;}
	public CdtDTOPkLite getFascicolo(){return fascicolo;}
	
	// Anagrafica tributaria
	
	public void setTipoContrAnagTrib(Integer tipoContrAnagTrib){this.tipoContrAnagTrib = tipoContrAnagTrib;}
	public Integer getTipoContrAnagTrib(){return tipoContrAnagTrib;}
	
	/**
	 * Independent of importo and importoTotale; setting this changes neither.
	 */
	public void setImportoAnagTrib(Double importoAnagTrib){this.importoAnagTrib = importoAnagTrib;}
	public Double getImportoAnagTrib(){return importoAnagTrib;}
	
	/**
	 * Date stored by reference, like the other Date setters.
	 */
	public void setDataAnagTrib(Date dataAnagTrib){this.dataAnagTrib = dataAnagTrib;}
	public Date getDataAnagTrib(){return dataAnagTrib;}
	
	public void setNumeroAnagTrib(Integer numeroAnagTrib){this.numeroAnagTrib = numeroAnagTrib;}
	public Integer getNumeroAnagTrib(){return numeroAnagTrib;}
	
	// BI
	
	public Double getImportoPadre() {return importoPadre;}
	public void setImportoPadre(Double importoPadre) {this.importoPadre = importoPadre;}
	
}
