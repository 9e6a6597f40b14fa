/*
 * Bundles three things: a list of TriDTOImpF24FineImportMsgWrapper messages, a completion flag and
 * an impF24Test reference.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class TriDTOImpF24FineImportMsgCont {

	/**
	 * Stored and returned by reference, so adding to the returned list changes this object's
	 * content. The field is null until set.
	 */
	private List<TriDTOImpF24FineImportMsgWrapper> lstMsg;
	/**
	 * Primitive boolean, so it is false until set and can never be null, unlike the boxed fields
	 * of the other classes.
	 */
	private boolean wkfCompleted;
	private CdtDTOPkLite impF24Test;
	
	public void setLstMsg(
			List<TriDTOImpF24FineImportMsgWrapper> lstMsg) {
		this.lstMsg = lstMsg;
	}
	public List<TriDTOImpF24FineImportMsgWrapper> getLstMsg() {
		return lstMsg;
	}
	
	public void setWkfCompleted(boolean wkfCompleted) {
		this.wkfCompleted = wkfCompleted;
	}
	public boolean isWkfCompleted() {
		return wkfCompleted;
	}
	
	public void setImpF24Test(CdtDTOPkLite impF24Test) {
		this.impF24Test = impF24Test;
	}
	public CdtDTOPkLite getImpF24Test() {
		return impF24Test;
	}
}
