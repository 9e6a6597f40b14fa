package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;

/**
 * A row of the grid of the cards to archive: the person (registry pkid, name, relationship) on the first row of a
 * relationship, and the card of the period.
 */
public class KrnDTOCartRow extends CdtDTOBase {

	private Long pkid;
	private String nominativo;
	private String desRaplav;
	private KrnDTOCartellino cartellino;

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

	public String getDesRaplav() {
		return desRaplav;
	}

	public void setDesRaplav(String desRaplav) {
		this.desRaplav = desRaplav;
	}

	public KrnDTOCartellino getCartellino() {
		return cartellino;
	}

	public void setCartellino(KrnDTOCartellino cartellino) {
		this.cartellino = cartellino;
	}
}
