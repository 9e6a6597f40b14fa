package it.normenix.suite.personale.pri.dto.custom.uniemens;

/**
 * DIRITTI PER LA GRID DEI DIRITTI
 */

public class GpxDTOInpsdatipartspGridDiritti extends GpxDTOInpsdatipartspGridBase {

    /**
	 * Importo contributivo (Euro)
	 * 
	 */

	private Double		impContretrSP;

	/**
	 * Adds only the contribution amount; the period dates and retribution amount come from the
	 * base class.
	 */
	public void setImpContretrSP(Double impContretrSP) {
		this.impContretrSP = impContretrSP;
	}

	public Double getImpContretrSP() {
		return impContretrSP;
	}

}
