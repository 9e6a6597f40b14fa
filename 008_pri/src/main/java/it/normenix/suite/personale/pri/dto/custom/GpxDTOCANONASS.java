package it.normenix.suite.personale.pri.dto.custom;

/**
 * One row of the annual account print (CANONASS), filled from the columns of its query.
 */
public class GpxDTOCANONASS {

	Long pkid;
	Long idAnagUnica;
	String cognome;
	String nome;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public Long getIdAnagUnica() {
		return idAnagUnica;
	}

	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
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
}
