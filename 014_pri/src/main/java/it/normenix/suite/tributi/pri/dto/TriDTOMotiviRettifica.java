/*
 * Holds one record as four plain properties on top of CdtDTOCodBase: a Long cod and the strings
 * des, nomeInterno and appPrefix. Each has a setter and getter that store and return the value
 * with no checks.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

@SuppressWarnings("serial")
public class TriDTOMotiviRettifica extends CdtDTOCodBase  {
	
	/**
	 * A boxed Long, so null means the code was never set; it is not treated as zero.
	 */
	private Long cod;
	private String des;
	private String nomeInterno;
	private String appPrefix;
	public void setCod(Long cod) {
		this.cod = cod;
	}
	public Long getCod() {
		return cod;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setNomeInterno(String nomeInterno) {
		this.nomeInterno = nomeInterno;
	}
	public String getNomeInterno() {
		return nomeInterno;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}

}
