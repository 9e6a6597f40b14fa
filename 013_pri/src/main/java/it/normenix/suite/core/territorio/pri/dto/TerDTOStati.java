/*
 * Carries one state between the web layer and TerDACStati. TerStatiMapperImpl copies each field
 * one to one in both directions, and TerDTOComuni refers to a state only through a CdtDTOPkLite
 * reference.
 */
package it.normenix.suite.core.territorio.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/**
 * A state: its name, codes and the descriptions of its citizenship.
 */
public class TerDTOStati extends CdtDTOPkBase {

	private String des;
	private String sigla;
	private String codiceIso31663;
	/**
	 * Held next to the pkid that the mapper copies through the base type; the two are separate
	 * values.
	 */
	private Integer staticId;
	/**
	 * The male and female descriptions are kept and mapped independently, and either may be set
	 * without the other.
	 */
	private String desCittadinanzaMaschile;
	private String desCittadinanzaFemminile;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getCodiceIso31663() {
		return codiceIso31663;
	}

	public void setCodiceIso31663(String codiceIso31663) {
		this.codiceIso31663 = codiceIso31663;
	}

	public Integer getStaticId() {
		return staticId;
	}

	public void setStaticId(Integer staticId) {
		this.staticId = staticId;
	}

	public String getDesCittadinanzaMaschile() {
		return desCittadinanzaMaschile;
	}

	public void setDesCittadinanzaMaschile(String desCittadinanzaMaschile) {
		this.desCittadinanzaMaschile = desCittadinanzaMaschile;
	}

	public String getDesCittadinanzaFemminile() {
		return desCittadinanzaFemminile;
	}

	public void setDesCittadinanzaFemminile(String desCittadinanzaFemminile) {
		this.desCittadinanzaFemminile = desCittadinanzaFemminile;
	}
}
