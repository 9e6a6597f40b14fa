/*
 * Adds a nullable act key to StcDTOStatD4D5Bis, so one JSON body carries both the record and its
 * act id.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5Bis;

public class StcDTOStatD4D5BisWithParams extends StcDTOStatD4D5Bis {
	private Long pkidAtto;
	
	public Long getPkidAtto() {
		return pkidAtto;
	}
	public void setPkidAtto(Long pkidAtto) {
		this.pkidAtto = pkidAtto;
	}
}
