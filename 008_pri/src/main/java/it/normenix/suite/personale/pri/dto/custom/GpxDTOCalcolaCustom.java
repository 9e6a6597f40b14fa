/*
 * Holds the parameters of one calculation or elaboration request, added to the logging fields
 * inherited from CdtDTOLogBase: an operation code, several ids, a set of flags and a count. Every
 * field uses a wrapper type, so null marks a value the caller never set, which is distinct from
 * false or zero.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCalcolaCustom extends CdtDTOLogBase {

	private String codOperazione;

	private Long pkidTpMeta;
	private Long pkidElab;
	private Long idEnte;
	private Boolean flgExeClcBkg;
	private Boolean flgAssAut;
	private Long pkidlstced;
	private Boolean flgLinguaDip;

	/**
	 * These three Boolean flags are read through is-prefixed getters, while the earlier flags use
	 * get-prefixed ones; keep the accessor names as they stand, because renaming one changes the
	 * property name that callers and bean binders see.
	 */
	private Boolean flgForzanocong;
	private Boolean flgCongfisc;
	private Integer qtaAnnocfis;
	private Boolean flgCongsoc;

	public String getCodOperazione() {
		return codOperazione;
	}

	public void setCodOperazione(String codOperazione) {
		this.codOperazione = codOperazione;
	}

	public Long getPkidlstced() {
		return pkidlstced;
	}

	public void setPkidlstced(Long pkidlstced) {
		this.pkidlstced = pkidlstced;
	}

	public Long getPkidElab() {
		return pkidElab;
	}

	public void setPkidElab(Long elabPkid) {
		this.pkidElab = elabPkid;
	}

	public Long getPkidTpMeta() {
		return pkidTpMeta;
	}

	public void setPkidTpMeta(Long pkidTpMeta) {
		this.pkidTpMeta = pkidTpMeta;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Boolean getFlgExeClcBkg() {
		return flgExeClcBkg;
	}

	public void setFlgExeClcBkg(Boolean flgExeClcBkg) {
		this.flgExeClcBkg = flgExeClcBkg;
	}

	public Boolean getFlgAssAut() {
		return flgAssAut;
	}

	public void setFlgAssAut(Boolean flgAssAut) {
		this.flgAssAut = flgAssAut;
	}

	public Boolean getFlgLinguaDip() {
		return flgLinguaDip;
	}

	public void setFlgLinguaDip(Boolean flgLinguaDip) {
		this.flgLinguaDip = flgLinguaDip;
	}

	public Boolean isFlgForzanocong() {
		return flgForzanocong;
	}

	public void setFlgForzanocong(Boolean flgForzanocong) {
		this.flgForzanocong = flgForzanocong;
	}

	public Boolean isFlgCongfisc() {
		return flgCongfisc;
	}

	public void setFlgCongfisc(Boolean flgCongfisc) {
		this.flgCongfisc = flgCongfisc;
	}

	/**
	 * qtaAnnocfis is an Integer and may be null; unboxing it into an int without checking throws
	 * NullPointerException.
	 */
	public Integer getQtaAnnocfis() {
		return qtaAnnocfis;
	}

	public void setQtaAnnocfis(Integer qtaAnnocfis) {
		this.qtaAnnocfis = qtaAnnocfis;
	}

	public Boolean isFlgCongsoc() {
		return flgCongsoc;
	}

	public void setFlgCongsoc(Boolean flgCongsoc) {
		this.flgCongsoc = flgCongsoc;
	}

}
