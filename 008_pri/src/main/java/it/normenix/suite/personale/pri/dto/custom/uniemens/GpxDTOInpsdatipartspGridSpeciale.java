package it.normenix.suite.personale.pri.dto.custom.uniemens;

/**
 * SPECIALE PER LA GRID DEI DIRITTI
 */

public class GpxDTOInpsdatipartspGridSpeciale extends GpxDTOInpsdatipartspGridBase {

    /**
	 * Causale del periodo
	 * 
	 */

	private String		codCausaleSP;

	/**
	 * Free string, not checked against any list of codes.
	 */
	public void setCodCausaleSP(String codCausaleSP) {
		this.codCausaleSP = codCausaleSP;
	}

	public String getCodCausaleSP() {
		return codCausaleSP;
	}

}
