/*
 * Adds two string arrays to the minimal postalizzazione context: the chosen rates and the links,
 * both in string form. The two arrays are independent. Nothing checks that their lengths match.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneConLinkERateScelte extends PagDTOPostalizzazioneMinimal {

	private String[] rateScelteStr;
	private String[] linksStr;

	// -----------------------------------------------------------------------------
	
	public void setRateScelteStr(String[] rateScelteStr) {
		this.rateScelteStr = rateScelteStr;
	}

	public String[] getRateScelteStr() {
		return this.rateScelteStr;
	}

	// -----------------------------------------------------------------------------
	
	public void setLinksStr(String[] linksStr) {
		this.linksStr = linksStr;
	}

	public String[] getLinksStr() {
		return this.linksStr;
	}

	// -----------------------------------------------------------------------------
	
}
