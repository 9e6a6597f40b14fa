/*
 * Extends TriDTORimborsiGrid with more fields for one record, so it carries every inherited member
 * plus its own protocol, amount, reference and list fields. Every field declared here is a boxed
 * number, String, Date, List or object reference, null until its setter runs, and each accessor
 * pair only stores or returns the reference with no checks or derivation. The amounts
 * importoRimborsabile, importoRimborsato and importoDaRimborsare are independent fields: nothing
 * here computes one from another, so any relation between them depends on the code that fills the
 * object.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

/**
 * @DTO 
 */
public class TriDTORimborsi extends TriDTORimborsiGrid {
	
	private String qualificaDichiarante;
	private String des;
	private String numProtocollo;
	/**
	 * The Date is stored by reference, so changing the Date object after calling setDataProtocollo
	 * also changes what getDataProtocollo returns.
	 */
	private Date dataProtocollo;
	private CdtDTOPkLite protocollo;
	/**
	 * Amounts are Double, so null means not set, and arithmetic on them carries binary
	 * floating-point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double importoRichiesto;
	private CdtDTOPkLite formaPagamento;
	private Integer riferimentoRimb;
	private CdtDTOPkLite altraAnagrafica;
	private CdtDTOPkLite notaCredito;
	private CdtDTOPkLite spedizione;
	private String note;
	private String desAttesa;
	private String detMotivoDiniego;
	private Double importoRimborsabile;
	private Double importoRimborsato;
	private Double importoDaRimborsare;
	/**
	 * This is kept as a separate String; the class does not build it from importoRimborsato.
	 */
	private String importoRimborsatoTooltip;
	/**
	 * Both lists are held as given: the setter does not copy, and the getter returns the same
	 * List. Adding to the returned list therefore changes this object, and a null list stays null
	 * rather than becoming empty.
	 */
	private List<TriDTORimborsiCompensazioniGrid> lstPagamentiCompensazione;
	private List<TriDTORimborsiContiDepositoGrid> lstContoDeposito;
	private CdtDTOPkLite elementoDocumentale;
	/**
	 * idComune is the only Long field declared here.
	 */
	private Long idComune;
	
	/**
	 * Does nothing beyond the implicit call to the superclass constructor.
	 */
	public TriDTORimborsi() {		
	}
	
	public void setQualificaDichiarante(String qualificaDichiarante) {
		this.qualificaDichiarante = qualificaDichiarante;
	}
	public String getQualificaDichiarante() {
		return qualificaDichiarante;
	}

	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}

	public void setNumProtocollo(String numProtocollo) {
		this.numProtocollo = numProtocollo;
	}
	public String getNumProtocollo() {
		return numProtocollo;
	}

	public void setDataProtocollo(Date dataProtocollo) {
		this.dataProtocollo = dataProtocollo;
	}
	public Date getDataProtocollo() {
		return dataProtocollo;
	}

	public void setProtocollo(CdtDTOPkLite protocollo) {
		this.protocollo = protocollo;
	}
	public CdtDTOPkLite getProtocollo() {
		return protocollo;
	}

	public void setImportoRichiesto(Double importoRichiesto) {
		this.importoRichiesto = importoRichiesto;
	}
	public Double getImportoRichiesto() {
		return importoRichiesto;
	}

	public void setFormaPagamento(CdtDTOPkLite formaPagamento) {
		this.formaPagamento = formaPagamento;
	}
	public CdtDTOPkLite getFormaPagamento() {
		return formaPagamento;
	}

	public void setRiferimentoRimb(Integer riferimentoRimb) {
		this.riferimentoRimb = riferimentoRimb;
	}
	public Integer getRiferimentoRimb() {
		return riferimentoRimb;
	}

	public void setAltraAnagrafica(CdtDTOPkLite altraAnagrafica) {
		this.altraAnagrafica = altraAnagrafica;
	}
	public CdtDTOPkLite getAltraAnagrafica() {
		return altraAnagrafica;
	}

	public void setNotaCredito(CdtDTOPkLite notaCredito) {
		this.notaCredito = notaCredito;
	}
	public CdtDTOPkLite getNotaCredito() {
		return notaCredito;
	}

	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}
	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}

	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}

	public void setDesAttesa(String desAttesa) {
		this.desAttesa = desAttesa;
	}
	public String getDesAttesa() {
		return desAttesa;
	}

	public void setDetMotivoDiniego(String detMotivoDiniego) {
		this.detMotivoDiniego = detMotivoDiniego;
	}
	public String getDetMotivoDiniego() {
		return detMotivoDiniego;
	}

	public void setImportoRimborsabile(Double importoRimborsabile) {
		this.importoRimborsabile = importoRimborsabile;
	}
	public Double getImportoRimborsabile() {
		return importoRimborsabile;
	}

	public void setImportoRimborsato(Double importoRimborsato) {
		this.importoRimborsato = importoRimborsato;
	}
	public Double getImportoRimborsato() {
		return importoRimborsato;
	}

	public void setImportoDaRimborsare(Double importoDaRimborsare) {
		this.importoDaRimborsare = importoDaRimborsare;
	}
	public Double getImportoDaRimborsare() {
		return importoDaRimborsare;
	}

	/**
	 * The element type is TriDTORimborsiCompensazioniGrid, so each entry carries appPrefix,
	 * desTributo, data, importo, note and anagrafe.
	 */
	public void setLstPagamentiCompensazione(List<TriDTORimborsiCompensazioniGrid> lstPagamentiCompensazione) {
		this.lstPagamentiCompensazione = lstPagamentiCompensazione;
	}
	public List<TriDTORimborsiCompensazioniGrid> getLstPagamentiCompensazione() {
		return lstPagamentiCompensazione;
	}

	public void setLstContoDeposito(List<TriDTORimborsiContiDepositoGrid> lstContoDeposito) {
		this.lstContoDeposito = lstContoDeposito;
	}
	public List<TriDTORimborsiContiDepositoGrid> getLstContoDeposito() {
		return lstContoDeposito;
	}

	public void setImportoRimborsatoTooltip(String importoRimborsatoTooltip) {
		this.importoRimborsatoTooltip = importoRimborsatoTooltip;
	}
	public String getImportoRimborsatoTooltip() {
		return importoRimborsatoTooltip;
	}

	public void setElementoDocumentale(CdtDTOPkLite elementoDocumentale) {
		this.elementoDocumentale = elementoDocumentale;
	}
	public CdtDTOPkLite getElementoDocumentale() {
		return elementoDocumentale;
	}

	public void setIdComune(Long idComune) {
		this.idComune = idComune;
	}
	public Long getIdComune() {
		return idComune;
	}

	
	
}
