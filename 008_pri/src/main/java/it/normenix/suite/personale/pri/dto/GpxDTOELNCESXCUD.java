package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOELNCESXCUD extends CdtDTOLogBase {
	/**
	 * These fields have no access modifier. Classes in the same package can read and write them
	 * without going through the accessors.
	 */
	String	cfs001;
	String	des002;
	String	des003;
	String	des;
	/**
	 * @return the cfs001
	 */
	public String getCfs001() {
		return cfs001;
	}
	/**
	 * @param cfs001 the cfs001 to set
	 */
	public void setCfs001(String cfs001) {
		this.cfs001 = cfs001;
	}
	/**
	 * @return the des002
	 */
	public String getDes002() {
		return des002;
	}
	/**
	 * @param des002 the des002 to set
	 */
	public void setDes002(String des002) {
		this.des002 = des002;
	}
	/**
	 * @return the des003
	 */
	public String getDes003() {
		return des003;
	}
	/**
	 * @param des003 the des003 to set
	 */
	public void setDes003(String des003) {
		this.des003 = des003;
	}
	/**
	 * @return the des
	 */
	public String getDes() {
		return des;
	}
	/**
	 * @param des the des to set
	 */
	public void setDes(String des) {
		this.des = des;
	}

	
}
