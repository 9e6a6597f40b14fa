package it.normenix.suite.personale.pri.dto;

/**
 * A justification of the attendance system offered for the permits of law 104: its code and
 * description, whether the entity chose it, and for JPPA its pkid and whether it is the system's.
 */
public class GpxDTOPermKronos {

	private String codice;
	private String descrizione;
	private Boolean seleziona;
	private Long pkid;
	private Boolean flgSistema;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public Boolean getSeleziona() {
		return seleziona;
	}

	public void setSeleziona(Boolean seleziona) {
		this.seleziona = seleziona;
	}

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public Boolean getFlgSistema() {
		return flgSistema;
	}

	public void setFlgSistema(Boolean flgSistema) {
		this.flgSistema = flgSistema;
	}
}
