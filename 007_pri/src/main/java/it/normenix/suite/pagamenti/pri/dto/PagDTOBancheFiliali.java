/*
 * Models one record in a CdtDTOCodBase subclass, with its own cod, a cessation flag, descriptive
 * and location strings, and a link to a PagDTOBancheIstituti object. Each accessor only stores or
 * returns its field, and no value is checked, so nulls pass through unchanged.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class PagDTOBancheFiliali extends CdtDTOCodBase {

	/**
	 * cod lives in this class's own field, and setCod and getCod override the base methods, so
	 * calls made through a CdtDTOCodBase reference also read and write this field.
	 */
	private Long cod;
	
	private Boolean flgCessato;
	private String des;
	private Long cab;
	private String cincab;
	private String paese;
	private String desAccesso;
	private String desComune;
	private String cap;
	private String bic;
	private String siglaProv;
	
	/**
	 * istituto is kept by reference, not copied, so changes to a shared PagDTOBancheIstituti
	 * object show through here. That object's bic is separate from the bic above, and nothing
	 * keeps the two in step.
	 */
	private PagDTOBancheIstituti istituto;

	@Override
	public void setCod(Long cod) {
		this.cod = cod;
	}

	@Override
	public Long getCod() {
		return this.cod;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return this.flgCessato;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}

	public void setCab(Long cab) {
		this.cab = cab;
	}

	public Long getCab() {
		return this.cab;
	}

	public void setCincab(String cincab) {
		this.cincab = cincab;
	}

	public String getCincab() {
		return this.cincab;
	}

	public void setPaese(String paese) {
		this.paese = paese;
	}

	public String getPaese() {
		return this.paese;
	}

	public void setDesAccesso(String desAccesso) {
		this.desAccesso = desAccesso;
	}

	public String getDesAccesso() {
		return this.desAccesso;
	}

	public void setDesComune(String desComune) {
		this.desComune = desComune;
	}

	public String getDesComune() {
		return this.desComune;
	}

	public void setCap(String cap) {
		this.cap = cap;
	}

	public String getCap() {
		return this.cap;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getBic() {
		return this.bic;
	}

	public void setSiglaProv(String siglaProv) {
		this.siglaProv = siglaProv;
	}

	public String getSiglaProv() {
		return this.siglaProv;
	}

	public void setIstituto(PagDTOBancheIstituti istituto) {
		this.istituto = istituto;
	}

	public PagDTOBancheIstituti getIstituto() {
		return this.istituto;
	}
	
}
