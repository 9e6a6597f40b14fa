/*
 * Carries one record linking a technician to its related records, each held as a CdtDTOPkLite
 * reference, together with copied identity data such as names, tax codes and birth details.
 * Besides the logging data inherited from CdtDTOLogBase, almost every accessor reads or writes one
 * field as given. The exception is the recapito pair, where getIdAn1Recapito and setIdAn1Recapito
 * work through the recapito reference instead of a field of their own.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * TABELLA TECNICI ABILITATI PER TIPO OPERA
 */
public class ApeDTOTecstr extends CdtDTOLogBase {
	
	private CdtDTOPkLite denstr;
	private CdtDTOPkLite an1Codtec;
	/**
	 * Backs both getRecapito and the flat id accessors getIdAn1Recapito and setIdAn1Recapito, so a
	 * change made through either path is seen by the other.
	 */
	private CdtDTOPkLite recapito;
	private CdtDTOPkLite an1LegaleRap;
	private Long tiptec;
	private String note;
	
	//riferimento esterno (replicati)
	public Long idAn1LegaleRap;
	private String ragioneSociale;
	private String codFiscale;
	private String partitaIVA;
	private String cognome;
	private String nome;
	private Date dataNascita;
	public Long sesso;
	public String desComuneDiNascita;
	
	public CdtDTOPkLite getDenstr() {
		return denstr;
	}

	public void setDenstr(CdtDTOPkLite denstr) {
		this.denstr = denstr;
	}

	public CdtDTOPkLite getAn1Codtec() {
		return an1Codtec;
	}

	public void setAn1Codtec(CdtDTOPkLite an1Codtec) {
		this.an1Codtec = an1Codtec;
	}

	public CdtDTOPkLite getRecapito() {
		return recapito;
	}

	public void setRecapito(CdtDTOPkLite recapito) {
		this.recapito = recapito;
	}

	public CdtDTOPkLite getAn1LegaleRap() {
		return an1LegaleRap;
	}

	public void setAn1LegaleRap(CdtDTOPkLite an1LegaleRap) {
		this.an1LegaleRap = an1LegaleRap;
	}

	public Long getTiptec() {
		return tiptec;
	}

	public void setTiptec(Long tiptec) {
		this.tiptec = tiptec;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getPartitaIVA() {
		return partitaIVA;
	}

	public void setPartitaIVA(String partitaIVA) {
		this.partitaIVA = partitaIVA;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Long getIdAn1Recapito() {
		return (recapito != null) ? recapito.getPkid() : null;
	}

	/**
	 * A non-null id reuses the existing reference or creates one, then sets its pkid, while null
	 * drops the whole reference. Example: on a fresh object, setIdAn1Recapito(7) makes
	 * getRecapito() non-null with pkid 7, and setIdAn1Recapito(null) then makes both getters
	 * return null.
	 */
	public void setIdAn1Recapito(Long idAn1Recapito) {
		if (idAn1Recapito != null) {
			if (recapito == null) recapito = new CdtDTOPkLite();
			recapito.setPkid(idAn1Recapito);
		}
		else {
			recapito = null;
		}
		
	}

	/**
	 * Returns the standalone idAn1LegaleRap field, which is not derived from an1LegaleRap, so the
	 * two may hold different ids.
	 */
	public Long getIdAn1LegaleRap() {
		return idAn1LegaleRap;
	}

	public void setIdAn1LegaleRap(Long idAn1LegaleRap) {
		this.idAn1LegaleRap = idAn1LegaleRap;
	}

	public String getRagioneSociale() {
		return ragioneSociale;
	}

	public void setRagioneSociale(String ragioneSociale) {
		this.ragioneSociale = ragioneSociale;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
	
	public Long getSesso() {
		return sesso;
	}

	public void setSesso(Long sesso) {
		this.sesso = sesso;
	}

	public String getDesComuneDiNascita() {
		return desComuneDiNascita;
	}

	public void setDesComuneDiNascita(String desComuneDiNascita) {
		this.desComuneDiNascita = desComuneDiNascita;
	}
	
}
