package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOVoce;

/**
 * The request to duplicate a pay item: the pay item copied and the new one's number and descriptions.
 */
public class GpxDTODaveDuplicaVoxRetribParam {
	private GpxDTOVoce dtoVoce;
	private GpxDTOVoce dtoVoceNew;

	public GpxDTOVoce getDtoVoce() {
		return dtoVoce;
	}

	public void setDtoVoce(GpxDTOVoce dtoVoce) {
		this.dtoVoce = dtoVoce;
	}

	public GpxDTOVoce getDtoVoceNew() {
		return dtoVoceNew;
	}

	public void setDtoVoceNew(GpxDTOVoce dtoVoceNew) {
		this.dtoVoceNew = dtoVoceNew;
	}
}
