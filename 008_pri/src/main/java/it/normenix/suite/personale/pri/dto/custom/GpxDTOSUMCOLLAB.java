/*
 * Plain bean with no base class, holding one row: a pkid key, a nominativo and five Double values.
 * The fields are package-private, so code in the same package can read and write them without the
 * accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOSUMCOLLAB {
	
	Long pkid;
	String nominativo;
	Double impImponibile;
	/**
	 * Stored independently of impTrattce; nothing here computes the sum, so whoever fills the row
	 * must set it consistently.
	 */
	Double sumImpTrattce;
	Double impTrattce;
	/**
	 * Boxed Double, so it stays null until set and unboxing it before that throws
	 * NullPointerException.
	 */
	Double impTrattcd;
	Double impImponibprev;
	
	public Long getPkid() {
		return pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	public String getNominativo() {
		return nominativo;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public Double getImpImponibile() {
		return impImponibile;
	}
	public void setImpImponibile(Double impImponibile) {
		this.impImponibile = impImponibile;
	}
	public Double getSumImpTrattce() {
		return sumImpTrattce;
	}
	public void setSumImpTrattce(Double sumImpTrattce) {
		this.sumImpTrattce = sumImpTrattce;
	}
	public Double getImpTrattce() {
		return impTrattce;
	}
	public void setImpTrattce(Double impTrattce) {
		this.impTrattce = impTrattce;
	}
	public Double getImpTrattcd() {
		return impTrattcd;
	}
	public void setImpTrattcd(Double impTrattcd) {
		this.impTrattcd = impTrattcd;
	}
	public Double getImpImponibprev() {
		return impImponibprev;
	}
	public void setImpImponibprev(Double impImponibprev) {
		this.impImponibprev = impImponibprev;
	}
}
