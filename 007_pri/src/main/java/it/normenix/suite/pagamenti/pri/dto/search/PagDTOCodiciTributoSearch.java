package it.normenix.suite.pagamenti.pri.dto.search;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/** The page of the grid of the tax codes and its filters. */
public class PagDTOCodiciTributoSearch extends CtlGridDTOPaginationParams {

	private String codiceTributo;
	private String appPrefix;
	/** With appPrefix, the codes of no application are shown too. */
	private Boolean showNullAppPrefix;
	private Integer tipo;

	public String getCodiceTributo() {
		return codiceTributo;
	}

	public void setCodiceTributo(String codiceTributo) {
		this.codiceTributo = codiceTributo;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Boolean getShowNullAppPrefix() {
		return showNullAppPrefix;
	}

	public void setShowNullAppPrefix(Boolean showNullAppPrefix) {
		this.showNullAppPrefix = showNullAppPrefix;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
}
