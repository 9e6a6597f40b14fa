/*
 * Holds three independent on/off settings as primitive booleans, each read and written only
 * through its own is/set accessor pair.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

public class PagDTOaccettazioneRateizzazioniInfo {
	
	/**
	 * Primitive booleans default to false, so a new instance reports every setting off, and an
	 * unset value cannot be told from an explicit false.
	 */
	private boolean consenteOneriEsecutivi;
	private boolean interessiIniziali;
	private boolean chiaveAttivaPianoFranceseAccontoPreRateale;
	
	public void setConsenteOneriEsecutivi(boolean consenteOneriEsecutivi) {
		this.consenteOneriEsecutivi = consenteOneriEsecutivi;
	}
	public boolean isConsenteOneriEsecutivi() {
		return consenteOneriEsecutivi;
	}
	
	public void setInteressiIniziali(boolean interessiIniziali) {
		this.interessiIniziali = interessiIniziali;
	}
	public boolean isInteressiIniziali() {
		return interessiIniziali;
	}
	
	public void setChiaveAttivaPianoFranceseAccontoPreRateale(boolean chiaveAttivaPianoFranceseAccontoPreRateale) {
		this.chiaveAttivaPianoFranceseAccontoPreRateale = chiaveAttivaPianoFranceseAccontoPreRateale;
	}
	public boolean isChiaveAttivaPianoFranceseAccontoPreRateale() {
		return chiaveAttivaPianoFranceseAccontoPreRateale;
	}
	 
	 

}
