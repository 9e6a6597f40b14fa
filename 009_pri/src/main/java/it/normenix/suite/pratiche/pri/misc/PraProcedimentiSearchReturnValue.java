/*
 * Holds one page of procedimenti search results together with the total row count, as a plain
 * mutable bean.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;

import java.util.List;

public class PraProcedimentiSearchReturnValue {

	private Integer totalRows;
	private List<PraDTOProcedimenti> datiRicerca;

	public PraProcedimentiSearchReturnValue() {
		super();
	}

	/**
	 * The arguments come list first, then count, which is the reverse of the field order.
	 */
	public PraProcedimentiSearchReturnValue(
			List<PraDTOProcedimenti> datiRicerca, Integer totalRows) {
		super();
		this.datiRicerca = datiRicerca;
		this.totalRows = totalRows;
	}

	public Integer getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(Integer totalRows) {
		this.totalRows = totalRows;
	}

	public List<PraDTOProcedimenti> getDatiRicerca() {
		return datiRicerca;
	}

	public void setDatiRicerca(List<PraDTOProcedimenti> datiRicerca) {
		this.datiRicerca = datiRicerca;
	}
}
