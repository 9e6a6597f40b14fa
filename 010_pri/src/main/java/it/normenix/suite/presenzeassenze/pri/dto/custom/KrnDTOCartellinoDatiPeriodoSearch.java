package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;

/**
 * The card whose period data are asked, the card's model (its group of justifications) and, for the
 * progressive totals, their kind ("M" the card's month, otherwise from the start of the year).
 */
public class KrnDTOCartellinoDatiPeriodoSearch extends CdtDTOBase {

	private KrnDTOCartellino cartellino;
	private Long idTpGrGiustif;
	private String progType;

	public KrnDTOCartellino getCartellino() {
		return cartellino;
	}

	public void setCartellino(KrnDTOCartellino cartellino) {
		this.cartellino = cartellino;
	}

	public Long getIdTpGrGiustif() {
		return idTpGrGiustif;
	}

	public void setIdTpGrGiustif(Long idTpGrGiustif) {
		this.idTpGrGiustif = idTpGrGiustif;
	}

	public String getProgType() {
		return progType;
	}

	public void setProgType(String progType) {
		this.progType = progType;
	}
}
