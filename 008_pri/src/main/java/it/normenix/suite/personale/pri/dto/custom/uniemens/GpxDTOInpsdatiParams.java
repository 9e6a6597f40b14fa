/*
 * Groups a GpxDTOUniemens, a CdtDTOPkLite person, a Boolean flag and a Long id, with no base class
 * or logic. Every field reads null until set.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;

public class GpxDTOInpsdatiParams {
	
    private GpxDTOUniemens	uniemens;
    private CdtDTOPkLite	persona;
    private Boolean			flgAttuale;
    /**
     * Independent of the persona reference; both are stored and returned as given.
     */
    private Long inpsdenPkid;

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

	public void setInpsdenPkid (Long inpsdenPkid) {
		this.inpsdenPkid = inpsdenPkid;
	}

	public Long getInpsdenPkid () {
		return inpsdenPkid;
	}
}
