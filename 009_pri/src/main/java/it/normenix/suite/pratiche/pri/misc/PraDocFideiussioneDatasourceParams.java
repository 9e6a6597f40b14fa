/*
 * Bundles an app prefix, a pratica id and a PraDTOPraticheDocumenti object as mutable properties;
 * the document object is held by reference, so later changes to it show through getPraDoc.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;

public class PraDocFideiussioneDatasourceParams {
	private String appPrefix;
	private Long idPratica;
	private PraDTOPraticheDocumenti praDoc;

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Long getIdPratica() {
		return idPratica;
	}

	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}

	public PraDTOPraticheDocumenti getPraDoc() {
		return praDoc;
	}

	public void setPraDoc(PraDTOPraticheDocumenti praDoc) {
		this.praDoc = praDoc;
	}

}
