package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

/**
 * A page of the calculations of a medium: the medium (pkid), whose calculations are shown
 * (tipoVisualizzazione: 2 of the medium, 3 of its accounting position, 4 of its holder, 12 of its
 * pratica), the years, whether simulated ones are shown, only the assessments not yet in a
 * provvedimento (calcoliAccertamento), and the page and order of the grid.
 */
public class PubDTOMezziCalcoloTestSearch extends CtlGridDTOPaginationParams {

	private Long pkid;
	private Integer tipoVisualizzazione;
	private Integer daAnno;
	private Integer adAnno;
	private Boolean flgSimulazione;
	private Boolean calcoliAccertamento;

	public Long getPkid() {
		return pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	public Integer getTipoVisualizzazione() {
		return tipoVisualizzazione;
	}
	public void setTipoVisualizzazione(Integer tipoVisualizzazione) {
		this.tipoVisualizzazione = tipoVisualizzazione;
	}
	public Integer getDaAnno() {
		return daAnno;
	}
	public void setDaAnno(Integer daAnno) {
		this.daAnno = daAnno;
	}
	public Integer getAdAnno() {
		return adAnno;
	}
	public void setAdAnno(Integer adAnno) {
		this.adAnno = adAnno;
	}
	public Boolean getFlgSimulazione() {
		return flgSimulazione;
	}
	public void setFlgSimulazione(Boolean flgSimulazione) {
		this.flgSimulazione = flgSimulazione;
	}
	public Boolean getCalcoliAccertamento() {
		return calcoliAccertamento;
	}
	public void setCalcoliAccertamento(Boolean calcoliAccertamento) {
		this.calcoliAccertamento = calcoliAccertamento;
	}
}
