/*
 * Extends GpxDTODetsocced with one extra String, tipoSociale, which is stored as given and is null
 * until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTODetsocced;

public class GpxDTODetsoccedEsteso extends GpxDTODetsocced {

	private String tipoSociale;
	
	public void setTipoSociale(String tipoSociale) {
		this.tipoSociale = tipoSociale;
	}
	
	public String getTipoSociale() {
		return tipoSociale;
	}
	
}
