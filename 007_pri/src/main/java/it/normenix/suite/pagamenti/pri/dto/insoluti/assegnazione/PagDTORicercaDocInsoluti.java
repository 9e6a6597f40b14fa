/*
 * Gathers the full set of filters for a document search. These are CdtDTOPkLite references for
 * spedizioni, macroServizio, sezionale, causale, anagrafica and ufficio, plus numeric and String
 * type codes, four pairs of Da and A bounds, a tolerance and two Boolean options. Each value is
 * stored exactly as the caller passes it and returned unchanged. No getter supplies a default, and
 * no cross-field rule is checked. PagDTORicercaDocInsolutiSearch wraps an instance of this class
 * together with separate paging parameters.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTORicercaDocInsoluti extends CdtDTOBase {
	/**
	 * appPrefix and isRimozione share names with fields of PagDTOAssegnazioneInsoluti, but nothing
	 * here copies values between the two classes.
	 */
	private String appPrefix;
	/**
	 * spedizioneInsoluti and spedizioneOrdinaria further down are two distinct fields of the same
	 * type. Setting one leaves the other untouched.
	 */
	private CdtDTOPkLite spedizioneInsoluti;
	private Boolean isRimozione;
	private CdtDTOPkLite macroServizio;
	private CdtDTOPkLite sezionale;
	private CdtDTOPkLite causale;
	private CdtDTOPkLite anagrafica;
	/**
	 * tipoDocumento and tipoAnagrafica are Strings, while tipoInsoluto, tipoResidenza and
	 * tipoUtenza are Integers. Callers must pass the matching type for each.
	 */
	private String tipoDocumento;
	/**
	 * dataDocDa and dataDocA form the first of four Da and A pairs, alongside numDoc, annoImposta
	 * and dataScadenza. In each pair the two ends are independent and nullable. No check makes Da
	 * come before A, so for example numDocDa 50 with numDocA 10 is stored as is.
	 */
	private Date dataDocDa;
	private Date dataDocA;
	private Integer numDocDa;
	private Integer numDocA;
	private Integer tipoInsoluto;
	private Integer annoImpostaDa;
	private Integer annoImpostaA;
	private Integer tipoResidenza;
	private CdtDTOPkLite spedizioneOrdinaria;
	/**
	 * A Boolean, so an unset value stays null rather than reading as false.
	 */
	private Boolean includiSottospedizioni;
	private CdtDTOPkLite ufficio;
	private Integer tipoUtenza;
	private Date dataScadenzaDa;
	private Date dataScadenzaA;
	/**
	 * Any Double is accepted, including null or a negative value.
	 */
	private Double tolleranza;
	private String tipoAnagrafica;
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setSpedizioneInsoluti(CdtDTOPkLite spedizioneInsoluti) {
		this.spedizioneInsoluti = spedizioneInsoluti;
	}
	
	public CdtDTOPkLite getSpedizioneInsoluti() {
		return spedizioneInsoluti;
	}
	
	public void setIsRimozione(Boolean isRimozione) {
		this.isRimozione = isRimozione;
	}
	
	public Boolean getIsRimozione() {
		return isRimozione;
	}
	
	public void setMacroServizio(CdtDTOPkLite macroServizio) {
		this.macroServizio = macroServizio;
	}
	
	public CdtDTOPkLite getMacroServizio() {
		return macroServizio;
	}
	
	public void setSezionale(CdtDTOPkLite sezionale) {
		this.sezionale = sezionale;
	}
	
	public CdtDTOPkLite getSezionale() {
		return sezionale;
	}
	
	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}
	
	public CdtDTOPkLite getCausale() {
		return causale;
	}
	
	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}
	
	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
	
	public String getTipoDocumento() {
		return tipoDocumento;
	}
	
	public void setDataDocDa(Date dataDocDa) {
		this.dataDocDa = dataDocDa;
	}
	
	public Date getDataDocDa() {
		return dataDocDa;
	}
	
	public void setDataDocA(Date dataDocA) {
		this.dataDocA = dataDocA;
	}
	
	public Date getDataDocA() {
		return dataDocA;
	}
	
	public void setNumDocDa(Integer numDocDa) {
		this.numDocDa = numDocDa;
	}
	
	public Integer getNumDocDa() {
		return numDocDa;
	}
	
	public void setNumDocA(Integer numDocA) {
		this.numDocA = numDocA;
	}
	
	public Integer getNumDocA() {
		return numDocA;
	}
	
	public void setTipoInsoluto(Integer tipoInsoluto) {
		this.tipoInsoluto = tipoInsoluto;
	}
	
	public Integer getTipoInsoluto() {
		return tipoInsoluto;
	}
	
	public void setAnnoImpostaDa(Integer annoImpostaDa) {
		this.annoImpostaDa = annoImpostaDa;
	}
	
	public Integer getAnnoImpostaDa() {
		return annoImpostaDa;
	}
	
	public void setAnnoImpostaA(Integer annoImpostaA) {
		this.annoImpostaA = annoImpostaA;
	}
	
	public Integer getAnnoImpostaA() {
		return annoImpostaA;
	}
	
	public void setTipoResidenza(Integer tipoResidenza) {
		this.tipoResidenza = tipoResidenza;
	}
	
	public Integer getTipoResidenza() {
		return tipoResidenza;
	}
	
	public void setSpedizioneOrdinaria(CdtDTOPkLite spedizioneOrdinaria) {
		this.spedizioneOrdinaria = spedizioneOrdinaria;
	}
	
	public CdtDTOPkLite getSpedizioneOrdinaria() {
		return spedizioneOrdinaria;
	}
	
	public void setIncludiSottospedizioni(Boolean includiSottospedizioni) {
		this.includiSottospedizioni = includiSottospedizioni;
	}
	
	public Boolean getIncludiSottospedizioni() {
		return includiSottospedizioni;
	}
	
	public void setUfficio(CdtDTOPkLite ufficio) {
		this.ufficio = ufficio;
	}
	
	public CdtDTOPkLite getUfficio() {
		return ufficio;
	}
	
	public void setTipoUtenza(Integer tipoUtenza) {
		this.tipoUtenza = tipoUtenza;
	}
	
	public Integer getTipoUtenza() {
		return tipoUtenza;
	}
	
	public void setDataScadenzaDa(Date dataScadenzaDa) {
		this.dataScadenzaDa = dataScadenzaDa;
	}
	
	public Date getDataScadenzaDa() {
		return dataScadenzaDa;
	}
	
	public void setDataScadenzaA(Date dataScadenzaA) {
		this.dataScadenzaA = dataScadenzaA;
	}
	
	public Date getDataScadenzaA() {
		return dataScadenzaA;
	}
	
	public void setTolleranza(Double tolleranza) {
		this.tolleranza = tolleranza;
	}
	
	public Double getTolleranza() {
		return tolleranza;
	}
	
	public void setTipoAnagrafica(String tipoAnagrafica) {
		this.tipoAnagrafica = tipoAnagrafica;
	}
	
	public String getTipoAnagrafica() {
		return tipoAnagrafica;
	}
}
