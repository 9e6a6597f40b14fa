/*
 * Extends StcDTOStatD3 with a nullable act key and register number; StcStatD3Rest.fillStatD3 takes
 * it as its JSON input and forwards it to the connector.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3;

public class StcDTOStatD3WithParams extends StcDTOStatD3{
	private Long pkidAtto;
	private Integer registro;

	public Integer getRegistro() {
		return registro;
	}

	public void setRegistro(Integer registro) {
		this.registro = registro;
	}

	public Long getPkidAtto() {
		return pkidAtto;
	}

	public void setPkidAtto(Long pkidAtto) {
		this.pkidAtto = pkidAtto;
	}
}
