/*
 * Extends CdtDTOLogBase with the inputs for one grid: a grid type, two Long keys, a year and a
 * month. It also holds a CdtDTOPkLite for the employee, a GpxDTOContoAnn value and a Boolean flag.
 * Each field is read and written only through its own getter and setter, with no checks, and every
 * field starts null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/*
 * dto che serve a memorizzare i dati necessari a costruire una griglia di conto annuale
 */
public class GpxDTOContoAnnParams  extends CdtDTOLogBase{

	/**
	 * An Integer with no check here on which values are accepted.
	 */
	private Integer tipoGriglia;
	private Long cacurqualPkid;
	private Long enteazPkid;
	
	/**
	 * Neither anno nor mese is range-checked, so a month such as 0 or 13 is stored as given.
	 */
	private Integer anno;
	private Integer mese ;
	
	private CdtDTOPkLite dipendente;
	private GpxDTOContoAnn cadip;
	/**
	 * A Boolean: null when never set, separate from false.
	 */
	private Boolean riltrimQualifica;
	
	
	
	public Integer getTipoGriglia() {
		return tipoGriglia;
	}
	public void setTipoGriglia(Integer tipoGriglia) {
		this.tipoGriglia = tipoGriglia;
	}
	public Long getCacurqualPkid() {
		return cacurqualPkid;
	}
	public void setCacurqualPkid(Long cacurqualPkid) {
		this.cacurqualPkid = cacurqualPkid;
	}
	public Long getEnteazPkid() {
		return enteazPkid;
	}
	public void setEnteazPkid(Long enteazPkid) {
		this.enteazPkid = enteazPkid;
	}
	public Integer getAnno() {
		return anno;
	}
	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	
	public CdtDTOPkLite getDipendente() {
		return dipendente;
	}
	public void setDipendente(CdtDTOPkLite dipendente) {
		this.dipendente = dipendente;
	}
	public GpxDTOContoAnn getCadip() {
		return cadip;
	}
	public void setCadip(GpxDTOContoAnn cadip) {
		this.cadip = cadip;
	}

	
	public Integer getMese() {
		return mese;
	}
	public void setMese(Integer mese) {
		this.mese = mese;
	}
	public Boolean getRiltrimQualifica() {
		return riltrimQualifica;
	}
	public void setRiltrimQualifica(Boolean riltrimQualifica) {
		this.riltrimQualifica = riltrimQualifica;
	}
	

	
}
