package it.normenix.suite.personale.pri.dto.custom.uniemens;

/**
 * ORDINARIA PER LA GRID DEI DIRITTI
 */

public class GpxDTOInpsdatipartspGridOrdinaria extends GpxDTOInpsdatipartspGridBase {

    /**
	 * Numero giorni lavorati
	 * 
	 */

	private Integer		qtaNumgglavSP;

	/**
	 * Numero giorni utili per contribuzione
	 * 
	 */

	private Integer		qtaGgutiliperSP;

	/**
	 * Both day counts are unchecked Integers, so null, negative values, or more days than the
	 * period holds are all accepted.
	 */
	public void setQtaNumgglavSP(Integer qtaNumgglavSP) {
		this.qtaNumgglavSP = qtaNumgglavSP;
	}

	public Integer getQtaNumgglavSP() {
		return qtaNumgglavSP;
	}

	public void setQtaGgutiliperSP(Integer qtaGgutiliperSP) {
		this.qtaGgutiliperSP = qtaGgutiliperSP;
	}

	public Integer getQtaGgutiliperSP() {
		return qtaGgutiliperSP;
	}

}
