/*
 * Adds a nullable act key to StcDTOStatD4D5, so one JSON body carries both the record fields and
 * the act id.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5;

public class StcDTOStatD4D5WithParams extends StcDTOStatD4D5{
	private Long pkidAtto;

	public Long getPkidAtto() {
		return pkidAtto;
	}

	public void setPkidAtto(Long pkidAtto) {
		this.pkidAtto = pkidAtto;
	}
}
