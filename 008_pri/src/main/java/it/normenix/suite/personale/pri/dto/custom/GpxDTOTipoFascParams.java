/*
 * Bundles a person and a GpxDTOGiustCustom. The type parameter P is bound to
 * GpxDTOPersonaAbstract, so getPersona returns the caller's concrete subtype without a cast.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;

public class GpxDTOTipoFascParams<P extends GpxDTOPersonaAbstract> {

	private P persona;
	private GpxDTOGiustCustom giustif;

	/**
	 * The no-argument constructor sets nothing, so both fields start as null.
	 */
	public GpxDTOTipoFascParams() {
	}

	public P getPersona() {
		return persona;
	}

	public void setPersona(P persona) {
		this.persona = persona;
	}


	public GpxDTOGiustCustom getGiustif() {
		return giustif;
	}

	/**
	 * The parameter is named giust, but it is stored in the giustif field.
	 */
	public void setGiustif(GpxDTOGiustCustom giust) {
		this.giustif = giust;
	}
}
