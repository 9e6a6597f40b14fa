/*
 * Groups the inputs for a print request as mutable properties: two Long ids, an app prefix, a link
 * string and a flag for PDF output.
 */
package it.normenix.suite.pratiche.pri.misc;

public class PraDTOParametriStampa {
	private Long idPraDoc;
	private Long idConces;
	private String appPrefix;
	private String link;
	/**
	 * Primitive boolean, so it is false until setPdfOut is called, while the Long ids and Strings
	 * start as null.
	 */
	private boolean pdfOut;

	public Long getIdPraDoc() {
		return idPraDoc;
	}

	public void setIdPraDoc(Long idPraDoc) {
		this.idPraDoc = idPraDoc;
	}

	public Long getIdConces() {
		return idConces;
	}

	public void setIdConces(Long idConces) {
		this.idConces = idConces;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public boolean isPdfOut() {
		return pdfOut;
	}

	public void setPdfOut(boolean pdfOut) {
		this.pdfOut = pdfOut;
	}

}
