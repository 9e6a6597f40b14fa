/*
 * Carries one row pairing a voce with a valgrvox, a tprlav and a metaval, together with the
 * codInfo, codPermesso and codTpvoce strings. Alongside the metaval and tprlav objects it keeps
 * separate plain values _METAVAL, _TPRLAV and TPRLAV_ID, and no code here keeps those values
 * consistent with the objects.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;

public class GpxDTOVoxRegCom  extends CdtDTOLogBase {
	private String codInfo;//		cod_info
	private String codPermesso;//		cod_permesso
	private String codTpvoce;//		cod_tpvoce
	private CdtDTOPkLite valgrvox;//		cod_valgrvox
	private CdtDTOPkLite voce;//		cod_voce
	private CdtDTOPkLite tprlav;//		cod_tprlav
	/**
	 * Created with the object, so getMetaval on a new instance returns a GpxDTOMetaval rather than
	 * null; only setMetaval(null) makes it null.
	 */
	private GpxDTOMetaval metaval=new GpxDTOMetaval();//		cod_metaval
	private String _METAVAL;//		cod_metaval
	private String _TPRLAV;//			cod_tprlav
	/**
	 * Primitive long, so it reads 0 when never set and cannot be null; an unset value looks the
	 * same as an explicit 0, unlike the nullable tempId below.
	 */
	private long TPRLAV_ID;//			 Tprlav_id


	private Long tempId;

	
	public void setCodInfo(String codInfo) {
		this.codInfo = codInfo;
	}
	public String getCodInfo() {
		return codInfo;
	}
	public void setCodPermesso(String codPermesso) {
		this.codPermesso = codPermesso;
	}
	public String getCodPermesso() {
		return codPermesso;
	}
	public void setCodTpvoce(String codTpvoce) {
		this.codTpvoce = codTpvoce;
	}
	public String getCodTpvoce() {
		return codTpvoce;
	}
	public void setValgrvox(CdtDTOPkLite valgrvox) {
		this.valgrvox = valgrvox;
	}
	public CdtDTOPkLite getValgrvox() {
		return valgrvox;
	}
	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}
	public CdtDTOPkLite getVoce() {
		return voce;
	}
	public void setTprlav(CdtDTOPkLite tprlav) {
		this.tprlav = tprlav;
	}
	public CdtDTOPkLite getTprlav() {
		return tprlav;
	}
	public void setMetaval(GpxDTOMetaval metaval) {
		this.metaval = metaval;
	}
	public GpxDTOMetaval getMetaval() {
		return metaval;
	}
	public void set_METAVAL(String _METAVAL) {
		this._METAVAL = _METAVAL;
	}
	public String get_METAVAL() {
		return _METAVAL;
	}
	public void set_TPRLAV(String _TPRLAV) {
		this._TPRLAV = _TPRLAV;
	}
	public String get_TPRLAV() {
		return _TPRLAV;
	}
	public void setTPRLAV_ID(long TPRLAV_ID) {
		this.TPRLAV_ID = TPRLAV_ID;
	}
	public long getTPRLAV_ID() {
		return TPRLAV_ID;
	}
	public void setTempId(Long tempId) {
		this.tempId = tempId;
	}
	public Long getTempId() {
		return tempId;
	}
	
	
}
