/*
 * Mutable record extending CdtDTOLogBase that holds four code strings and two CdtDTOPkLite
 * references, each behind a plain getter and setter pair.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOTracVoxComDetail extends CdtDTOLogBase{
	   
	/**
	 * codVoce and the voce reference are set separately and neither is derived from the other, so
	 * a caller that changes one must update the other itself if the two are to agree.
	 */
	private String codVoce;
	private CdtDTOPkLite voce;
	private String codTpvalore;
	private String codTpconv;
	private CdtDTOPkLite tracvoxcom;
	private String codVerifyVox;
	
	
	public String getCodVoce() {
		return codVoce;
	}
	public void setCodVoce(String codVoce) {
		this.codVoce = codVoce;
	}
	public CdtDTOPkLite getVoce() {
		return voce;
	}
	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}
	
	
	public String getCodTpvalore() {
		return codTpvalore;
	}
	public void setCodTpvalore(String codTpvalore) {
		this.codTpvalore = codTpvalore;
	}
	public String getCodTpconv() {
		return codTpconv;
	}
	public void setCodTpconv(String codTpconv) {
		this.codTpconv = codTpconv;
	}
	public CdtDTOPkLite getTracvoxcom() {
		return tracvoxcom;
	}
	public void setTracvoxcom(CdtDTOPkLite tracvoxcom) {
		this.tracvoxcom = tracvoxcom;
	}
	public String getCodVerifyVox() {
		return codVerifyVox;
	}
	public void setCodVerifyVox(String codVerifyVox) {
		this.codVerifyVox = codVerifyVox;
	}
	
	
	
}
