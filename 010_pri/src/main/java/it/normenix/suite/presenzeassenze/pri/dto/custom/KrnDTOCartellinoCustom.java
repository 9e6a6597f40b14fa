package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;

import java.util.List;

/**
 * One row of the grid of the attendance cards: an employment relationship (pkid is the relationship's), its person,
 * whether it lacks a badge or a shift in the range, and one card per period, in the order of the periods.
 */
public class KrnDTOCartellinoCustom {

	private Long pkid;
	private String nominativo;
	private Long identificativo;
	private String rapporto;
	private Boolean badge;
	private List<String> lstPeriodi;
	private List<String> lstPeriodiWithDes;
	private List<KrnDTOCartellino> cartellini;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public Long getIdentificativo() {
		return identificativo;
	}

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}

	public String getRapporto() {
		return rapporto;
	}

	public void setRapporto(String rapporto) {
		this.rapporto = rapporto;
	}

	public Boolean getBadge() {
		return badge;
	}

	public void setBadge(Boolean badge) {
		this.badge = badge;
	}

	public List<String> getLstPeriodi() {
		return lstPeriodi;
	}

	public void setLstPeriodi(List<String> lstPeriodi) {
		this.lstPeriodi = lstPeriodi;
	}

	public List<String> getLstPeriodiWithDes() {
		return lstPeriodiWithDes;
	}

	public void setLstPeriodiWithDes(List<String> lstPeriodiWithDes) {
		this.lstPeriodiWithDes = lstPeriodiWithDes;
	}

	public List<KrnDTOCartellino> getCartellini() {
		return cartellini;
	}

	public void setCartellini(List<KrnDTOCartellino> cartellini) {
		this.cartellini = cartellini;
	}
}
