/*
 * Declares the state contract for a payment operation on a pratica as accessor pairs only, with no
 * behaviour. It extends PraPagamentoAggregazioneInterface and adds the app prefix, references to
 * the pratica and a payment document, rate-table ids and an aggregation list, and a generated
 * payment document header with its details and options. It also covers flags and an Integer
 * outcome for a check, document details and documents to delete, dates, interest values, display
 * flags, an initial message, a total and a list of ApeDTOPag items. How these values are filled
 * and read is left to implementers and callers.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocDettaglio;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTotimp;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;

import java.util.Date;
import java.util.List;

public interface PraPagamentoInterface extends PraPagamentoAggregazioneInterface {
	
	public String getAppPrefix();
	public void setAppPrefix(String appPrefix);
	
	public CdtDTOPkLite getPratica(); 
	public void setPratica(CdtDTOPkLite pratica);
		
	public CdtDTOPkLite getPagdoc();
	public void setPagdoc(CdtDTOPkLite pagdoc);
	
	/**
	 * Bean tools read the is/set pair as a property named tabratImp; the setter's parameter name
	 * plays no part in that.
	 */
	public boolean isTabratImp();
	public void setTabratImp(boolean isImposta);
	
	public Long getIdTabratImp();
	public void setIdTabratImp(Long idTabratImp);
	
	public Long getIdTabrat();
	public void setIdTabrat(Long idTabrat);
	
	
	/**
	 * The contract gives list properties no default, so a getter may return null unless the
	 * implementer initialises the list.
	 */
	public List<ApeDTOTabratAgg> getListaAgg();
	public void setListaAgg(List<ApeDTOTabratAgg> listaAgg);
	
	public PagDTODocTestata getPagdocGenerato();
	public void setPagdocGenerato(PagDTODocTestata pagdocGenerato);
	
	public List<PagDTODocDettaglio> getPagdocGeneratoDettagli();
	public void setPagdocGeneratoDettagli(List<PagDTODocDettaglio> pagdocGeneratoDettagli);
	
	public List<PagDTOOpzioniPag> getPagdocOpzioniPag();
	public void setPagdocOpzioniPag(List<PagDTOOpzioniPag> pagdocOpzioniPag);
	
	/**
	 * The three check flags are primitive and cannot be null, but the outcome below is an Integer
	 * that may be null, so callers should test it before unboxing.
	 */
	public boolean isControlloFinanziaria();
	public void setControlloFinanziaria(boolean isControlloFinanziaria);
	
	public boolean isShowErrorControlloFinanziaria();
	public void setShowErrorControlloFinanziaria(boolean showErrorControlloFin);
	
	public boolean isShowWarningControlloFinanziaria();
	public void setShowWarningControlloFinanziaria(boolean showWarningControlloFin);
	
	public Integer getEsitoWarningControlloFinanziaria();
	public void setEsitoWarningControlloFinanziaria(Integer esitoWarningControlloFin);
	
	/**
	 * Lista dei dettagli associati ai documenti
	 */
	public List<PraDTOPraticaDocumentoCollDetail> getDocDetails();
	public void setDocDetails(List<PraDTOPraticaDocumentoCollDetail> docDetails);
	
	/**
	 * Lista dei documenti da cancellare
	 */
	public List<CdtDTOPkLite> getDocDaCancellare();
	public void setDocDaCancellare(List<CdtDTOPkLite> docDaCancellare);
		
	public Date getDataDoc();
	public void setDataDoc(Date dataDoc);
		
	public Date getDataReg();
	public void setDataReg(Date dataReg);
	
	public String getOggetto();
	public void setOggetto(String oggetto);
	
	/**
	 * Redeclares getnRate and setnRate, and below them getImpdov and setImpdov, with the same
	 * signatures as the parent interface, so an implementer still writes one method for each.
	 */
	public Long getnRate();
	public void setnRate(Long nRate);
		
	public Double getImpdov();
	public void setImpdov(Double impdov);
	
	/**
	 * Double wrappers here and in getTotImportoDoc may be null; using one in double arithmetic
	 * without a check throws NullPointerException.
	 */
	public Double getTassoInteressi();
	public void setTassoInteressi(Double tassoInteressi);
	
	public Date getDataInteressi();
	public void setDataInteressi(Date dataInteressi);
	
	public boolean isInteressiVisibili();
	public void setInteressiVisibili(boolean interessiVisibili);
	
	public MsgDTOMessage getMessageInit();
	public void setMessageInit(MsgDTOMessage messageInit);
	
	public boolean isRadioModalitaPagamentoVisible();
	public void setRadioModalitaPagamentoVisible(boolean radioModalitaPagamentoVisible);
	
	public Double getTotImportoDoc();
	public void setTotImportoDoc(Double totImportoDoc);
	
	public List<ApeDTOPag> getListaPagScomputo();
	public void setListaPagScomputo(List<ApeDTOPag> listaPagScomputo);
	
	public ApeDTOTotimp getTotimp();
	public void setTotimp(ApeDTOTotimp totimp);
	
}
