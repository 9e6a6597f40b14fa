/*
 * Supplies the amount and date pair inherited by the Diritti, Ordinaria and Speciale grid classes,
 * on top of CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/**
 * DTO DI BASE PER LE GRID
 */

public class GpxDTOInpsdatipartspGridBase extends CdtDTOLogBase {

    /**
	 * Importo retributivo (Euro)
	 * 
	 */

	private Double		impImporetrSP;

	/**
	 * Data inizio periodo
	 * 
	 */

	private Date		dtaInizioSP;

	/**
	 * Data fine periodo
	 * 
	 */

	private Date		dtaFineSP;

	public void setImpImporetrSP(Double impImporetrSP) {
		this.impImporetrSP = impImporetrSP;
	}

	public Double getImpImporetrSP() {
		return impImporetrSP;
	}

	/**
	 * Keeps the Date object itself, not a copy, so later changes to it by the caller show through
	 * getDtaInizioSP; the same holds for dtaFineSP.
	 */
	public void setDtaInizioSP(Date dtaInizioSP) {
		this.dtaInizioSP = dtaInizioSP;
	}

	public Date getDtaInizioSP() {
		return dtaInizioSP;
	}

	public void setDtaFineSP(Date dtaFineSP) {
		this.dtaFineSP = dtaFineSP;
	}

	public Date getDtaFineSP() {
		return dtaFineSP;
	}

}
