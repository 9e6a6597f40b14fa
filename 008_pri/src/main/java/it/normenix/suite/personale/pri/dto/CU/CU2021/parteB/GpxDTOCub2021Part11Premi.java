/*
 * Carries a cua reference, a String cfs641, two nullable Boolean flags and one nested
 * GpxDTOCubpremi2021 object. Getters and setters read and write these fields with no checks. The
 * constructor sets the inherited full flag to false after the parent constructor has run.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubpremi2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part11PremiMapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part11Premi utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2020Part11PremiMapper.class
)
public class GpxDTOCub2021Part11Premi extends CdtDTOPkBase {

	private CdtDTOPkLite cua;
	private String cfs641;
	/**
	 * Boolean rather than boolean, so each flag can be null as well as true or false; a test such
	 * as if (getFlg642()) unboxes the value and throws NullPointerException while the flag is
	 * unset.
	 */
	private Boolean flg642;
	private Boolean flg643;
	/**
	 * A single nested object rather than an array; it stays null until setDacCubpremi is called.
	 */
	private GpxDTOCubpremi2021 dacCubpremi = null;

	public GpxDTOCub2021Part11Premi() {
		super();
		this.setFull(false);
	}

	public void setCua(CdtDTOPkLite cua) {
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua() {
		return cua;
	}
	public void setCfs641(String cfs641) {
		this.cfs641 = cfs641;
	}
	
	public String getCfs641() {
		return cfs641;
	}
	public void setFlg642(Boolean flg642) {
		this.flg642 = flg642;
	}
	
	public Boolean getFlg642() {
		return flg642;
	}
	public void setFlg643(Boolean flg643) {
		this.flg643 = flg643;
	}
	
	public Boolean getFlg643() {
		return flg643;
	}
	public void setDacCubpremi(GpxDTOCubpremi2021 dacCubpremi) {
		this.dacCubpremi = dacCubpremi;
	}
	
	public GpxDTOCubpremi2021 getDacCubpremi() {
		return dacCubpremi;
	}
}
