/*
 * Holds one row for a TriDTOParamPostelXls list: a campo name with its valore, an ordine position,
 * and the owning record given both as an id and as a CdtDTOPkLite reference.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("serial")
public class TriDTOParamPostelXlsCampi extends CdtDTOLogBase {
	
	/**
	 * The id and the paramPostelXls reference are set separately and never synchronised, so a
	 * caller that needs both must fill both.
	 */
	private Long idParamPostelXls;
	private String valore;
	private String campo;
	/**
	 * Nothing here sorts by ordine; the row order seen in listaCampi is the order in which the
	 * caller built it.
	 */
	private Integer ordine;
	private CdtDTOPkLite paramPostelXls;

	public void setIdParamPostelXls(Long idParamPostelXls) {
		this.idParamPostelXls = idParamPostelXls;
	}

	public Long getIdParamPostelXls() {
		return idParamPostelXls;
	}

	public void setValore(String valore) {
		this.valore = valore;
	}

	public String getValore() {
		return valore;
	}

	public void setCampo(String campo) {
		this.campo = campo;
	}

	public String getCampo() {
		return campo;
	}

	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}

	public Integer getOrdine() {
		return ordine;
	}

	public void setParamPostelXls(CdtDTOPkLite paramPostelXls) {
		this.paramPostelXls = paramPostelXls;
	}

	public CdtDTOPkLite getParamPostelXls() {
		return paramPostelXls;
	}
	
	

}
