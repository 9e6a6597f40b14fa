package it.normenix.suite.statocivile.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;

/**
 * The starting parameters of a print to an internal addressee: the installation's municipality,
 * the addressee (a municipality as a key) and the reasons given.
 */
public class StcDTODestinatarioInternoCustom extends CdtDTOBase {

	private TerDTOComuni comuneIns;
	private CdtDTOPkLite edtDestinatarioLite;
	private String edtMotiviLite;

	public TerDTOComuni getComuneIns() {
		return comuneIns;
	}

	public void setComuneIns(TerDTOComuni comuneIns) {
		this.comuneIns = comuneIns;
	}

	public CdtDTOPkLite getEdtDestinatarioLite() {
		return edtDestinatarioLite;
	}

	public void setEdtDestinatarioLite(CdtDTOPkLite edtDestinatarioLite) {
		this.edtDestinatarioLite = edtDestinatarioLite;
	}

	public String getEdtMotiviLite() {
		return edtMotiviLite;
	}

	public void setEdtMotiviLite(String edtMotiviLite) {
		this.edtMotiviLite = edtMotiviLite;
	}
}
