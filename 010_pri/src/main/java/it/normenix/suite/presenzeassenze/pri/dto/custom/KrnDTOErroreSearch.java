/*
 * Holds five string criteria (codSeverita, codTipoerr, codAmbito, codErrore and desErrore), each
 * null until set. The class applies none of them and has no matching logic, so how a null or empty
 * criterion filters is decided by the code that reads it.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

public class KrnDTOErroreSearch extends CdtDTOBase {

	private String codSeverita;
	private String codTipoerr;
	private String codAmbito;
	private String codErrore;
	private String desErrore;

	public String getCodSeverita() {
		return codSeverita;
	}

	public void setCodSeverita(String codSeverita) {
		this.codSeverita = codSeverita;
	}

	public String getCodTipoerr() {
		return codTipoerr;
	}

	public void setCodTipoerr(String codTipoerr) {
		this.codTipoerr = codTipoerr;
	}

	public String getCodAmbito() {
		return codAmbito;
	}

	public void setCodAmbito(String codAmbito) {
		this.codAmbito = codAmbito;
	}

	public String getCodErrore() {
		return codErrore;
	}

	public void setCodErrore(String codErrore) {
		this.codErrore = codErrore;
	}

	public String getDesErrore() {
		return desErrore;
	}

	public void setDesErrore(String desErrore) {
		this.desErrore = desErrore;
	}
}
