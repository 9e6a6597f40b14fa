package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;

/** What a panel of the personnel file asks for: the node of the file it shows, the record of the panel (of type T) it works on, and the type of curriculum entry it shows. */
public class GpxDTOFascliteParams<T> {

	private GpxDTOFascinfotree fascinfotree;
	private T dto;
	private GpxDTOTpmeta tpmeta;

	public GpxDTOFascinfotree getFascinfotree() {
		return fascinfotree;
	}

	public void setFascinfotree(GpxDTOFascinfotree fascinfotree) {
		this.fascinfotree = fascinfotree;
	}

	public T getDto() {
		return dto;
	}

	public void setDto(T dto) {
		this.dto = dto;
	}

	public GpxDTOTpmeta getTpmeta() {
		return tpmeta;
	}

	public void setTpmeta(GpxDTOTpmeta tpmeta) {
		this.tpmeta = tpmeta;
	}
}
