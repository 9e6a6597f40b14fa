/*
 * Carries the values of one refund record as a mutable bean: each field is set through its setter
 * and read back unchanged through its getter, with no validation, defaults or derived values. The
 * fields form two parallel groups, one for the contribuente and one for the dichiarante. Each
 * group has a CdtDTOPkLite reference, a codice fiscale, a nominativo and a residence reference.
 * After the groups come the payment details, the amounts, and the protocol data. Since nothing is
 * computed, any field never set stays null, and readers of this object have to allow for that.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null; the
 * class extends no base type, so it carries only the fields declared here.
 */
public class TriDTOShowGridElencoRimborsi {
	
	// CAMPOPK:  Contribuente
	private CdtDTOPkLite contribuente;
	
	// CAMPOTXT: Codice fiscale
	private String codiceFiscaleContrib;
	
	// CAMPOTXT: Nominativo
	private String nominativoContrib;
	
	// CAMPOPK: Residenza
	private CdtDTOPkLite recapitoResidenzaViewContrib; 
	
	// CAMPOPK: Dichiarante
	private CdtDTOPkLite dichiarante;
	
	// CAMPOTXT: Codice fiscale
	private String codiceFiscaleDic;
	
	// CAMPOTXT: Nominativo
	private String nominativoDic;
	
	// CAMPOPK: Residenza
	private CdtDTOPkLite recapitoResidenzaViewDic; 
	
	// CAMPOTXT: Modalita
	private String desModalita;

	// CAMPOTXT: IBAN (n° ID del conto)
	private String IBAN;
	
	// CAMPONUMERO: Anno
	private Integer anno;
	
	// CAMPONUMERO: Imposta
	private Double imposta;
	
	// CAMPONUMERO: Interessi
	private Double interessi;
	
	// CAMPONUMERO: Spese di notifica
	private Double speseNotifica;
	
	// CAMPONUMERO: Sanzioni
	private Double sanzioni;
	
	// CAMPONUMERO: Colonna personalizzata
	private Double colonnaCustom;
		
	// CAMPONUMERO: Arrotondamento
	private Double arrotondamento;
	
	// CAMPONUMERO: Totale
	private Double totale;
	
	// CAMPONUMERO: Da rimborsare
	private Double daRimborsare;
	
	// CAMPODATA: Data di protocollo
	private Date dataProtocollo;
	
	// CAMPOTXT: Numero di protocollo
	private String numeroProtocollo;
	
	// CAMPOTXT: Causa rimborso
	private String causaRimborso;

	
	/**
	 * The contribuente reference and the codice fiscale, nominativo and residence fields that
	 * follow are set independently, so nothing here keeps the text fields in step with the
	 * reference they sit next to.
	 */
	public void setContribuente(CdtDTOPkLite contribuente) {
		this.contribuente = contribuente;
	}

	public CdtDTOPkLite getContribuente() {
		return contribuente;
	}

	public void setCodiceFiscaleContrib(String codiceFiscaleContrib) {
		this.codiceFiscaleContrib = codiceFiscaleContrib;
	}

	public String getCodiceFiscaleContrib() {
		return codiceFiscaleContrib;
	}

	public void setNominativoContrib(String nominativoContrib) {
		this.nominativoContrib = nominativoContrib;
	}

	public String getNominativoContrib() {
		return nominativoContrib;
	}

	public void setRecapitoResidenzaViewContrib(
			CdtDTOPkLite recapitoResidenzaViewContrib) {
		this.recapitoResidenzaViewContrib = recapitoResidenzaViewContrib;
	}

	public CdtDTOPkLite getRecapitoResidenzaViewContrib() {
		return recapitoResidenzaViewContrib;
	}

	/**
	 * The dichiarante group mirrors the contribuente group field for field, but no method copies
	 * or compares one group against the other, so when both describe the same person each group
	 * has to be filled separately.
	 */
	public void setDichiarante(CdtDTOPkLite dichiarante) {
		this.dichiarante = dichiarante;
	}

	public CdtDTOPkLite getDichiarante() {
		return dichiarante;
	}

	public void setCodiceFiscaleDic(String codiceFiscaleDic) {
		this.codiceFiscaleDic = codiceFiscaleDic;
	}

	public String getCodiceFiscaleDic() {
		return codiceFiscaleDic;
	}

	public void setNominativoDic(String nominativoDic) {
		this.nominativoDic = nominativoDic;
	}

	public String getNominativoDic() {
		return nominativoDic;
	}

	public void setRecapitoResidenzaViewDic(
			CdtDTOPkLite recapitoResidenzaViewDic) {
		this.recapitoResidenzaViewDic = recapitoResidenzaViewDic;
	}

	public CdtDTOPkLite getRecapitoResidenzaViewDic() {
		return recapitoResidenzaViewDic;
	}

	public void setDesModalita(String desModalita) {
		this.desModalita = desModalita;
	}

	public String getDesModalita() {
		return desModalita;
	}

	/**
	 * The field IBAN and the parameter iBAN differ only in case, which is why the assignment needs
	 * no this qualifier; renaming the parameter to IBAN would make the statement assign the
	 * parameter to itself and leave the field unchanged.
	 */
	public void setIBAN(String iBAN) {
		IBAN = iBAN;
	}

	public String getIBAN() {
		return IBAN;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Integer getAnno() {
		return anno;
	}

	/**
	 * The amount fields from imposta to arrotondamento are independent Double values; a component
	 * left null stays null rather than zero, and unboxing it into a double throws
	 * NullPointerException.
	 */
	public void setImposta(Double imposta) {
		this.imposta = imposta;
	}

	public Double getImposta() {
		return imposta;
	}

	public void setInteressi(Double interessi) {
		this.interessi = interessi;
	}

	public Double getInteressi() {
		return interessi;
	}

	public void setSpeseNotifica(Double speseNotifica) {
		this.speseNotifica = speseNotifica;
	}

	public Double getSpeseNotifica() {
		return speseNotifica;
	}

	public void setSanzioni(Double sanzioni) {
		this.sanzioni = sanzioni;
	}

	public Double getSanzioni() {
		return sanzioni;
	}

	public void setColonnaCustom(Double colonnaCustom) {
		this.colonnaCustom = colonnaCustom;
	}

	public Double getColonnaCustom() {
		return colonnaCustom;
	}

	public void setArrotondamento(Double arrotondamento) {
		this.arrotondamento = arrotondamento;
	}

	public Double getArrotondamento() {
		return arrotondamento;
	}

	/**
	 * totale is stored as given, not computed from the amounts above: for example, setting imposta
	 * to 100.0 and interessi to 5.0 still leaves totale null until setTotale is called, and the
	 * same holds for daRimborsare.
	 */
	public void setTotale(Double totale) {
		this.totale = totale;
	}

	public Double getTotale() {
		return totale;
	}

	public void setDaRimborsare(Double daRimborsare) {
		this.daRimborsare = daRimborsare;
	}

	public Double getDaRimborsare() {
		return daRimborsare;
	}

	/**
	 * The Date is kept by reference, so later changes to the object passed in, or to the one
	 * returned by getDataProtocollo, change the value held here.
	 */
	public void setDataProtocollo(Date dataProtocollo) {
		this.dataProtocollo = dataProtocollo;
	}

	public Date getDataProtocollo() {
		return dataProtocollo;
	}

	public void setNumeroProtocollo(String numeroProtocollo) {
		this.numeroProtocollo = numeroProtocollo;
	}

	public String getNumeroProtocollo() {
		return numeroProtocollo;
	}

	public void setCausaRimborso(String causaRimborso) {
		this.causaRimborso = causaRimborso;
	}

	public String getCausaRimborso() {
		return causaRimborso;
	}

}
