/*
 * Holds one record of the Boolean flg076, the two java.util.Date values dta073 and dta074, the
 * three String fields cod071, cod072 and cod075, and a CdtDTOPkLite in cua, extending
 * CdtDTOLogBase. Its accessors only assign or return.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOCucinail2018 extends CdtDTOLogBase {
	
	private Boolean flg076;
	private String cod075;
	/**
	 * java.util.Date is mutable and is kept by reference, so a caller that later changes the Date
	 * it passed in also changes this field.
	 */
	private Date dta074;
	private Date dta073;
	private String cod072;
	private String cod071;
	
	private CdtDTOPkLite cua;
	
	public void setFlg076(final Boolean flg076) {this.flg076 = flg076;}
	public Boolean getFlg076() {return flg076;}
	
	public void setCod075(final String cod075) {this.cod075 = cod075;}
	public String getCod075() {return cod075;}
	
	public void setDta074(final Date dta074) {this.dta074 = dta074;}
	public Date getDta074() {return dta074;}
	
	public void setDta073(final Date dta073) {this.dta073 = dta073;}
	public Date getDta073() {return dta073;}
	
	public void setCod072(final String cod072) {this.cod072 = cod072;}
	public String getCod072() {return cod072;}
	
	public void setCod071(final String cod071) {this.cod071 = cod071;}
	public String getCod071() {return cod071;}
	
	public void setCua(final CdtDTOPkLite cua) {this.cua = cua;}
	public CdtDTOPkLite getCua() {return cua;}
	
}
