/*
 * Holds a cod and des pair, where setCod and getCod override CdtDTOCodBase accessors so base-class
 * callers read and write this class's own cod field.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class An1DTOEnti extends CdtDTOCodBase {
	
	private String des;
	private Long cod;
	
	@Override
	public void setCod(final Long cod) {
		this.cod = cod;
	}
	
	@Override
	public Long getCod() {
		return this.cod;
	}
	
	public void setDes(final String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}
	
}
