package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;

import java.util.List;

/**
 * The filter of the calculations to delete: the periods, which of them (tipoDel: 0 all, 1 those
 * without a document or provvedimento, 2 those with one), the kind of advertising, the group, the
 * kind and the category of the media, and the order of the summary's grid.
 */
public class PubDTOCancellaCalcoliPar extends CdtDTOBase {

	private List<CdtDTOPkLite> listaPeriodi;
	private Integer tipoDel;
	private Integer tipoPub;
	private CdtDTOPkLite gruppo;
	private Integer tipologia;
	private CdtDTOPkLite categoria;
	private CtlGridDTOSortDescriptor[] sort;

	public List<CdtDTOPkLite> getListaPeriodi() {
		return listaPeriodi;
	}
	public void setListaPeriodi(List<CdtDTOPkLite> listaPeriodi) {
		this.listaPeriodi = listaPeriodi;
	}
	public Integer getTipoDel() {
		return tipoDel;
	}
	public void setTipoDel(Integer tipoDel) {
		this.tipoDel = tipoDel;
	}
	public Integer getTipoPub() {
		return tipoPub;
	}
	public void setTipoPub(Integer tipoPub) {
		this.tipoPub = tipoPub;
	}
	public CdtDTOPkLite getGruppo() {
		return gruppo;
	}
	public void setGruppo(CdtDTOPkLite gruppo) {
		this.gruppo = gruppo;
	}
	public Integer getTipologia() {
		return tipologia;
	}
	public void setTipologia(Integer tipologia) {
		this.tipologia = tipologia;
	}
	public CdtDTOPkLite getCategoria() {
		return categoria;
	}
	public void setCategoria(CdtDTOPkLite categoria) {
		this.categoria = categoria;
	}
	public CtlGridDTOSortDescriptor[] getSort() {
		return sort;
	}
	public void setSort(CtlGridDTOSortDescriptor[] sort) {
		this.sort = sort;
	}
}
