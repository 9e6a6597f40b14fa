/*
 * Collects identifiers, Boolean flags, lists of entries and CdtDTOPkLite references as mutable
 * properties, each reached through a plain getter and setter. Entries come in two parallel kinds,
 * each paired with its own flag: listCompensazioniDoc of TriDTORimborsiCompensazioniDoc with
 * flgCompensazioneDoc, and listCompensazioniVers of TriDTORimborsiCompensazioniVers with
 * flgCompensazioneVers. Nothing here checks that a flag and its list agree. A true flag with a
 * null list, or the reverse, passes through unchanged to whatever reads the object.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.pubblici.tributi.rimborsi.TriRimborsiImportoDaRimborsareInfo;

import java.util.List;

public class TriDTORimborsiAccettazione {

	/**
	 * The two ids are Long objects, so an unset id is null, not 0.
	 */
	private Long idRichiestaRimborso;
	private Long idDocumento;
	/**
	 * listCalcoliNegativi is a List of String kept by reference like the other lists. An empty
	 * list and a null one are distinct states here.
	 */
	private List<String> listCalcoliNegativi;
	/**
	 * The class only stores and returns this TriRimborsiImportoDaRimborsareInfo object; it never
	 * reads its contents.
	 */
	private TriRimborsiImportoDaRimborsareInfo impDaRimborsareInfo;
	
	private Boolean flgAddebitiAccrediti;
	private Boolean flgNotaCreditoSenzaIva;
	private CdtDTOPkLite spedizione;

	/**
	 * listInteressiDaCalcolare and flgApplicaInteressi are separate fields, and setting one does
	 * not touch the other, so whether they agree depends on the caller.
	 */
	private List<TriDTORimborsiInteressi> listInteressiDaCalcolare;
	private Boolean flgApplicaInteressi;
	
	private Boolean flgCompensazioneDoc;
	private Boolean flgCompensazioneVers;
	/**
	 * Unlike the two flags above it, this flag has no list of its own in this class.
	 */
	private Boolean flgCompensazioneFormaPagContoDep;
	
	private List<TriDTORimborsiCompensazioniDoc> listCompensazioniDoc;
	private List<TriDTORimborsiCompensazioniVers> listCompensazioniVers;
	
	/**
	 * modalitaCompensazione is a free String that this class never checks against any fixed set of
	 * values.
	 */
	private String modalitaCompensazione;
	private CdtDTOPkLite formaPagamento;
	private CdtDTOPkLite posizioneContabile;
	
	/**
	 * Nothing is initialised, so all fields, lists included, start null.
	 */
	public TriDTORimborsiAccettazione() {
	}

	public void setIdDocumento(Long idDocumento) {
		this.idDocumento = idDocumento;
	}
	public Long getIdDocumento() {
		return idDocumento;
	}

	public void setListCalcoliNegativi(List<String> listCalcoliNegativi) {
		this.listCalcoliNegativi = listCalcoliNegativi;
	}
	public List<String> getListCalcoliNegativi() {
		return listCalcoliNegativi;
	}

	public void setImpDaRimborsareInfo(TriRimborsiImportoDaRimborsareInfo impDaRimborsareInfo) {
		this.impDaRimborsareInfo = impDaRimborsareInfo;
	}
	public TriRimborsiImportoDaRimborsareInfo getImpDaRimborsareInfo() {
		return impDaRimborsareInfo;
	}

	public void setFlgAddebitiAccrediti(Boolean flgAddebitiAccrediti) {
		this.flgAddebitiAccrediti = flgAddebitiAccrediti;
	}
	public Boolean getFlgAddebitiAccrediti() {
		return flgAddebitiAccrediti;
	}

	public void setFlgNotaCreditoSenzaIva(Boolean flgNotaCreditoSenzaIva) {
		this.flgNotaCreditoSenzaIva = flgNotaCreditoSenzaIva;
	}
	public Boolean getFlgNotaCreditoSenzaIva() {
		return flgNotaCreditoSenzaIva;
	}

	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}
	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}

	public void setListInteressiDaCalcolare(List<TriDTORimborsiInteressi> listInteressiDaCalcolare) {
		this.listInteressiDaCalcolare = listInteressiDaCalcolare;
	}
	public List<TriDTORimborsiInteressi> getListInteressiDaCalcolare() {
		return listInteressiDaCalcolare;
	}

	public void setFlgApplicaInteressi(Boolean flgApplicaInteressi) {
		this.flgApplicaInteressi = flgApplicaInteressi;
	}
	public Boolean getFlgApplicaInteressi() {
		return flgApplicaInteressi;
	}

	public void setFlgCompensazioneDoc(Boolean flgCompensazioneDoc) {
		this.flgCompensazioneDoc = flgCompensazioneDoc;
	}
	public Boolean getFlgCompensazioneDoc() {
		return flgCompensazioneDoc;
	}

	public void setFlgCompensazioneVers(Boolean flgCompensazioneVers) {
		this.flgCompensazioneVers = flgCompensazioneVers;
	}
	public Boolean getFlgCompensazioneVers() {
		return flgCompensazioneVers;
	}

	public void setFlgCompensazioneFormaPagContoDep(Boolean flgCompensazioneFormaPagContoDep) {
		this.flgCompensazioneFormaPagContoDep = flgCompensazioneFormaPagContoDep;
	}
	public Boolean getFlgCompensazioneFormaPagContoDep() {
		return flgCompensazioneFormaPagContoDep;
	}

	public void setListCompensazioniDoc(List<TriDTORimborsiCompensazioniDoc> listCompensazioniDoc) {
		this.listCompensazioniDoc = listCompensazioniDoc;
	}
	public List<TriDTORimborsiCompensazioniDoc> getListCompensazioniDoc() {
		return listCompensazioniDoc;
	}

	public void setListCompensazioniVers(List<TriDTORimborsiCompensazioniVers> listCompensazioniVers) {
		this.listCompensazioniVers = listCompensazioniVers;
	}
	public List<TriDTORimborsiCompensazioniVers> getListCompensazioniVers() {
		return listCompensazioniVers;
	}

	public void setModalitaCompensazione(String modalitaCompensazione) {
		this.modalitaCompensazione = modalitaCompensazione;
	}
	public String getModalitaCompensazione() {
		return modalitaCompensazione;
	}

	public void setFormaPagamento(CdtDTOPkLite formaPagamento) {
		this.formaPagamento = formaPagamento;
	}
	public CdtDTOPkLite getFormaPagamento() {
		return formaPagamento;
	}

	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}
	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}

	public void setIdRichiestaRimborso(Long idRichiestaRimborso) {
		this.idRichiestaRimborso = idRichiestaRimborso;
	}
	public Long getIdRichiestaRimborso() {
		return idRichiestaRimborso;
	}
	
	
}
