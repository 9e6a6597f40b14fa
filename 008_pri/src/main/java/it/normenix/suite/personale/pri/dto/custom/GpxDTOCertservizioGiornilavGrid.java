/*
 * Pairs two CdtDTOPkLite references, metaval and giustif, in an object extending CdtDTOLogBase.
 * The setters store the given references, null included, and the getters return them unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCertservizioGiornilavGrid extends CdtDTOLogBase {
	
	private CdtDTOPkLite metaval;
	private CdtDTOPkLite giustif;
	
	public GpxDTOCertservizioGiornilavGrid() {
	}

	public void setMetaval(CdtDTOPkLite metaval) {
		this.metaval = metaval;
	}

	public CdtDTOPkLite getMetaval() {
		return metaval;
	}

	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}

	public CdtDTOPkLite getGiustif() {
		return giustif;
	}

}
