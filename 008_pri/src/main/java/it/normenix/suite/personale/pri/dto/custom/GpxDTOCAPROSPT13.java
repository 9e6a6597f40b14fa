/*
 * Carries one record between the code that fills it and the code that reads it. It has twenty-five
 * Double fields, cella0 through cella24, plus two Long identifiers and six Strings. Every field
 * has a getter and a setter that only read or assign it, with no checks, copies or derived values,
 * so the object holds exactly what was last set.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * No constructor is declared, so only the implicit public no-argument one exists and values are
 * filled one setter at a time. Because equals and hashCode are not overridden, two instances with
 * identical values still compare unequal and cannot be matched by content as map keys.
 */
public class GpxDTOCAPROSPT13 {
	
	/**
	 * The fields have no access modifier, so any class in this package can read or write them
	 * directly and bypass the accessors. The cells are indexed 0 to 24, giving 25 values, and
	 * there is no cella25. No array ties them together, so code that fills them by index must map
	 * each index to its own named setter.
	 */
	Double cella0;
	Double cella1;
	Double cella2;
	Double cella3;
	Double cella4;
	Double cella5;
	Double cella6;
	Double cella7;
	Double cella8;
	Double cella9;
	Double cella10;
	Double cella11;
	Double cella12;
	Double cella13;
	Double cella14;
	Double cella15;
	Double cella16;
	Double cella17;
	Double cella18;
	Double cella19;
	Double cella20;
	Double cella21;
	Double cella22;
	Double cella23;
	Double cella24;
	String desLookup;	
	/**
	 * idRaplav and idAnagUnica are boxed Long values. Compare them with equals, because == between
	 * two Long objects compares references and can be false for equal numbers outside the small
	 * cached range.
	 */
	Long idRaplav;
	String codSesso;
	String desSesso;
	Long idAnagUnica;
	String cognome;
	String nome;
	String codiceFiscale;
	
	
	
	/**
	 * Getters return the stored Double as is, including null. Assigning the result to a primitive
	 * double unboxes it and throws NullPointerException when the cell was never set.
	 */
	public Double getCella0() {
		return cella0;
	}
	/**
	 * Setters accept any Double, including null, NaN, infinities and negatives, without any range
	 * check.
	 */
	public void setCella0(Double cella0) {
		this.cella0 = cella0;
	}
	public Double getCella1() {
		return cella1;
	}
	public void setCella1(Double cella1) {
		this.cella1 = cella1;
	}
	public Double getCella2() {
		return cella2;
	}
	public void setCella2(Double cella2) {
		this.cella2 = cella2;
	}
	public Double getCella3() {
		return cella3;
	}
	public void setCella3(Double cella3) {
		this.cella3 = cella3;
	}
	public Double getCella4() {
		return cella4;
	}
	public void setCella4(Double cella4) {
		this.cella4 = cella4;
	}
	public Double getCella5() {
		return cella5;
	}
	public void setCella5(Double cella5) {
		this.cella5 = cella5;
	}
	public Double getCella6() {
		return cella6;
	}
	public void setCella6(Double cella6) {
		this.cella6 = cella6;
	}
	public Double getCella7() {
		return cella7;
	}
	public void setCella7(Double cella7) {
		this.cella7 = cella7;
	}
	public Double getCella8() {
		return cella8;
	}
	public void setCella8(Double cella8) {
		this.cella8 = cella8;
	}
	public Double getCella9() {
		return cella9;
	}
	public void setCella9(Double cella9) {
		this.cella9 = cella9;
	}
	public Double getCella10() {
		return cella10;
	}
	public void setCella10(Double cella10) {
		this.cella10 = cella10;
	}
	public Double getCella11() {
		return cella11;
	}
	public void setCella11(Double cella11) {
		this.cella11 = cella11;
	}
	public Double getCella12() {
		return cella12;
	}
	public void setCella12(Double cella12) {
		this.cella12 = cella12;
	}
	public Double getCella13() {
		return cella13;
	}
	public void setCella13(Double cella13) {
		this.cella13 = cella13;
	}
	public Double getCella14() {
		return cella14;
	}
	public void setCella14(Double cella14) {
		this.cella14 = cella14;
	}
	public Double getCella15() {
		return cella15;
	}
	public void setCella15(Double cella15) {
		this.cella15 = cella15;
	}
	public Double getCella16() {
		return cella16;
	}
	public void setCella16(Double cella16) {
		this.cella16 = cella16;
	}
	public Double getCella17() {
		return cella17;
	}
	public void setCella17(Double cella17) {
		this.cella17 = cella17;
	}
	public Double getCella18() {
		return cella18;
	}
	public void setCella18(Double cella18) {
		this.cella18 = cella18;
	}
	public Double getCella19() {
		return cella19;
	}
	public void setCella19(Double cella19) {
		this.cella19 = cella19;
	}
	public Double getCella20() {
		return cella20;
	}
	public void setCella20(Double cella20) {
		this.cella20 = cella20;
	}
	public Double getCella21() {
		return cella21;
	}
	public void setCella21(Double cella21) {
		this.cella21 = cella21;
	}
	public Double getCella22() {
		return cella22;
	}
	public void setCella22(Double cella22) {
		this.cella22 = cella22;
	}
	public Double getCella23() {
		return cella23;
	}
	public void setCella23(Double cella23) {
		this.cella23 = cella23;
	}
	public Double getCella24() {
		return cella24;
	}
	public void setCella24(Double cella24) {
		this.cella24 = cella24;
	}
	public String getDesLookup() {
		return desLookup;
	}
	public void setDesLookup(String desLookup) {
		this.desLookup = desLookup;
	}
	public Long getIdRaplav() {
		return idRaplav;
	}
	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}
	public String getCodSesso() {
		return codSesso;
	}
	public void setCodSesso(String codSesso) {
		this.codSesso = codSesso;
	}
	public String getDesSesso() {
		return desSesso;
	}
	public void setDesSesso(String desSesso) {
		this.desSesso = desSesso;
	}
	public Long getIdAnagUnica() {
		return idAnagUnica;
	}
	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}
	public String getCognome() {
		return cognome;
	}
	public void setCognome(String cognome) {
		this.cognome = cognome;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getCodiceFiscale() {
		return codiceFiscale;
	}
	/**
	 * Like every setter here, this one stores the reference directly. Since String is immutable,
	 * the held value changes only through this setter or the package-visible field.
	 */
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	
	
}
