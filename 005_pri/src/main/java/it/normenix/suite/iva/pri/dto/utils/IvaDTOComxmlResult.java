/*
 * Pairs an IvaDTOComxml with a RepDTODocument in one result over CdtDTOPkBase. The two are set
 * separately, so either may be null when read.
 */
package it.normenix.suite.iva.pri.dto.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.iva.pri.dto.IvaDTOComxml;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class IvaDTOComxmlResult extends CdtDTOPkBase {
	/**
	 * Both references are stored as passed, not copied.
	 */
	private IvaDTOComxml comxml;
	private RepDTODocument doc;
	
	public void setComxml(IvaDTOComxml comxml) {
		this.comxml = comxml;
	}
	public IvaDTOComxml getComxml() {
		return comxml;
	}
	public void setDoc(RepDTODocument doc) {
		this.doc = doc;
	}
	public RepDTODocument getDoc() {
		return doc;
	}
}
