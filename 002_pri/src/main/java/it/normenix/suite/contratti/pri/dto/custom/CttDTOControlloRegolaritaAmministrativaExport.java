/*
 * Bundles an export request: the selected contract keys, a marking flag and the search criteria,
 * held as plain fields with accessors.
 */
package it.normenix.suite.contratti.pri.dto.custom;

public class CttDTOControlloRegolaritaAmministrativaExport {

	private Long[] pkidContratti;
	/**
	 * A primitive boolean, so it defaults to false and, unlike the other fields, can never be
	 * null.
	 */
	private boolean marcaSorteggiati;
	private CttDTOControlloRegolaritaAmministrativaSearch params;
	
	public Long[] getPkidContratti() {
		return pkidContratti;
	}

	public void setPkidContratti(Long[] pkidContratti) {
		this.pkidContratti = pkidContratti;
	}

	public boolean isMarcaSorteggiati() {
		return marcaSorteggiati;
	}

	public void setMarcaSorteggiati(boolean marcaSorteggiati) {
		this.marcaSorteggiati = marcaSorteggiati;
	}

	public CttDTOControlloRegolaritaAmministrativaSearch getParams() {
		return params;
	}

	public void setParams(CttDTOControlloRegolaritaAmministrativaSearch params) {
		this.params = params;
	}

}
