/*
 * Holds one table row as a mutable bean: an Integer, two Strings and two parallel series of 26
 * Double amounts each, the unsuffixed impVal01–impVal26 and the b-suffixed impVal01b–impVal26b.
 * Each field has its own getter and setter, and no method reads any other field, so values can be
 * set in any order and nothing is computed or checked. Every field starts as null because the
 * types are wrappers, which lets a caller tell an unset column from a zero. GpxDTOCAVALTAB2
 * extends this class with two more series of the same shape.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * Declares no equals, hashCode or toString, so two rows holding identical values are still unequal
 * under equals and print as the default Object text. Comparing rows by content, or using them as
 * set members or map keys, needs those methods written first.
 */
public class GpxDTOCAVALTAB1 {

	/**
	 * Fields have no access modifier, so any class in this package, including GpxDTOCAVALTAB2, can
	 * read or assign them directly and bypass the setters. Logic added to a setter therefore does
	 * not cover every write.
	 */
	Integer qtaRiga;
	String desRiga;
	String codRiga;
	/**
	 * The two-digit index and optional letter suffix form the name: index 7 is impVal07 here,
	 * impVal07b in the b series, and impVal07c and impVal07d in GpxDTOCAVALTAB2. Code that builds
	 * names from an index must zero-pad below 10, so 7 becomes 07 and 12 stays 12.
	 */
	Double impVal01;
	Double impVal02;
	Double impVal03;
	Double impVal04;
	Double impVal05;
	Double impVal06;
	Double impVal07;
	Double impVal08;
	Double impVal09;
	Double impVal10;
	Double impVal11;
	Double impVal12;
	Double impVal13;
	Double impVal14;
	Double impVal15;
	Double impVal16;
	Double impVal17;
	Double impVal18;
	Double impVal19;
	Double impVal20;
	Double impVal21;
	Double impVal22;
	Double impVal23;
	Double impVal24;
	Double impVal25;
	Double impVal26;
	/**
	 * Second series, covering the same 01–26 range as the one above. A row therefore carries 52
	 * Double slots plus the three leading fields, 55 fields in all.
	 */
	Double impVal01b;
	Double impVal02b;
	Double impVal03b;
	Double impVal04b;
	Double impVal05b;
	Double impVal06b;
	Double impVal07b;
	Double impVal08b;
	Double impVal09b;
	Double impVal10b;
	Double impVal11b;
	Double impVal12b;
	Double impVal13b;
	Double impVal14b;
	Double impVal15b;
	Double impVal16b;
	Double impVal17b;
	Double impVal18b;
	Double impVal19b;
	Double impVal20b;
	Double impVal21b;
	Double impVal22b;
	Double impVal23b;
	Double impVal24b;
	Double impVal25b;
	Double impVal26b;
	
	/**
	 * Leaves every field null. The explicit super() call adds nothing beyond what Java inserts by
	 * default, so a new row has no defaults to rely on.
	 */
	public GpxDTOCAVALTAB1() {
		super();
	}

	/**
	 * Returns the stored Integer reference, which may be null. Auto-unboxing it to int, for
	 * example in arithmetic, throws NullPointerException when no value was set.
	 */
	public Integer getQtaRiga() {
		return qtaRiga;
	}

	/**
	 * Stores the argument as given, with no range or null check, so a negative count is accepted
	 * and null clears a previous value.
	 */
	public void setQtaRiga(Integer qtaRiga) {
		this.qtaRiga = qtaRiga;
	}

	public String getDesRiga() {
		return desRiga;
	}

	public void setDesRiga(String desRiga) {
		this.desRiga = desRiga;
	}

	/**
	 * Each getX/setX pair follows JavaBeans naming, so java.beans.Introspector reports properties
	 * such as codRiga and impVal01b. Renaming a method renames that property.
	 */
	public String getCodRiga() {
		return codRiga;
	}

	public void setCodRiga(String codRiga) {
		this.codRiga = codRiga;
	}

	/**
	 * Like every amount getter here, returns a boxed Double that is null until set. A caller
	 * summing columns must handle null before unboxing: 10.0 plus an unset impVal01 throws instead
	 * of yielding 10.0.
	 */
	public Double getImpVal01() {
		return impVal01;
	}

	/**
	 * Amounts are binary floating point, and this class does no rounding. If a caller stores 0.1
	 * and 0.2 and adds them, the result is 0.30000000000000004.
	 */
	public void setImpVal01(Double impVal01) {
		this.impVal01 = impVal01;
	}

	public Double getImpVal02() {
		return impVal02;
	}

	public void setImpVal02(Double impVal02) {
		this.impVal02 = impVal02;
	}

	public Double getImpVal03() {
		return impVal03;
	}

	public void setImpVal03(Double impVal03) {
		this.impVal03 = impVal03;
	}

	public Double getImpVal04() {
		return impVal04;
	}

	public void setImpVal04(Double impVal04) {
		this.impVal04 = impVal04;
	}

	public Double getImpVal05() {
		return impVal05;
	}

	public void setImpVal05(Double impVal05) {
		this.impVal05 = impVal05;
	}

	public Double getImpVal06() {
		return impVal06;
	}

	public void setImpVal06(Double impVal06) {
		this.impVal06 = impVal06;
	}

	public Double getImpVal07() {
		return impVal07;
	}

	public void setImpVal07(Double impVal07) {
		this.impVal07 = impVal07;
	}

	public Double getImpVal08() {
		return impVal08;
	}

	public void setImpVal08(Double impVal08) {
		this.impVal08 = impVal08;
	}

	public Double getImpVal09() {
		return impVal09;
	}

	public void setImpVal09(Double impVal09) {
		this.impVal09 = impVal09;
	}

	public Double getImpVal10() {
		return impVal10;
	}

	public void setImpVal10(Double impVal10) {
		this.impVal10 = impVal10;
	}

	public Double getImpVal11() {
		return impVal11;
	}

	public void setImpVal11(Double impVal11) {
		this.impVal11 = impVal11;
	}

	public Double getImpVal12() {
		return impVal12;
	}

	public void setImpVal12(Double impVal12) {
		this.impVal12 = impVal12;
	}

	public Double getImpVal13() {
		return impVal13;
	}

	public void setImpVal13(Double impVal13) {
		this.impVal13 = impVal13;
	}

	public Double getImpVal14() {
		return impVal14;
	}

	public void setImpVal14(Double impVal14) {
		this.impVal14 = impVal14;
	}

	public Double getImpVal15() {
		return impVal15;
	}

	public void setImpVal15(Double impVal15) {
		this.impVal15 = impVal15;
	}

	public Double getImpVal16() {
		return impVal16;
	}

	public void setImpVal16(Double impVal16) {
		this.impVal16 = impVal16;
	}

	public Double getImpVal17() {
		return impVal17;
	}

	public void setImpVal17(Double impVal17) {
		this.impVal17 = impVal17;
	}

	public Double getImpVal18() {
		return impVal18;
	}

	public void setImpVal18(Double impVal18) {
		this.impVal18 = impVal18;
	}

	public Double getImpVal19() {
		return impVal19;
	}

	public void setImpVal19(Double impVal19) {
		this.impVal19 = impVal19;
	}

	public Double getImpVal20() {
		return impVal20;
	}

	public void setImpVal20(Double impVal20) {
		this.impVal20 = impVal20;
	}

	public Double getImpVal21() {
		return impVal21;
	}

	public void setImpVal21(Double impVal21) {
		this.impVal21 = impVal21;
	}

	public Double getImpVal22() {
		return impVal22;
	}

	public void setImpVal22(Double impVal22) {
		this.impVal22 = impVal22;
	}

	public Double getImpVal23() {
		return impVal23;
	}

	public void setImpVal23(Double impVal23) {
		this.impVal23 = impVal23;
	}

	public Double getImpVal24() {
		return impVal24;
	}

	public void setImpVal24(Double impVal24) {
		this.impVal24 = impVal24;
	}

	public Double getImpVal25() {
		return impVal25;
	}

	public void setImpVal25(Double impVal25) {
		this.impVal25 = impVal25;
	}

	/**
	 * impVal26 ends the unsuffixed series. There is no impVal27, so an index past 26 has no
	 * matching accessor.
	 */
	public Double getImpVal26() {
		return impVal26;
	}

	public void setImpVal26(Double impVal26) {
		this.impVal26 = impVal26;
	}

	/**
	 * The b-series accessors mirror the unsuffixed ones one to one, and writing impVal01b never
	 * changes impVal01.
	 */
	public Double getImpVal01b() {
		return impVal01b;
	}

	public void setImpVal01b(Double impVal01b) {
		this.impVal01b = impVal01b;
	}

	public Double getImpVal02b() {
		return impVal02b;
	}

	public void setImpVal02b(Double impVal02b) {
		this.impVal02b = impVal02b;
	}

	public Double getImpVal03b() {
		return impVal03b;
	}

	public void setImpVal03b(Double impVal03b) {
		this.impVal03b = impVal03b;
	}

	public Double getImpVal04b() {
		return impVal04b;
	}

	public void setImpVal04b(Double impVal04b) {
		this.impVal04b = impVal04b;
	}

	public Double getImpVal05b() {
		return impVal05b;
	}

	public void setImpVal05b(Double impVal05b) {
		this.impVal05b = impVal05b;
	}

	public Double getImpVal06b() {
		return impVal06b;
	}

	public void setImpVal06b(Double impVal06b) {
		this.impVal06b = impVal06b;
	}

	public Double getImpVal07b() {
		return impVal07b;
	}

	public void setImpVal07b(Double impVal07b) {
		this.impVal07b = impVal07b;
	}

	public Double getImpVal08b() {
		return impVal08b;
	}

	public void setImpVal08b(Double impVal08b) {
		this.impVal08b = impVal08b;
	}

	public Double getImpVal09b() {
		return impVal09b;
	}

	public void setImpVal09b(Double impVal09b) {
		this.impVal09b = impVal09b;
	}

	public Double getImpVal10b() {
		return impVal10b;
	}

	public void setImpVal10b(Double impVal10b) {
		this.impVal10b = impVal10b;
	}

	public Double getImpVal11b() {
		return impVal11b;
	}

	public void setImpVal11b(Double impVal11b) {
		this.impVal11b = impVal11b;
	}

	public Double getImpVal12b() {
		return impVal12b;
	}

	public void setImpVal12b(Double impVal12b) {
		this.impVal12b = impVal12b;
	}

	public Double getImpVal13b() {
		return impVal13b;
	}

	public void setImpVal13b(Double impVal13b) {
		this.impVal13b = impVal13b;
	}

	public Double getImpVal14b() {
		return impVal14b;
	}

	public void setImpVal14b(Double impVal14b) {
		this.impVal14b = impVal14b;
	}

	public Double getImpVal15b() {
		return impVal15b;
	}

	public void setImpVal15b(Double impVal15b) {
		this.impVal15b = impVal15b;
	}

	public Double getImpVal16b() {
		return impVal16b;
	}

	public void setImpVal16b(Double impVal16b) {
		this.impVal16b = impVal16b;
	}

	public Double getImpVal17b() {
		return impVal17b;
	}

	public void setImpVal17b(Double impVal17b) {
		this.impVal17b = impVal17b;
	}

	public Double getImpVal18b() {
		return impVal18b;
	}

	public void setImpVal18b(Double impVal18b) {
		this.impVal18b = impVal18b;
	}

	public Double getImpVal19b() {
		return impVal19b;
	}

	public void setImpVal19b(Double impVal19b) {
		this.impVal19b = impVal19b;
	}

	public Double getImpVal20b() {
		return impVal20b;
	}

	public void setImpVal20b(Double impVal20b) {
		this.impVal20b = impVal20b;
	}

	public Double getImpVal21b() {
		return impVal21b;
	}

	public void setImpVal21b(Double impVal21b) {
		this.impVal21b = impVal21b;
	}

	public Double getImpVal22b() {
		return impVal22b;
	}

	public void setImpVal22b(Double impVal22b) {
		this.impVal22b = impVal22b;
	}

	public Double getImpVal23b() {
		return impVal23b;
	}

	public void setImpVal23b(Double impVal23b) {
		this.impVal23b = impVal23b;
	}

	public Double getImpVal24b() {
		return impVal24b;
	}

	public void setImpVal24b(Double impVal24b) {
		this.impVal24b = impVal24b;
	}

	public Double getImpVal25b() {
		return impVal25b;
	}

	public void setImpVal25b(Double impVal25b) {
		this.impVal25b = impVal25b;
	}

	/**
	 * Last getter of the b series. Further series are added by GpxDTOCAVALTAB2, not here.
	 */
	public Double getImpVal26b() {
		return impVal26b;
	}

	/**
	 * Stores the value with no validation. Because no array or map backs these values, adding an
	 * index means adding its own field, getter and setter.
	 */
	public void setImpVal26b(Double impVal26b) {
		this.impVal26b = impVal26b;
	}
}
