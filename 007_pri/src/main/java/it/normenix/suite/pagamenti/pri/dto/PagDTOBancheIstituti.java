/*
 * Carries one record with its own cod, a cessation flag, a description, a Long abi and the strings
 * cinabi and bic. Each accessor only stores or returns its field, with no checks.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class PagDTOBancheIstituti extends CdtDTOCodBase {

	/**
	 * Because setCod and getCod are overridden, any call made through a CdtDTOCodBase reference
	 * reaches this class's own cod field.
	 */
	private Long cod;
	
	private Boolean flgCessato;
	private String des;
	private Long abi;
	private String cinabi;
	private String bic;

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

	public void setAbi(Long abi) {
		this.abi = abi;
	}

	public Long getAbi() {
		return this.abi;
	}

	public void setCinabi(String cinabi) {
		this.cinabi = cinabi;
	}

	public String getCinabi() {
		return this.cinabi;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getBic() {
		return this.bic;
	}
	
}
