package it.normenix.suite.personale.pri.dto.custom;

public class GpxImpDTOAssegno {
	/**
	 * Both fields are package-private, so classes in this package can read and write them directly
	 * without the accessors below.
	 */
	Long impValAssegnoPkid;
	Integer codValoreAssegno;
	/**
	 * @return the impValAssegnoPkid
	 */
	public Long getImpValAssegnoPkid() {
		return impValAssegnoPkid;
	}
	/**
	 * @param impValAssegnoPkid the impValAssegnoPkid to set
	 */
	public void setImpValAssegnoPkid(Long impValAssegnoPkid) {
		this.impValAssegnoPkid = impValAssegnoPkid;
	}
	/**
	 * @return the codValoreAssegno
	 */
	public Integer getCodValoreAssegno() {
		return codValoreAssegno;
	}
	/**
	 * @param codValoreAssegno the codValoreAssegno to set
	 */
	public void setCodValoreAssegno(Integer codValoreAssegno) {
		this.codValoreAssegno = codValoreAssegno;
	}
	
	

}
