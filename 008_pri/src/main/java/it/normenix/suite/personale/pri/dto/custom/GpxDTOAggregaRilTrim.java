/*
 * Holds three values behind plain accessors. cmbMese is a primitive int that reads 0 until set,
 * and the fields are package-private, so same-package code may bypass the accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOAggregaRilTrim{
	Long pkidEnteaz;

	String cmbAnno;

	int cmbMese;



	public void setPkidEnteaz(Long pkidEnteaz) {
		this.pkidEnteaz = pkidEnteaz;
	}

	public Long getPkidEnteaz() {
		return pkidEnteaz;
	}

	public String getCmbAnno() {
		return cmbAnno;
	}

	public void setCmbAnno(String cmbAnno) {
		this.cmbAnno = cmbAnno;
	}

	public int getCmbMese() {
		return cmbMese;
	}

	public void setCmbMese(int cmbMese) {
		this.cmbMese = cmbMese;
	}	


}
