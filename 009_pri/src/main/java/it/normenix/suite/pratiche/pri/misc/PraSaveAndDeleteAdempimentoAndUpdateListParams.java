/*
 * Carries an array of adempimenti plus the row positions for one insert and one delete, as a
 * mutable bean with no checks.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheAdempimenti;

public class PraSaveAndDeleteAdempimentoAndUpdateListParams {

	private PraDTOPraticheAdempimenti[] adempimentiList;
	/**
	 * These are boxed Integers, so either row may be left null.
	 */
	private Integer rowToInsert;
	private Integer rowToDelete;

	public PraDTOPraticheAdempimenti[] getAdempimentiList() {
		return adempimentiList;
	}

	public void setAdempimentiList(
			PraDTOPraticheAdempimenti[] adempimentiList) {
		this.adempimentiList = adempimentiList;
	}

	public Integer getRowToInsert() {
		return rowToInsert;
	}

	public void setRowToInsert(Integer rowToInsert) {
		this.rowToInsert = rowToInsert;
	}

	public Integer getRowToDelete() {
		return rowToDelete;
	}

	public void setRowToDelete(Integer rowToDelete) {
		this.rowToDelete = rowToDelete;
	}
}
