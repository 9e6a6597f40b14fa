/*
 * Adds a nullable act key to StcDTOStatD3U; StcStatD3URest.fillStatD3U receives it as JSON and
 * forwards it.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3U;

public class StcStatD3UParams extends StcDTOStatD3U{
	private Long pkidAtto;

	public Long getPkidAtto() {
		return pkidAtto;
	}

	public void setPkidAtto(Long pkidAtto) {
		this.pkidAtto = pkidAtto;
	}
}
