/*
 * Holds one row of qtaAnno, CdtDTOPkLite references to an enteaz, an anagUnica and an elab, the
 * strings dipendente, codProv and codRiga, and an importo amount. GpxDTOVoxTass730Comparator sorts
 * GpxDACVoxTass730 objects through getters with these same field names, not objects of this class.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVoxTass730 extends CdtDTOLogBase {

	/**
	 * Boxed Integer, null until set; unboxing it into an int throws NullPointerException.
	 */
	private Integer qtaAnno;
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite anagUnica;
	private String dipendente;
	private String codProv;
	private String codRiga;
	private CdtDTOPkLite elab;
	/**
	 * Double, null until set; arithmetic on it follows binary floating point, not decimal
	 * rounding.
	 */
	private Double importo;
	

	public Integer getQtaAnno() {
		return qtaAnno;
	}
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}
	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}
	public String getDipendente() {
		return dipendente;
	}
	public void setDipendente(String dipendente) {
		this.dipendente = dipendente;
	}
	public String getCodProv() {
		return codProv;
	}
	public void setCodProv(String codProv) {
		this.codProv = codProv;
	}
	public String getCodRiga() {
		return codRiga;
	}
	public void setCodRiga(String codRiga) {
		this.codRiga = codRiga;
	}
	public CdtDTOPkLite getElab() {
		return elab;
	}
	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}
	public Double getImporto() {
		return importo;
	}
	public void setImporto(Double importo) {
		this.importo = importo;
	}

}
