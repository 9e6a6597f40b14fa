/*
 * Groups a list of Integer anomaly types with one Long pkidSepdizione key as call parameters; the
 * setter keeps the caller's List, so later changes to that list are seen through getTipiAnomalia.
 */
package it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi;

import java.util.List;

public class PagDTOAssociaSpedizioneParams {

	private List<Integer> tipiAnomalia;
	private Long pkidSepdizione;
	
	public void setTipiAnomalia(final List<Integer> tipiAnomalia) {
		this.tipiAnomalia = tipiAnomalia;
	}
	
	public List<Integer> getTipiAnomalia() {
		return tipiAnomalia;
	}
	
	public void setPkidSepdizione(final Long pkidSepdizione) {
		this.pkidSepdizione = pkidSepdizione;
	}
	
	public Long getPkidSepdizione() {
		return pkidSepdizione;
	}
	
}
