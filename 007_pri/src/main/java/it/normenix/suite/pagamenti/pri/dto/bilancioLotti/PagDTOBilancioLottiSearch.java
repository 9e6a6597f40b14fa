/*
 * Search criteria for lots, carried on top of the paging parameters inherited from
 * CtlGridDTOPaginationParams. The single-value fields share names and types with fields of
 * PagDTOBilancioLotti, and the dates come as Dal/Al pairs over dataConsolidamento and
 * dataCreazione. Each accessor pair only stores or returns its value. Nothing here decides how a
 * null criterion is treated by whatever runs the query.
 */
package it.normenix.suite.pagamenti.pri.dto.bilancioLotti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

public class PagDTOBilancioLottiSearch extends CtlGridDTOPaginationParams {

	
	private String appPrefix;
	private String des;
	private CdtDTOPkLite f24G5;
	private Boolean flgFittizio;
	private Integer flgTipo;
	private String numProvvisorio;
	private Integer provenienza;
	/**
	 * Paired with dataConsolidamentoAl. No code here checks that both are set or that this one is
	 * not later than the other, so an inverted pair is kept exactly as given.
	 */
	private Date dataConsolidamentoDal;
	private Date dataConsolidamentoAl;
	/**
	 * Same pairing as the dataConsolidamento bounds, applied to dataCreazione with
	 * dataCreazioneAl, and likewise unchecked.
	 */
	private Date dataCreazioneDal;
	private Date dataCreazioneAl;

	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return this.appPrefix;
	}

	
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return this.des;
	}

	
	public void setF24G5(CdtDTOPkLite f24G5) {
		this.f24G5 = f24G5;
	}
	public CdtDTOPkLite getF24G5() {
		return this.f24G5;
	}

    
	public void setFlgFittizio(Boolean flgFittizio) {
		this.flgFittizio = flgFittizio;
	}
	public Boolean getFlgFittizio() {
		return this.flgFittizio;
	}

	
	public void setFlgTipo(Integer flgTipo) {
		this.flgTipo = flgTipo;
	}
	public Integer getFlgTipo() {
		return this.flgTipo;
	}

	
	public void setNumProvvisorio(String numProvvisorio) {
		this.numProvvisorio = numProvvisorio;
	}
	public String getNumProvvisorio() {
		return this.numProvvisorio;
	}

	
	public void setProvenienza(Integer provenienza) {
		this.provenienza = provenienza;
	}
	public Integer getProvenienza() {
		return this.provenienza;
	}

	
	public void setDataConsolidamentoDal(Date dataConsolidamentoDal) {
		this.dataConsolidamentoDal = dataConsolidamentoDal;
	}
	public Date getDataConsolidamentoDal() {
		return this.dataConsolidamentoDal;
	}

	
	public void setDataConsolidamentoAl(Date dataConsolidamentoAl) {
		this.dataConsolidamentoAl = dataConsolidamentoAl;
	}
	public Date getDataConsolidamentoAl() {
		return this.dataConsolidamentoAl;
	}

	
	public void setDataCreazioneDal(Date dataCreazioneDal) {
		this.dataCreazioneDal = dataCreazioneDal;
	}
	public Date getDataCreazioneDal() {
		return this.dataCreazioneDal;
	}

	
	public void setDataCreazioneAl(Date dataCreazioneAl) {
		this.dataCreazioneAl = dataCreazioneAl;
	}
	public Date getDataCreazioneAl() {
		return this.dataCreazioneAl;
	}

	
}
