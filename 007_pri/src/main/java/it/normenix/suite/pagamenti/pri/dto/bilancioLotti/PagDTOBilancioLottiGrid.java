/*
 * Grid-row form of a lot, keeping five of the fields of PagDTOBilancioLotti with the same names
 * and types and dropping its references and flgBloccato. Accessors store and return values
 * unchanged.
 */
package it.normenix.suite.pagamenti.pri.dto.bilancioLotti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class PagDTOBilancioLottiGrid extends CdtDTOLogBase {
	
	private String des;
	private Date dataConsolidamento;
	private String appPrefix;
	/**
	 * Integer, as in PagDTOBilancioLotti, not String as in PagDTOBilancioDettEmesso.
	 */
	private Integer flgTipo;
	private Boolean flgFittizio;

	
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return this.des;
	}

	
	public void setDataConsolidamento(Date dataConsolidamento) {
		this.dataConsolidamento = dataConsolidamento;
	}
	public Date getDataConsolidamento() {
		return this.dataConsolidamento;
	}

	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return this.appPrefix;
	}

	
	public void setFlgTipo(Integer flgTipo) {
		this.flgTipo = flgTipo;
	}
	public Integer getFlgTipo() {
		return this.flgTipo;
	}

	
	public void setFlgFittizio(Boolean flgFittizio) {
		this.flgFittizio = flgFittizio;
	}
	public Boolean getFlgFittizio() {
		return this.flgFittizio;
	}

	
}
