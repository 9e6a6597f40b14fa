/*
 * Groups an ApeDTOTabrat and an ApeDTOTabratAgg so that both travel as one object; no link between
 * the two is checked.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.pratiche.pri.dto.ApeDTOTabrat;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;

public class PraDTOConfigurazioneRate {

	private ApeDTOTabrat tabrat;
	private ApeDTOTabratAgg tabratAggAi;

	public ApeDTOTabrat getTabrat() {
		return tabrat;
	}
	public void setTabrat(ApeDTOTabrat tabrat) {
		this.tabrat = tabrat;
	}
	public ApeDTOTabratAgg getTabratAggAi() {
		return tabratAggAi;
	}
	public void setTabratAggAi(ApeDTOTabratAgg tabratAggAi) {
		this.tabratAggAi = tabratAggAi;
	}

}
