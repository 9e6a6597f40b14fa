/*
 * Extends CdtDTOLogBase with a CdtDTOPkLite reference, a year, a month, a section string, and a
 * document held in two ways: a RepDTODocument object and a separate Long id. Each has a plain
 * setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class GpxDTOUniemensImportFile extends CdtDTOLogBase{

	private CdtDTOPkLite enteaz;
	private Integer anno;
	private Integer mese;
	/**
	 * Free text. Nothing here limits it to a fixed set of values.
	 */
	private String sezImport;
	/**
	 * doc and idDoc are set independently. Setting one does not update the other, so callers that
	 * need both to match must set both.
	 */
	private RepDTODocument doc;
	private Long idDoc;
	
	public void setEnteaz(CdtDTOPkLite enteaz){
		this.enteaz = enteaz;
	}
	
	public CdtDTOPkLite getEnteaz(){
		return this.enteaz;
	}
	
	public void setAnno(Integer anno){
		this.anno = anno;
	}
	
	public Integer getAnno(){
		return this.anno;
	}

	public void setMese(Integer mese){
		this.mese = mese;
	}
	
	public Integer getMese(){
		return this.mese;
	}

	public void setDoc(RepDTODocument doc){
		this.doc = doc;
	}
	
	public RepDTODocument getDoc(){
		return this.doc;
	}
	
	public void setSezImport(String sezImport){
		this.sezImport = sezImport;
	}
	
	public String getSezImport(){
		return this.sezImport;
	}

	public Long getIdDoc() {
		return idDoc;
	}

	public void setIdDoc(Long idDoc) {
		this.idDoc = idDoc;
	}
}
