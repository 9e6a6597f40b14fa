/*
 * Data holder that adds a posizioneContabile reference and an anagrafica reference to whatever
 * CdtDTOPkBase carries. It has no logic of its own.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

public class TriDTOAnomalieCalcTest extends CdtDTOPkBase {
	
	private CdtDTOPkLite posizioneContabile;
	/**
	 * anagrafica uses the static-id lite type, while posizioneContabile uses CdtDTOPkLite, so the
	 * two references are not interchangeable.
	 */
	private CdtDTOStaticIdLite anagrafica;
	
	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}

	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}
	
	public void setAnagrafica(CdtDTOStaticIdLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	
	public CdtDTOStaticIdLite getAnagrafica() {
		return anagrafica;
	}
}
