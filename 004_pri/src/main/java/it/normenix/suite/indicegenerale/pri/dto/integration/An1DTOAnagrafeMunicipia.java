/*
 * Holds one person or company record as a plain bean of Strings plus one Date, with no logic
 * beyond field access. It extends CdtDTOBase rather than a Pk base, and idAna is an ordinary
 * String field declared here.
 */
package it.normenix.suite.indicegenerale.pri.dto.integration;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

import java.util.Date;

@SuppressWarnings("serial")
public class An1DTOAnagrafeMunicipia extends CdtDTOBase {

	/**
	 * idAna is a String, the same type as idAna in An1DTOViewAltraAnagrafe, so a value can be
	 * copied between the two beans without conversion.
	 */
	private String idAna;
	private String codiceFiscale;
	private String partitaIva;
	private String cognomeRagionesociale;
	private String nomeRagionesociale;
	private String desTipoSoggetto;
	private String desTipoSocieta;
	/**
	 * sesso is free text; no set of allowed values is enforced.
	 */
	private String sesso;	
	private String desTipoScheda;
	private String desComuneNascita;
	/**
	 * Unlike datanasc in An1DTOViewAltraAnagrafe, which is an Integer, this is a java.util.Date,
	 * so moving a value between the two needs an explicit conversion; the setter keeps the
	 * caller's instance.
	 */
	private Date dataNascita;
	/**
	 * A String rather than a Boolean, so whatever values it holds come from the data source and
	 * are not defined by this class.
	 */
	private String annullatoLogicamente;
	private String indirizzo;
	
	public String getIdAna() {
		return idAna;
	}
	public void setIdAna(String idAna) {
		this.idAna = idAna;
	}
	public String getCodiceFiscale() {
		return codiceFiscale;
	}
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	public String getPartitaIva() {
		return partitaIva;
	}
	public void setPartitaIva(String partitaIva) {
		this.partitaIva = partitaIva;
	}
	public String getCognomeRagionesociale() {
		return cognomeRagionesociale;
	}
	public void setCognomeRagionesociale(String cognomeRagionesociale) {
		this.cognomeRagionesociale = cognomeRagionesociale;
	}
	public String getNomeRagionesociale() {
		return nomeRagionesociale;
	}
	public void setNomeRagionesociale(String nomeRagionesociale) {
		this.nomeRagionesociale = nomeRagionesociale;
	}
	public String getDesTipoSoggetto() {
		return desTipoSoggetto;
	}
	public void setDesTipoSoggetto(String desTipoSoggetto) {
		this.desTipoSoggetto = desTipoSoggetto;
	}
	public String getDesTipoSocieta() {
		return desTipoSocieta;
	}
	public void setDesTipoSocieta(String desTipoSocieta) {
		this.desTipoSocieta = desTipoSocieta;
	}
	public String getSesso() {
		return sesso;
	}
	public void setSesso(String sesso) {
		this.sesso = sesso;
	}
	public String getDesTipoScheda() {
		return desTipoScheda;
	}
	public void setDesTipoScheda(String desTipoScheda) {
		this.desTipoScheda = desTipoScheda;
	}
	public String getDesComuneNascita() {
		return desComuneNascita;
	}
	public void setDesComuneNascita(String desComuneNascita) {
		this.desComuneNascita = desComuneNascita;
	}
	public String getAnnullatoLogicamente() {
		return annullatoLogicamente;
	}
	public void setAnnullatoLogicamente(String annullatoLogicamente) {
		this.annullatoLogicamente = annullatoLogicamente;
	}
	public String getIndirizzo() {
		return indirizzo;
	}
	public void setIndirizzo(String indirizzo) {
		this.indirizzo = indirizzo;
	}
	public Date getDataNascita() {
		return dataNascita;
	}
	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
	
	

}
