package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Details of a kind of occasional payment: the value and the pay item that it takes. */
public class GpxDTOTpPagOccDett extends CdtDTOLogBase
{
	private CdtDTOPkLite metaval;
	private CdtDTOPkLite tpPagOccasio;
	private CdtDTOPkLite voce;

	public CdtDTOPkLite getMetaval() {
		return metaval;
	}

	public void setMetaval(CdtDTOPkLite metaval) {
		this.metaval = metaval;
	}

	public CdtDTOPkLite getTpPagOccasio() {
		return tpPagOccasio;
	}

	public void setTpPagOccasio(CdtDTOPkLite tpPagOccasio) {
		this.tpPagOccasio = tpPagOccasio;
	}

	public CdtDTOPkLite getVoce() {
		return voce;
	}

	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}
}
