/*
 * Carries three independent yes/no results from a check on procedure deadlines. Each is primitive
 * and starts as false, so only conditions a caller explicitly sets read true.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

public class PraDTOProcedimentiScadenzeCheck {
	/**
	 * The field and accessor names spell Tiplogia as written; renaming the field without the
	 * accessors would change the bean property name.
	 */
	private boolean errorParseEscludiTiplogia;
	private boolean escludiTipologiaNotInTipratdet;
	private boolean valoreDaSommareVuoto;
	
	public boolean isErrorParseEscludiTiplogia() {
		return errorParseEscludiTiplogia;
	}
	public void setErrorParseEscludiTiplogia(boolean errorParseEscludiTiplogia) {
		this.errorParseEscludiTiplogia = errorParseEscludiTiplogia;
	}
	public boolean isEscludiTipologiaNotInTipratdet() {
		return escludiTipologiaNotInTipratdet;
	}
	public void setEscludiTipologiaNotInTipratdet(
			boolean escludiTipologiaNotInTipratdet) {
		this.escludiTipologiaNotInTipratdet = escludiTipologiaNotInTipratdet;
	}
	public boolean isValoreDaSommareVuoto() {
		return valoreDaSommareVuoto;
	}
	public void setValoreDaSommareVuoto(boolean valoreDaSommareVuoto) {
		this.valoreDaSommareVuoto = valoreDaSommareVuoto;
	}
	
}
