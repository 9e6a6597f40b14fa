package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;

/** What a panel of the personnel file asks for: the node of the file it shows, and the record of the panel (of type T) it works on. */
public class GpxDTOFascliteParams<T> {

	private GpxDTOFascinfotree fascinfotree;
	private T dto;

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
}
