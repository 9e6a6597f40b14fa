package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An additional information given for a mission (infoAgg, its kind) with the amount to pay for it;
 * trattenuta tells a liquidation that the amount is withheld rather than paid, and missioneFull carries the whole
 * mission to it; neither they nor desVal, a value given as text, are stored.
 */
public class GpxDTOMtMissInfoAgg extends CdtDTOLogBase
{
	private CdtDTOPkLite missione;
	private GpxDTOMtInfoAgg infoAgg;
	private Double impQtaimpdaliq;
	private boolean trattenuta = false;
	private String desVal;
	private GpxDTOMtMissione missioneFull;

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
	public GpxDTOMtMissione getMissioneFull() {
		return missioneFull;
	}
	public void setMissioneFull(GpxDTOMtMissione missioneFull) {
		this.missioneFull = missioneFull;
	}
}
