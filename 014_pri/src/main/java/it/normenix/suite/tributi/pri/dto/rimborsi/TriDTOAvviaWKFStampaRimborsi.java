/*
 * Wraps a single String, clientConfigClassNameRimborso, with a getter and a setter. It extends
 * nothing but Object, and the field starts null.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

public class TriDTOAvviaWKFStampaRimborsi {
	
	private String clientConfigClassNameRimborso;

	public void setClientConfigClassNameRimborso(String clientConfigClassNameRimborso) {
		this.clientConfigClassNameRimborso = clientConfigClassNameRimborso;
	}
	public String getClientConfigClassNameRimborso() {
		return clientConfigClassNameRimborso;
	}
	
}
