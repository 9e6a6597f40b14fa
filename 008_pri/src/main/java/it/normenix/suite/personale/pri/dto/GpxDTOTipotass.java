package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Kinds of taxation: a code, its description and the kind that settles it at the adjustment. */
public class GpxDTOTipotass extends CdtDTOLogBase
{
	private String codTipotass;
	private String desTipotass;
	private CdtDTOPkLite tipotasscong;

	public String getCodTipotass() {
		return codTipotass;
	}

	public void setCodTipotass(String codTipotass) {
		this.codTipotass = codTipotass;
	}

	public String getDesTipotass() {
		return desTipotass;
	}

	public void setDesTipotass(String desTipotass) {
		this.desTipotass = desTipotass;
	}

	public CdtDTOPkLite getTipotasscong() {
		return tipotasscong;
	}

	public void setTipotasscong(CdtDTOPkLite tipotasscong) {
		this.tipotasscong = tipotasscong;
	}
}
