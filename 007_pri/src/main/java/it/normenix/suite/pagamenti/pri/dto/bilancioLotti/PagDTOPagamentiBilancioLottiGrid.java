/*
 * Standalone row bean with no superclass, holding its own pkid, two dates, an amount and a
 * CdtDTOStaticIdLite reference. Its five accessor pairs only store and return fields.
 */
package it.normenix.suite.pagamenti.pri.dto.bilancioLotti;

import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public class PagDTOPagamentiBilancioLottiGrid {

	private Long pkid;
	private Date data;
	private Double importo;
	/**
	 * Same reference type as anagrafica in PagDTODocTestataBilancioLottiGrid.
	 */
	private CdtDTOStaticIdLite anagrafe;
	/**
	 * Kept separate from data; the bean enforces no relation between the two dates.
	 */
	private Date dataContabile;

	
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	public Long getPkid() {
		return this.pkid;
	}

	
	public void setData(Date data) {
		this.data = data;
	}
	public Date getData() {
		return this.data;
	}

	
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return this.importo;
	}

	
	public void setAnagrafe(CdtDTOStaticIdLite anagrafe) {
		this.anagrafe = anagrafe;
	}
	public CdtDTOStaticIdLite getAnagrafe() {
		return this.anagrafe;
	}

	public void setDataContabile(Date dataContabile) {
		this.dataContabile = dataContabile;
	}

	public Date getDataContabile() {
		return this.dataContabile;
	}
}
