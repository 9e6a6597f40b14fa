package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;

/** What a panel of the personnel file asks for: the node of the file it shows. */
public class GpxDTOFascliteParams {

	private GpxDTOFascinfotree fascinfotree;

	public GpxDTOFascinfotree getFascinfotree() {
		return fascinfotree;
	}

	public void setFascinfotree(GpxDTOFascinfotree fascinfotree) {
		this.fascinfotree = fascinfotree;
	}
}
