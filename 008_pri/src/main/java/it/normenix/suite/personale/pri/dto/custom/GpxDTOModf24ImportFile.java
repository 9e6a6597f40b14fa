/*
 * Describes a file import request on top of CdtDTOLogBase: the target entity as a CdtDTOPkLite, a
 * year and a month, two String settings and the document itself as a RepDTODocument. Accessors
 * pass each value through unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class GpxDTOModf24ImportFile extends CdtDTOLogBase {
	private CdtDTOPkLite enteaz;
	/**
	 * These are Integer wrappers, so they can be null when not provided, unlike the int fields of
	 * GpxDTOModf24Extr.
	 */
	private Integer anno;
	private Integer mese;
	private String tipoModello;
	/**
	 * A String rather than a Boolean, so its allowed values are defined by the code that reads it.
	 */
	private String flgModCaricamento;
	private RepDTODocument doc;


	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}

	public Integer getMese() {
		return mese;
	}

	public void setTipoModello(String tipoModello) {
		this.tipoModello = tipoModello;
	}

	public String getTipoModello() {
		return tipoModello;
	}

	public void setFlgModCaricamento(String flgModCaricamento) {
		this.flgModCaricamento = flgModCaricamento;
	}

	public String getFlgModCaricamento() {
		return flgModCaricamento;
	}

	public void setDoc(RepDTODocument doc) {
		this.doc = doc;
	}

	public RepDTODocument getDoc() {
		return doc;
	}

}
