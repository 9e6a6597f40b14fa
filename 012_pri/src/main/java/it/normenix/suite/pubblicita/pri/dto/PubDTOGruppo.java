/*
 * Describes one group code record with cod and des. getCod and setCod override the inherited
 * accessors and use this class's own cod field.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class PubDTOGruppo extends CdtDTOCodBase {

	private Long cod;
	private String des;

	@Override
	public void setCod(Long cod) {
		this.cod = cod;
	}

	@Override
	public Long getCod() {
		return cod;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

}
