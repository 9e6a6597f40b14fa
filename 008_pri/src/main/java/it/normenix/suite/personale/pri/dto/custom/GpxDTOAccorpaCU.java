/*
 * Groups, for one entity id and one year, a list of wrapper entries, a list of 2021 CU records, a
 * Boolean option and an error list. The setters keep the references they receive, so the lists are
 * shared with the caller and later changes on either side are visible to both.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucccc2021;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapAccorpaCU;

import java.util.List;

public class GpxDTOAccorpaCU extends CdtDTOLogBase {
	private List<GpxDTOWrapAccorpaCU> lstWrapAssi;
	private List<GpxDTOCucccc2021> lstDACCucccc;
	private Long idEnte;
	private Integer anno;
	/**
	 * With boxed Boolean, null is possible alongside true and false, and unboxing a null value
	 * throws NullPointerException.
	 */
	private Boolean flgAccorpaCuau;

	/**
	 * A raw List with no element type, so any object can be added and reads need a cast; it stays
	 * null until setErrors is called.
	 */
	private List errors;

	public List<GpxDTOWrapAccorpaCU> getLstWrapAssi() {
		return lstWrapAssi;
	}

	public void setLstWrapAssi(List<GpxDTOWrapAccorpaCU> lstWrapAssi) {
		this.lstWrapAssi = lstWrapAssi;
	}

	public List<GpxDTOCucccc2021> getLstDACCucccc() {
		return lstDACCucccc;
	}

	public void setLstDACCucccc(List<GpxDTOCucccc2021> lstDACCucccc) {
		this.lstDACCucccc = lstDACCucccc;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Boolean getFlgAccorpaCuau() {
		return flgAccorpaCuau;
	}

	public void setFlgAccorpaCuau(Boolean flgAccorpaCuau) {
		this.flgAccorpaCuau = flgAccorpaCuau;
	}

	public List getErrors() {
		return errors;
	}

	public void setErrors(List errors) {
		this.errors = errors;
	}
}
