/*
 * Gathers everything recorded for one participant in an edition: outcome flags, grade strings,
 * cost, absence and attendance quantities with their units, a certificate date, and references to
 * the person, outcome, currency and document. It also holds one nested GpxDTOCfedizione object and
 * an array of GpxDTOCfpartecxsess rows. Every member is a plain field with a getter and setter.
 * Nothing is derived, validated or defaulted, and any field may be null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**  Partecipanti ai corsi
*/
public class GpxDTOCfpartecip extends CdtDTOLogBase 
{
	private String desNote;

	private String desBasevoto;

	private String desVoto;

	private String codUmAssenza;

	/**
	 * The flags are boxed Booleans, so each one has three states: null (not set), TRUE and FALSE.
	 * Unboxing a null flag throws a NullPointerException.
	 */
	private Boolean flgSuperato;

	private Boolean flgRilascioAttestato;

	private Boolean flgEfficace;	
	
	private String codStatoevento;
	
	/**
	 * The cost is a Double, so null means not set; no range or sign check is applied.
	 */
	private Double impCostipers;

	/**
	 * Each quantity pairs with a unit code: qtaAssenza with codUmAssenza, qtaAssenzaing with
	 * codUmAssenzaing, and qtaPresenza with codUmPresenza. The setters are independent, so nothing
	 * keeps a quantity and its unit in step.
	 */
	private Double qtaAssenza;

	private String codUmAssenzaing;

	private Double qtaAssenzaing;

	/**
	 * prcPresenza is stored as given and is not computed from qtaPresenza or qtaAssenza, so it can
	 * disagree with them unless the caller keeps them consistent.
	 */
	private Double prcPresenza;

	private String codUmPresenza;

	private Double qtaPresenza;
	
	private  CdtDTOPkLite esito;

	private  CdtDTOPkLite persona;

	/**
	 * Unlike the other references here, the edition is a full GpxDTOCfedizione object rather than
	 * a CdtDTOPkLite key. The getter returns the same instance that was set, so changes made
	 * through it show up in this DTO.
	 */
	private GpxDTOCfedizione cfedizione;

	private  CdtDTOPkLite valuta;

	private  CdtDTOPkLite docdocumenti;

	/**
	 * Explicitly starts as null rather than an empty array, so callers must check for null before
	 * looping. Setting this array does not set cfpartecip on its GpxDTOCfpartecxsess elements.
	 */
	private  GpxDTOCfpartecxsess arrayCfpartecxsess[]=null;

	/**
	 * The Date is stored by reference, so if the caller later changes the Date it passed in, this
	 * DTO shows the change.
	 */
	private Date dtaRilascioAttestato;
	
	public void setCodUmAssenzaing(String codUmAssenzaing) {
		this.codUmAssenzaing = codUmAssenzaing;
	}

	public String getCodUmAssenzaing() {
		return this.codUmAssenzaing;
	}

	public void setQtaAssenzaing(Double qtaAssenzaing) {
		this.qtaAssenzaing = qtaAssenzaing;
	}

	public Double getQtaAssenzaing() {
		return this.qtaAssenzaing;
	}

	public void setPrcPresenza(Double prcPresenza) {
		this.prcPresenza = prcPresenza;
	}

	public Double getPrcPresenza() {
		return this.prcPresenza;
	}

	public void setCodUmPresenza(String codUmPresenza) {
		this.codUmPresenza = codUmPresenza;
	}

	public String getCodUmPresenza() {
		return this.codUmPresenza;
	}

	public void setQtaPresenza(Double qtaPresenza) {
		this.qtaPresenza = qtaPresenza;
	}

	public Double getQtaPresenza() {
		return this.qtaPresenza;
	}

	public void setFlgEfficace(Boolean flgEfficace) {
		this.flgEfficace = flgEfficace;
	}

	public Boolean getFlgEfficace() {
		return this.flgEfficace;
	}

	public void setFlgSuperato(Boolean flgSuperato) {
		this.flgSuperato = flgSuperato;
	}

	public Boolean getFlgSuperato() {
		return this.flgSuperato;
	}
	
	public void setDesBasevoto(String desBasevoto) {
		this.desBasevoto = desBasevoto;
	}

	public String getDesBasevoto() {
		return this.desBasevoto;
	}

	public void setDesVoto(String desVoto) {
		this.desVoto = desVoto;
	}

	public String getDesVoto() {
		return this.desVoto;
	}	

	public void setDtaRilascioAttestato(Date dtaRilascioAttestato) {
		this.dtaRilascioAttestato = dtaRilascioAttestato;
	}

	public Date getDtaRilascioAttestato() {
		return this.dtaRilascioAttestato;
	}	

	public void setFlgRilascioAttestato(Boolean flgRilascioAttestato) {
		this.flgRilascioAttestato = flgRilascioAttestato;
	}

	public Boolean getFlgRilascioAttestato() {
		return this.flgRilascioAttestato;
	}

	public void setDesNote(String desNote)
	{
		this.desNote = desNote;
	}

	public String getDesNote()
	{
		return this.desNote;
	}	

	public void setCodStatoevento(String codStatoevento) {
		this.codStatoevento = codStatoevento;
	}

	public String getCodStatoevento() {
		return this.codStatoevento;
	}	

	public void setImpCostipers(Double impCostipers) {
		this.impCostipers = impCostipers;
	}

	public Double getImpCostipers() {
		return this.impCostipers;
	}	

	public void setCodUmAssenza(String codUmAssenza) {
		this.codUmAssenza = codUmAssenza;
	}

	public String getCodUmAssenza() {
		return this.codUmAssenza;
	}
	
	public void setQtaAssenza(Double qtaAssenza) {
		this.qtaAssenza = qtaAssenza;
	}

	public Double getQtaAssenza() {
		return this.qtaAssenza;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public CdtDTOPkLite getPersona() {
		return this.persona;
	}
	
	
	public GpxDTOCfedizione getCfedizione() {
		return cfedizione;
	}

	public void setCfedizione(GpxDTOCfedizione cfedizione) {
		this.cfedizione = cfedizione;
	}
	
	public void setValuta(CdtDTOPkLite valuta) {
	  	this.valuta = valuta;
	}
	public CdtDTOPkLite getValuta() {
	   	  return this.valuta;
	}

	public void setDocdocumenti(CdtDTOPkLite docdocumenti) {
	  	this.docdocumenti = docdocumenti;
	}
	public CdtDTOPkLite getDocdocumenti() {
	   	  return this.docdocumenti;
	}	
	
	public void setEsito(CdtDTOPkLite esito) {
	  	this.esito = esito;
	}
	public CdtDTOPkLite getEsito() {
	   	  return this.esito;
	}

	/**
	 * Returns the stored array itself, so writing to its elements changes the DTO's contents.
	 */
	public GpxDTOCfpartecxsess[] getArrayCfpartecxsess() {
	  	return this.arrayCfpartecxsess;
	}	
	public void setArrayCfpartecxsess(GpxDTOCfpartecxsess[] arrayCfpartecxsess) {
		this.arrayCfpartecxsess = arrayCfpartecxsess;
	}
}
