/*
 * Holds one query row as two String labels and ten Double columns, with package-private fields,
 * public accessors and no base class. Each numeric column has its own fixed field, so another
 * column in the query needs another field and accessor pair; nothing here maps columns by name at
 * runtime.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * One row of the annual account print (CAPROSPT11), filled from the columns of its query.
 */
public class GpxDTOCAPROSPT11 {

	String desLookup;
	String desValore;
	/**
	 * The ten Doubles are nullable and independent. The class computes no row total, so a caller
	 * summing them must treat null as zero first and round the result.
	 */
	Double f00;
	Double m04;
	Double o10;
	Double pr4;
	Double pr5;
	Double pr6;
	Double pr7;
	Double sc1;
	Double ss2;
	Double z01;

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

	public Double getF00() {
		return f00;
	}

	public void setF00(Double f00) {
		this.f00 = f00;
	}

	public Double getM04() {
		return m04;
	}

	public void setM04(Double m04) {
		this.m04 = m04;
	}

	public Double getO10() {
		return o10;
	}

	public void setO10(Double o10) {
		this.o10 = o10;
	}

	public Double getPr4() {
		return pr4;
	}

	public void setPr4(Double pr4) {
		this.pr4 = pr4;
	}

	public Double getPr5() {
		return pr5;
	}

	public void setPr5(Double pr5) {
		this.pr5 = pr5;
	}

	public Double getPr6() {
		return pr6;
	}

	public void setPr6(Double pr6) {
		this.pr6 = pr6;
	}

	public Double getPr7() {
		return pr7;
	}

	public void setPr7(Double pr7) {
		this.pr7 = pr7;
	}

	public Double getSc1() {
		return sc1;
	}

	public void setSc1(Double sc1) {
		this.sc1 = sc1;
	}

	public Double getSs2() {
		return ss2;
	}

	public void setSs2(Double ss2) {
		this.ss2 = ss2;
	}

	public Double getZ01() {
		return z01;
	}

	public void setZ01(Double z01) {
		this.z01 = z01;
	}
}
