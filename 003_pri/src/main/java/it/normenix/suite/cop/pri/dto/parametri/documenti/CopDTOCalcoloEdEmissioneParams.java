/*
 * Holds the input settings for one calculation-and-emission run: selection criteria, document
 * data, flags, nested general and annual parameter DTOs and several lists. No method derives,
 * checks or combines anything. Each setter stores exactly the value or reference it is given, and
 * each getter returns it unchanged. Wrapper-typed fields (Integer, Long, Boolean, Double, Date,
 * lists, DTOs) read back as null until set. The primitive fields includiPub, includiOsa,
 * isConFigliPub, isConFigliOsa and pageSize start at false or 0, so for those a reader cannot tell
 * an unset value from an explicit false or 0.
 */
package it.normenix.suite.cop.pri.dto.parametri.documenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzioniPag;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnuali;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGenerali;

import java.util.Date;
import java.util.List;

public class CopDTOCalcoloEdEmissioneParams extends CdtDTOBase {
	
	/**
	 * These Integer codes are stored as given; their permitted values are decided by whoever reads
	 * them, and each is null until a caller sets it.
	 */
	private Integer tipoEmissione;
	private Integer tipoScelta;
	private Integer tipoSceltaPub;
	private Integer tipoPub;
	/**
	 * codMezzoDa and codMezzoA are two independent fields. Nothing here requires both to be set or
	 * requires codMezzoDa not to exceed codMezzoA, so a reader must handle null or a reversed pair
	 * on either side.
	 */
	private Long codMezzoDa;
	private Long codMezzoA;
	/**
	 * Same pairing for String values: null, empty and reversed bounds are all accepted and stored
	 * unchanged.
	 */
	private String nominativoDa;
	private String nominativoA;
	/**
	 * Boolean wrapper, so this and the other Boolean fields have three states (null, true, false)
	 * that a reader must tell apart before unboxing, or it risks a NullPointerException.
	 */
	private Boolean chkPosContabili;
	private CdtDTOPkLite gruppo;
	private CdtDTOPkLite categoria;
	private Double curTolleranza;
	private Long pkidMezzo;
	
	/**
	 * java.util.Date is mutable and the setters keep the caller's instance. A later change made
	 * through the caller's reference is therefore visible here as well.
	 */
	private Date dataDoc;
	private Date dataReg;
	private CdtDTOPkLite spedizione;
	private String oggettoDoc;
	
	/**
	 * Three-state Boolean flags like chkPosContabili. Any code that unboxes them directly fails on
	 * an instance where they were never set.
	 */
	private Boolean flgConsideraCalcoliSospesi;
	private Boolean flgConsideraCalcoliEsenti;
	private Boolean flgEscludiCasiAnomali;
	private Boolean chkScadDtMezzo;
	private Integer annoImposta;
	
	/**
	 * Stored by reference, so the caller and this object share one list. A null list and an empty
	 * list remain distinct values.
	 */
	private List<Long> lstPkidDoc;
	
	/**
	 * Nested parameter DTOs carried alongside the criteria. A reader must null-check them before
	 * dereferencing, because no constructor or setter fills them in.
	 */
	private CopDTOParametriGenerali copParGen;
	private CopDTOParametriAnnuali copParAnn;
	
	/**
	 * Four lists with the same element type are kept as separate fields. Setting one leaves the
	 * other three untouched, and each may independently be null or empty.
	 */
	private List<CopDTOParAnnOpzioniPag> listaOpzioniPagPerm;
	private List<CopDTOParAnnOpzioniPag> listaOpzioniPagTemp;
	private List<CopDTOParAnnOpzioniPag> listaOpzioniPagPeriodica;
	private List<CopDTOParAnnOpzioniPag> listaOpzioniPagTarig;
	
	private String tipoCanone;
	private Integer tipoAccorpamento;
	
	/**
	 * Primitive booleans, unlike the Boolean flags above, default to false and can never be null.
	 */
	private boolean includiPub;
	private boolean includiOsa;
	
	
	/**
	 * Primitive int, so it is 0 until set. The setter accepts any int, including zero and negative
	 * values, without a bound check.
	 */
	private int pageSize;
	
	private String desDirittiIstruttoria;
	private String tipoAssociazione;
	
	private CdtDTOPkLite intestatario;
	
	/**
	 * The Pub group of fields mirrors the Osa group declared further down. The two sets are
	 * independent, so filling one leaves the other at its defaults.
	 */
	private CdtDTOPkLite spedizionePub;
	/**
	 * numDocPubDa/numDocPubA and dataDocPubDa/dataDocPubA are further independent bound pairs,
	 * with no ordering or completeness check between them.
	 */
	private Integer numDocPubDa;
	private Integer numDocPubA;
	private Date dataDocPubDa;
	private Date dataDocPubA;
	private boolean isConFigliPub;
	
	/**
	 * The Osa counterpart of the Pub group above, with the same independent bound pairs and a
	 * primitive child flag.
	 */
	private CdtDTOPkLite spedizioneOsa;
	private Integer numDocOsaDa;
	private Integer numDocOsaA;
	private Date dataDocOsaDa;
	private Date dataDocOsaA;
	private boolean isConFigliOsa;	
	
	private Long idUtenza;
	
	/**
	 * isOsa and isMezzi are nullable Booleans, kept separately from the primitive includiOsa and
	 * includiPub. This class does not keep the two kinds of flag in step.
	 */
	private Boolean isOsa;
	private Boolean isMezzi;
	
	/**
	 * List of CopDTOPeriodo entries, held by reference like the other lists.
	 */
	private List<CopDTOPeriodo> listPeriodi;
	
	
	/**
	 * The only constructor. It assigns nothing, so every field starts at its Java default.
	 */
	public CopDTOCalcoloEdEmissioneParams() {}
	
	
	public void setTipoEmissione(Integer tipoEmissione) { this.tipoEmissione = tipoEmissione; }
	public Integer getTipoEmissione() { return tipoEmissione; }
	
	public void setTipoScelta(Integer tipoScelta) { this.tipoScelta = tipoScelta; }
	public Integer getTipoScelta() { return tipoScelta; }
	
	public void setTipoSceltaPub(Integer tipoSceltaPub) { this.tipoSceltaPub = tipoSceltaPub; }
	public Integer getTipoSceltaPub() { return tipoSceltaPub; }
	
	public void setTipoPub(Integer tipoPub) { this.tipoPub = tipoPub; }
	public Integer getTipoPub() { return tipoPub; }
	
	public void setCodMezzoDa(Long codMezzoDa) { this.codMezzoDa = codMezzoDa; }
	public Long getCodMezzoDa() { return codMezzoDa; }
	
	public void setCodMezzoA(Long codMezzoA) { this.codMezzoA = codMezzoA; }
	public Long getCodMezzoA() { return codMezzoA; }
	
	public void setNominativoDa(String nominativoDa) { this.nominativoDa = nominativoDa; }
	public String getNominativoDa() { return nominativoDa; }
	
	public void setNominativoA(String nominativoA) { this.nominativoA = nominativoA; }
	public String getNominativoA() { return nominativoA; }
	
	public void setChkPosContabili(Boolean chkPosContabili) { this.chkPosContabili = chkPosContabili; }
	public Boolean getChkPosContabili() { return chkPosContabili; }
	
	public void setGruppo(CdtDTOPkLite gruppo) { this.gruppo = gruppo; }
	public CdtDTOPkLite getGruppo() { return gruppo; }
	
	public void setCategoria(CdtDTOPkLite categoria) { this.categoria = categoria; }
	public CdtDTOPkLite getCategoria() { return categoria; }
	
	public void setCurTolleranza(Double curTolleranza) { this.curTolleranza = curTolleranza; }
	public Double getCurTolleranza() { return curTolleranza; }

	public void setPkidMezzo(Long pkidMezzo) { this.pkidMezzo = pkidMezzo; }
	public Long getPkidMezzo() { return pkidMezzo; }
	
	
	public void setDataDoc(Date dataDoc) { this.dataDoc = dataDoc; }
	public Date getDataDoc() { return dataDoc; }
	
	public void setDataReg(Date dataReg) { this.dataReg = dataReg; }
	public Date getDataReg() { return dataReg; }
	
	public void setSpedizione(CdtDTOPkLite spedizione) { this.spedizione = spedizione; }
	public CdtDTOPkLite getSpedizione() { return spedizione; }
	
	public void setOggettoDoc(String oggettoDoc) { this.oggettoDoc = oggettoDoc; }
	public String getOggettoDoc() { return oggettoDoc; }
	
	public void setFlgConsideraCalcoliSospesi(Boolean flgConsideraCalcoliSospesi) { this.flgConsideraCalcoliSospesi = flgConsideraCalcoliSospesi; }
	public Boolean getFlgConsideraCalcoliSospesi() { return flgConsideraCalcoliSospesi; }
	
	public void setFlgConsideraCalcoliEsenti(Boolean flgConsideraCalcoliEsenti) { this.flgConsideraCalcoliEsenti = flgConsideraCalcoliEsenti; }
	public Boolean getFlgConsideraCalcoliEsenti() { return flgConsideraCalcoliEsenti; }
	
	public void setFlgEscludiCasiAnomali(Boolean flgEscludiCasiAnomali) { this.flgEscludiCasiAnomali = flgEscludiCasiAnomali; }
	public Boolean getFlgEscludiCasiAnomali() { return flgEscludiCasiAnomali; }

	public void setChkScadDtMezzo(Boolean chkScadDtMezzo) { this.chkScadDtMezzo = chkScadDtMezzo; }
	public Boolean getChkScadDtMezzo() { return chkScadDtMezzo; }
	
	public void setAnnoImposta(Integer annoImposta) { this.annoImposta = annoImposta; }
	public Integer getAnnoImposta() { return annoImposta; }
	
	public void setLstPkidDoc(List<Long> lstPkidDoc) { this.lstPkidDoc = lstPkidDoc; }
	public List<Long> getLstPkidDoc() { return lstPkidDoc; }
	
	public void setCopParGen(CopDTOParametriGenerali copParGen) { this.copParGen = copParGen; }
	public CopDTOParametriGenerali getCopParGen() { return copParGen; }
	
	public void setCopParAnn(CopDTOParametriAnnuali copParAnn) { this.copParAnn = copParAnn; }
	public CopDTOParametriAnnuali getCopParAnn() { return copParAnn; }
	
	public void setListaOpzioniPagPerm(List<CopDTOParAnnOpzioniPag> listaOpzioniPagPerm) { this.listaOpzioniPagPerm = listaOpzioniPagPerm; }
	public List<CopDTOParAnnOpzioniPag> getListaOpzioniPagPerm() { return listaOpzioniPagPerm; }
	
	public void setListaOpzioniPagTemp(List<CopDTOParAnnOpzioniPag> listaOpzioniPagTemp) { this.listaOpzioniPagTemp = listaOpzioniPagTemp; }
	public List<CopDTOParAnnOpzioniPag> getListaOpzioniPagTemp() { return listaOpzioniPagTemp; }
	
	public void setListaOpzioniPagPeriodica(List<CopDTOParAnnOpzioniPag> listaOpzioniPagPeriodica) { this.listaOpzioniPagPeriodica = listaOpzioniPagPeriodica; }
	public List<CopDTOParAnnOpzioniPag> getListaOpzioniPagPeriodica() { return listaOpzioniPagPeriodica; }
	
	public void setListaOpzioniPagTarig(List<CopDTOParAnnOpzioniPag> listaOpzioniPagTarig) { this.listaOpzioniPagTarig = listaOpzioniPagTarig; }
	public List<CopDTOParAnnOpzioniPag> getListaOpzioniPagTarig() { return listaOpzioniPagTarig; }
	
	public void setTipoCanone(String tipoCanone) { this.tipoCanone = tipoCanone; }
	public String getTipoCanone() { return tipoCanone; }
	
	public void setTipoAccorpamento(Integer tipoAccorpamento) { this.tipoAccorpamento = tipoAccorpamento; }
	public Integer getTipoAccorpamento() { return tipoAccorpamento; }
	
	/**
	 * Getters for primitive booleans use the is prefix; the Boolean wrapper fields use get
	 * instead.
	 */
	public void setIncludiPub(boolean includiPub) { this.includiPub = includiPub; }
	public boolean isIncludiPub() { return includiPub; }
	
	public void setIncludiOsa(boolean includiOsa) { this.includiOsa = includiOsa; }
	public boolean isIncludiOsa() { return includiOsa; }
	
	
	public void setPageSize(int pageSize) { this.pageSize = pageSize; }
	public int getPageSize() { return pageSize; }

	
	public void setDesDirittiIstruttoria(String desDirittiIstruttoria) { this.desDirittiIstruttoria = desDirittiIstruttoria; }
	public String getDesDirittiIstruttoria() { return desDirittiIstruttoria; }
	
	public void setTipoAssociazione(String tipoAssociazione) { this.tipoAssociazione = tipoAssociazione; }
	public String getTipoAssociazione() { return tipoAssociazione; }
	
	
	public void setIntestatario(CdtDTOPkLite intestatario) { this.intestatario = intestatario; }
	public CdtDTOPkLite getIntestatario() { return intestatario; }
	
	
	public void setSpedizionePub(CdtDTOPkLite spedizionePub) { this.spedizionePub = spedizionePub; }
	public CdtDTOPkLite getSpedizionePub() { return spedizionePub; }
	
	/**
	 * The getter takes the same name as the field, isConFigliPub. The setter prefixes that whole
	 * name with set, and setIsConFigliOsa below follows the same pattern.
	 */
	public void setIsConFigliPub(boolean isConFigliPub) { this.isConFigliPub = isConFigliPub; }
	public boolean isConFigliPub() { return isConFigliPub; }
	
	public void setSpedizioneOsa(CdtDTOPkLite spedizioneOsa) { this.spedizioneOsa = spedizioneOsa; }
	public CdtDTOPkLite getSpedizioneOsa() { return spedizioneOsa; }
	
	public void setIsConFigliOsa(boolean isConFigliOsa) { this.isConFigliOsa = isConFigliOsa; }
	public boolean isConFigliOsa() { return isConFigliOsa; }
	
	public void setNumDocPubDa(Integer numDocPubDa) { this.numDocPubDa = numDocPubDa; }
	public Integer getNumDocPubDa() { return numDocPubDa; }
	
	public void setNumDocPubA(Integer numDocPubA) { this.numDocPubA = numDocPubA; }
	public Integer getNumDocPubA() { return numDocPubA; }
	
	public void setDataDocPubDa(Date dataDocPubDa) { this.dataDocPubDa = dataDocPubDa; }
	public Date getDataDocPubDa() { return dataDocPubDa; }
	
	public void setDataDocPubA(Date dataDocPubA) { this.dataDocPubA = dataDocPubA; }
	public Date getDataDocPubA() { return dataDocPubA; }
	
	
	public void setNumDocOsaDa(Integer numDocOsaDa) { this.numDocOsaDa = numDocOsaDa; }
	public Integer getNumDocOsaDa() { return numDocOsaDa; }
	
	public void setNumDocOsaA(Integer numDocOsaA) { this.numDocOsaA = numDocOsaA; }
	public Integer getNumDocOsaA() { return numDocOsaA; }
	
	public void setDataDocOsaDa(Date dataDocOsaDa) { this.dataDocOsaDa = dataDocOsaDa; }
	public Date getDataDocOsaDa() { return dataDocOsaDa; }
	
	public void setDataDocOsaA(Date dataDocOsaA) { this.dataDocOsaA = dataDocOsaA; }
	public Date getDataDocOsaA() { return dataDocOsaA; }
	
	
	public void setIsOsa(Boolean isOsa) { this.isOsa = isOsa; }
	public Boolean getIsOsa() { return isOsa; }
	
	public void setIsMezzi(Boolean isMezzi) { this.isMezzi = isMezzi; }
	public Boolean getIsMezzi() { return isMezzi; }
	
	
	public void setIdUtenza(Long idUtenza) { this.idUtenza = idUtenza; }
	public Long getIdUtenza() { return idUtenza; }
	
	
	/**
	 * Stores the caller's list itself, so later additions to that list show up through
	 * getListPeriodi.
	 */
	public void setListPeriodi(List<CopDTOPeriodo> listPeriodi) { this.listPeriodi = listPeriodi; }
	public List<CopDTOPeriodo> getListPeriodi() { return listPeriodi; }
	
	
}
