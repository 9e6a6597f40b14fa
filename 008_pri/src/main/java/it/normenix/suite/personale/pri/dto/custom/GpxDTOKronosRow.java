/*
 * Holds six row values on top of CdtDTOLogBase: the strings codiceVOce and descrVoce, the Doubles
 * quantita and importo, a stato string and a Boolean sel, with plain accessors and Java's default
 * constructor.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOKronosRow extends CdtDTOLogBase 
{
	/**
	 * The capital O carries into setCodiceVOce and getCodiceVOce, so property names derived from
	 * these accessors keep it.
	 */
	private String codiceVOce; 
	private String descrVoce;
	/**
	 * The Double wrappers may be null and hold binary floating-point values, so adding 0.1 and 0.2
	 * gives 0.30000000000000004 rather than 0.3.
	 */
	private Double quantita;
	private Double importo;
	private String stato;
	private Boolean sel;
	
	public void setCodiceVOce(String codiceVOce) {
		this.codiceVOce = codiceVOce;
	}
	public String getCodiceVOce() {
		return codiceVOce;
	}
	public void setDescrVoce(String descrVoce) {
		this.descrVoce = descrVoce;
	}
	public String getDescrVoce() {
		return descrVoce;
	}
	public void setQuantita(Double quantita) {
		this.quantita = quantita;
	}
	public Double getQuantita() {
		return quantita;
	}
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}
	public void setSel(Boolean sel) {
		this.sel = sel;
	}
	public Boolean getSel() {
		return sel;
	}
	public void setStato(String stato) {
		this.stato = stato;
	}
	public String getStato() {
		return stato;
	}

}
