/*
 * Carries one record through plain getters and setters: a Long key, three Strings, an Integer, a
 * String and two Double values, with no logic linking the fields.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOCAVOX {

	/**
	 * All fields are wrapper types left null by the constructor, so a missing pkid or importo
	 * shows as null rather than 0.
	 */
	Long pkid;
	String codGruppo;
	String codCella;
	String desCella;
	Integer numVoce;
	String desVoce;
	/**
	 * Declared as Double, unlike the Integer numVoce, so fractional quantities are stored as
	 * given. Nothing here rounds them or checks their sign.
	 */
	Double qtaSegno;
	Double importo;

	public GpxDTOCAVOX() {
		super();
	}

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public String getCodGruppo() {
		return codGruppo;
	}

	public void setCodGruppo(String codGruppo) {
		this.codGruppo = codGruppo;
	}

	public String getCodCella() {
		return codCella;
	}

	public void setCodCella(String codCella) {
		this.codCella = codCella;
	}

	public String getDesCella() {
		return desCella;
	}

	public void setDesCella(String desCella) {
		this.desCella = desCella;
	}

	public Integer getNumVoce() {
		return numVoce;
	}

	public void setNumVoce(Integer numVoce) {
		this.numVoce = numVoce;
	}

	public String getDesVoce() {
		return desVoce;
	}

	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}

	public Double getQtaSegno() {
		return qtaSegno;
	}

	public void setQtaSegno(Double qtaSegno) {
		this.qtaSegno = qtaSegno;
	}

	public Double getImporto() {
		return importo;
	}

	/**
	 * Stores the value unchecked; passing null clears it.
	 */
	public void setImporto(Double importo) {
		this.importo = importo;
	}
}
