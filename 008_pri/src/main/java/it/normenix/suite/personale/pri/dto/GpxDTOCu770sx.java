package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.personale.pri.dto.custom.GpxDTO770SX;

/** A row of the SX part (credits and compensations) of a 770 return of the years before 2017: its section and row code and the row's values. */
public class GpxDTOCu770sx extends GpxDTO770SX {

	private String codSezione;
	private String codRigo;

	public String getCodSezione() {
		return codSezione;
	}

	public void setCodSezione(String codSezione) {
		this.codSezione = codSezione;
	}

	public String getCodRigo() {
		return codRigo;
	}

	public void setCodRigo(String codRigo) {
		this.codRigo = codRigo;
	}
}
