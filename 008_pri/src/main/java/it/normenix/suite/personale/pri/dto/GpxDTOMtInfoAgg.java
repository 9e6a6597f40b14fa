package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A kind of additional information of the missions: of one entity (enteaz) or, with none, of all;
 * paid through a pay item (voce) or a kind of expense (tpspesa).
 */
public class GpxDTOMtInfoAgg extends CdtDTOLogBase
{
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite voce;
	private CdtDTOPkLite tpspesa;
	private String desInfo;
	private String desInfo2;
	private String tipo;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getVoce() {
		return voce;
	}
	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}
	public CdtDTOPkLite getTpspesa() {
		return tpspesa;
	}
	public void setTpspesa(CdtDTOPkLite tpspesa) {
		this.tpspesa = tpspesa;
	}
	public String getDesInfo() {
		return desInfo;
	}
	public void setDesInfo(String desInfo) {
		this.desInfo = desInfo;
	}
	public String getDesInfo2() {
		return desInfo2;
	}
	public void setDesInfo2(String desInfo2) {
		this.desInfo2 = desInfo2;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
}
