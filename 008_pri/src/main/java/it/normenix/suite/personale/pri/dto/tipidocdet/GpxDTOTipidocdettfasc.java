package it.normenix.suite.personale.pri.dto.tipidocdet;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOTipidocdet;

/**
 * A detail row of a kind of document. It carries its whole kind (tipidocdet), which is saved as the
 * master of the rows.
 */
public class GpxDTOTipidocdettfasc extends CdtDTOLogBase {

	private GpxDTOTipidocdet tipidocdet;

	public void setTipidocdet(GpxDTOTipidocdet tipidocdet) {
		this.tipidocdet = tipidocdet;
	}

	public GpxDTOTipidocdet getTipidocdet() {
		return tipidocdet;
	}
}
