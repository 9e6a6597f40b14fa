/*
 * Pairs an SC6/SC12 statistics record with a nullable act key in one object that binds from JSON.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatSC6SC12;

public class StcDTOStatSC6SC12WithParams extends StcDTOStatSC6SC12 {

	private Long pkidAtto;

	public Long getPkidAtto() {
		return pkidAtto;
	}
	public void setPkidAtto(Long pkidAtto) {
		this.pkidAtto = pkidAtto;
	}

}
