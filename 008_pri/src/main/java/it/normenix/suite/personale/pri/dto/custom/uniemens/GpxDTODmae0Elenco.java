/*
 * Groups a GpxDTOUniemens, a CdtDTOPkLite person and two Boolean flags, with no base class or
 * logic. Its first three fields match GpxDTOInpsdatiParams.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;

public class GpxDTODmae0Elenco {
	
    private GpxDTOUniemens	uniemens;
    private CdtDTOPkLite	persona;
    private Boolean			flgAttuale;

    /**
     * Boolean rather than boolean, so it may be null; unboxing it in a condition before it is set
     * throws NullPointerException.
     */
    private Boolean			flgVariazione;

	public void setUniemens (GpxDTOUniemens uniemens) {
		this.uniemens = uniemens;
	}

	public GpxDTOUniemens getUniemens () {
		return uniemens;
	}

	public void setPersona (CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public CdtDTOPkLite getPersona () {
		return persona;
	}

	public void setFlgAttuale (Boolean flgAttuale) {
		this.flgAttuale = flgAttuale;
	}

	public Boolean getFlgAttuale () {
		return flgAttuale;
	}


	public void setFlgVariazione (Boolean flgVariazione) {
		this.flgVariazione = flgVariazione;
	}

	public Boolean getFlgVariazione () {
		return flgVariazione;
	}
}
