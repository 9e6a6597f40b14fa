/*
 * Carries the input for an assignment action: an appPrefix, a target spedizione, a list of Long
 * pkids and two Boolean mode flags. The list is held by reference. Elements the caller adds or
 * removes after setLstPkid therefore show through getLstPkid. All fields start null, and none are
 * validated here.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class PagDTOAssegnazioneInsoluti extends CdtDTOBase {
	private String appPrefix; 
	private CdtDTOPkLite spedizione;
	/**
	 * Null, an empty list or duplicate ids are all accepted unchanged.
	 */
	private List<Long> lstPkid;
	/**
	 * isRimozione and isProvvedimenti are independent Booleans, and nothing here stops both being
	 * TRUE at once.
	 */
	private Boolean isRimozione;
	private Boolean isProvvedimenti;
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setLstPkid(List<Long> lstPkid) {
		this.lstPkid = lstPkid;
	}
	
	public List<Long> getLstPkid() {
		return lstPkid;
	}
	
	public void setIsRimozione(Boolean isRimozione) {
		this.isRimozione = isRimozione;
	}
	
	public Boolean getIsRimozione() {
		return isRimozione;
	}
	
	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}
	
	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}
	
	public void setIsProvvedimenti(Boolean isProvvedimenti) {
		this.isProvvedimenti = isProvvedimenti;
	}
	
	public Boolean getIsProvvedimenti() {
		return isProvvedimenti;
	}
}
