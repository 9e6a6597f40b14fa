/*
 * Holds the two nullable Long identifiers that the scheda endpoints receive as a JSON body and
 * pass on to the connector.
 */
package it.normenix.suite.statocivile.pri.rest.scheda;

public class StcSchedaAttoParams {
	private Long pkidAtto;
	private Long pkidAnagrafeUnica;
	
	public Long getPkidAtto() {
		return pkidAtto;
	}
	public void setPkidAtto(Long pkidAtto) {
		this.pkidAtto = pkidAtto;
	}
	public Long getPkidAnagrafeUnica() {
		return pkidAnagrafeUnica;
	}
	public void setPkidAnagrafeUnica(Long pkidAnagrafeUnica) {
		this.pkidAnagrafeUnica = pkidAnagrafeUnica;
	}
}
