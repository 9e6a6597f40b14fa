/*
 * Carries the input for one provvedimenti generation: a pkidMezzo key, a tipoGenerazione code, a
 * list of pkid values, a PubDTOMezziCalcoloTestSearch object, a spedizione key and an idWkfconfInd
 * value. Each is held as given.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

import java.util.List;

public class PubDTOGeneraProvvedimentiPar extends CdtDTOBase {

	private Long pkidMezzo;
	private Integer tipoGenerazione;
	/**
	 * Stored as the caller's list reference without copying. Null and an empty list are distinct
	 * states, and this class treats neither specially.
	 */
	private List<Long> listaPkid;
	/**
	 * Held beside listaPkid and pkidMezzo; nothing here stops all three from being set together or
	 * requires any one of them.
	 */
	private PubDTOMezziCalcoloTestSearch parametri;
	private Long pkIdSpedizione;
	private Long idWkfconfInd;

	public void setPkidMezzo(Long pkidMezzo) {
		this.pkidMezzo = pkidMezzo;
	}
	public Long getPkidMezzo() {
		return pkidMezzo;
	}
	public void setTipoGenerazione(Integer tipoGenerazione) {
		this.tipoGenerazione = tipoGenerazione;
	}
	public Integer getTipoGenerazione() {
		return tipoGenerazione;
	}
	public void setListaPkid(List<Long> listaPkid) {
		this.listaPkid = listaPkid;
	}
	public List<Long> getListaPkid() {
		return listaPkid;
	}
	public void setParametri(PubDTOMezziCalcoloTestSearch parametri) {
		this.parametri = parametri;
	}
	public PubDTOMezziCalcoloTestSearch getParametri() {
		return parametri;
	}
	public void setPkIdSpedizione(Long pkIdSpedizione) {
		this.pkIdSpedizione = pkIdSpedizione;
	}
	public Long getPkIdSpedizione() {
		return pkIdSpedizione;
	}
	public void setIdWkfconfInd(Long idWkfconfInd) {
		this.idWkfconfInd = idWkfconfInd;
	}
	public Long getIdWkfconfInd() {
		return idWkfconfInd;
	}

}
