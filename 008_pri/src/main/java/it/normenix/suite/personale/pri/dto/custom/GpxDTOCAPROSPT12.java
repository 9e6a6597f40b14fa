/*
 * Holds one print row as two strings (desLookup, desValore) and eight boxed Double amounts, with
 * no logic, so every value is exactly what was stored and an unset amount reads null.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * One row of the annual account print (CAPROSPT12), filled from the columns of its query.
 */
public class GpxDTOCAPROSPT12 {

	/**
	 * These fields have no access modifier, so any class in this package can read or write them
	 * directly without the accessors, and the getters return whatever was put there that way.
	 */
	String desLookup;
	String desValore;
	Double qtaMensilita;
	Double stip;
	Double ria;
	Double progr;
	Double tred;
	Double aap;
	Double rec;
	/**
	 * totlordo is stored as given: nothing here adds the other amounts into it, so it stays null
	 * until it is set.
	 */
	Double totlordo;

	public String getDesLookup() {
		return desLookup;
	}

	public void setDesLookup(String desLookup) {
		this.desLookup = desLookup;
	}

	public String getDesValore() {
		return desValore;
	}

	public void setDesValore(String desValore) {
		this.desValore = desValore;
	}

	public Double getQtaMensilita() {
		return qtaMensilita;
	}

	public void setQtaMensilita(Double qtaMensilita) {
		this.qtaMensilita = qtaMensilita;
	}

	public Double getStip() {
		return stip;
	}

	public void setStip(Double stip) {
		this.stip = stip;
	}

	public Double getRia() {
		return ria;
	}

	public void setRia(Double ria) {
		this.ria = ria;
	}

	public Double getProgr() {
		return progr;
	}

	public void setProgr(Double progr) {
		this.progr = progr;
	}

	public Double getTred() {
		return tred;
	}

	public void setTred(Double tred) {
		this.tred = tred;
	}

	public Double getAap() {
		return aap;
	}

	public void setAap(Double aap) {
		this.aap = aap;
	}

	public Double getRec() {
		return rec;
	}

	public void setRec(Double rec) {
		this.rec = rec;
	}

	public Double getTotlordo() {
		return totlordo;
	}

	public void setTotlordo(Double totlordo) {
		this.totlordo = totlordo;
	}
}
