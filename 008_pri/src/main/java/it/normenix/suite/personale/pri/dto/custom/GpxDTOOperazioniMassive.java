/*
 * Bundles the inputs of an operazioni massive run: a document, anno, idEnte, checkDup, appPrefix,
 * a Cu770 reference key, moduloRetributivo and valAutonomi. Every field is a boxed type or object
 * reference, so any unset value reads null rather than zero or false. Only getters and setters
 * exist, with no defaults or validation.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class GpxDTOOperazioniMassive extends CdtDTOLogBase {

	private RepDTODocument document;
	private Integer anno;
	private Long	   idEnte;
	private Boolean checkDup;
	private String appPrefix;
	private Long dacCu770RiferimentoPkid;
	private Boolean moduloRetributivo;
	private String valAutonomi;



	public RepDTODocument getDocument() {
		return document;
	}

	public void setDocument(RepDTODocument document) {
		this.document = document;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Boolean getCheckDup() {
		return checkDup;
	}

	public void setCheckDup(Boolean checkDup) {
		this.checkDup = checkDup;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Long getDacCu770RiferimentoPkid() {
		return dacCu770RiferimentoPkid;
	}

	/**
	 * Writes the same field as setDacCu770RiferimentoPkid, so whichever of the two runs last
	 * decides what getDacCu770RiferimentoPkid returns.
	 */
	public void setDacCu770Riferimento(Long dacCu770RiferimentoPkid) {
		this.dacCu770RiferimentoPkid = dacCu770RiferimentoPkid;
	}

	public Boolean getModuloRetributivo() {
		return moduloRetributivo;
	}

	public void setModuloRetributivo(Boolean moduloRetributivo) {
		this.moduloRetributivo = moduloRetributivo;
	}

	/**
	 * This is the setter whose name matches the getter, and it has the same effect as
	 * setDacCu770Riferimento.
	 */
	public void setDacCu770RiferimentoPkid(Long dacCu770RiferimentoPkid) {
		this.dacCu770RiferimentoPkid = dacCu770RiferimentoPkid;
	}

	public String getValAutonomi() {
		return valAutonomi;
	}

	public void setValAutonomi(String valAutonomi) {
		this.valAutonomi = valAutonomi;
	}


}
