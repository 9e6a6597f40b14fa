package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An additional information given for a mission (infoAgg, its kind) with the amount to pay for it;
 * trattenuta tells a liquidation that the amount is withheld rather than paid; neither it nor desVal, a value given as
 * text, is stored.
 */
public class GpxDTOMtMissInfoAgg extends CdtDTOLogBase
{
	private CdtDTOPkLite missione;
	private GpxDTOMtInfoAgg infoAgg;
	private Double impQtaimpdaliq;
	private boolean trattenuta = false;
	private String desVal;

	public CdtDTOPkLite getMissione() {
		return missione;
	}
	public void setMissione(CdtDTOPkLite missione) {
		this.missione = missione;
	}
	public GpxDTOMtInfoAgg getInfoAgg() {
		return infoAgg;
	}
	public void setInfoAgg(GpxDTOMtInfoAgg infoAgg) {
		this.infoAgg = infoAgg;
	}
	public Double getImpQtaimpdaliq() {
		return impQtaimpdaliq;
	}
	public void setImpQtaimpdaliq(Double impQtaimpdaliq) {
		this.impQtaimpdaliq = impQtaimpdaliq;
	}
	public boolean isTrattenuta() {
		return trattenuta;
	}
	public void setTrattenuta(boolean trattenuta) {
		this.trattenuta = trattenuta;
	}

	public String getDesVal() {
		return desVal;
	}
	public void setDesVal(String desVal) {
		this.desVal = desVal;
	}
}
