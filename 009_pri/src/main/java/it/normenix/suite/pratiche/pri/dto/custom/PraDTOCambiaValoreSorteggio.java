/*
 * Pairs a PraDTOPratiche with a plain Long action code. Because it is a Long and not an enum type,
 * any number or null passes through unchecked.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;

public class PraDTOCambiaValoreSorteggio {

	private PraDTOPratiche pratica;
	private Long azioneCambioValoreSorteggioEnum;

	public PraDTOPratiche getPratica() {
		return pratica;
	}
	public void setPratica(PraDTOPratiche pratica) {
		this.pratica = pratica;
	}
	public Long getAzioneCambioValoreSorteggioEnum() {
		return azioneCambioValoreSorteggioEnum;
	}
	public void setAzioneCambioValoreSorteggioEnum(Long azioneCambioValoreSorteggioEnum) {
		this.azioneCambioValoreSorteggioEnum = azioneCambioValoreSorteggioEnum;
	}

}
