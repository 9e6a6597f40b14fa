package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;

/**
 * A node of the file's tree as the settings of the file list it: with whether its line is a secondary one, its item's
 * descriptions, workflow, access list and kind of document file.
 */
public class GpxDTOFascinfotreeCustom extends GpxDTOFascinfotree {

	private Boolean flgLineaSec;
	private String desFascinfo;
	private String desFascinfoEstesa;
	private String desWkfclassname;
	private CdtDTOPkLite fascinfoAcl;
	private CdtDTOPkLite doctipofasc;

	public Boolean getFlgLineaSec() {
		return flgLineaSec;
	}

	public void setFlgLineaSec(Boolean flgLineaSec) {
		this.flgLineaSec = flgLineaSec;
	}

	public String getDesFascinfo() {
		return desFascinfo;
	}

	public void setDesFascinfo(String desFascinfo) {
		this.desFascinfo = desFascinfo;
	}

	public String getDesFascinfoEstesa() {
		return desFascinfoEstesa;
	}

	public void setDesFascinfoEstesa(String desFascinfoEstesa) {
		this.desFascinfoEstesa = desFascinfoEstesa;
	}

	public String getDesWkfclassname() {
		return desWkfclassname;
	}

	public void setDesWkfclassname(String desWkfclassname) {
		this.desWkfclassname = desWkfclassname;
	}

	public CdtDTOPkLite getFascinfoAcl() {
		return fascinfoAcl;
	}

	public void setFascinfoAcl(CdtDTOPkLite fascinfoAcl) {
		this.fascinfoAcl = fascinfoAcl;
	}

	public CdtDTOPkLite getDoctipofasc() {
		return doctipofasc;
	}

	public void setDoctipofasc(CdtDTOPkLite doctipofasc) {
		this.doctipofasc = doctipofasc;
	}
}
