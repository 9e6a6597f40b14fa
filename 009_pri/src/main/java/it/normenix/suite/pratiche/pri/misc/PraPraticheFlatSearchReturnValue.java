/*
 * Pairs a list of PraDTOPraticheFlat search rows with a total row count. The two are independent
 * fields, so the count can differ from the list size.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlat;

import java.util.List;

public class PraPraticheFlatSearchReturnValue {
	private Integer totalRows;
	private List<PraDTOPraticheFlat> datiRicerca;
	public PraPraticheFlatSearchReturnValue() {
		super();
	}
	/**
	 * Takes the list first and the count second, the reverse of the field order; the list is kept
	 * by reference, not copied.
	 */
	public PraPraticheFlatSearchReturnValue(List<PraDTOPraticheFlat> datiRicerca,Integer totalRows) {
		this();
		this.datiRicerca=datiRicerca;
		this.totalRows=totalRows;
	}
	public Integer getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(Integer totalRows) {
		this.totalRows = totalRows;
	}
	public List<PraDTOPraticheFlat> getDatiRicerca() {
		return datiRicerca;
	}
	public void setDatiRicerca(List<PraDTOPraticheFlat> datiRicerca) {
		this.datiRicerca = datiRicerca;
	}
}
