/*
 * Holds two Boolean switches and a Map from String keys to TriDTORimborsiTributo, each with plain
 * accessors.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import java.util.Map;

public class TriDTORimborsiConfig {
	
	/**
	 * The switches are Boolean objects, so null is a third state besides true and false.
	 */
	private Boolean showCausaMinorImpostaDovuta;
	private Boolean showCausaProvvedimentoARimborso;
	/**
	 * The map is kept by reference and may be null. A caller reading it with get must handle both
	 * a null map and a missing key, which also returns null.
	 */
	private Map<String, TriDTORimborsiTributo> mapTributiAbilitatiPerRimborsi;
	
	public TriDTORimborsiConfig() {
		
	}

	public void setShowCausaMinorImpostaDovuta(Boolean showCausaMinorImpostaDovuta) {
		this.showCausaMinorImpostaDovuta = showCausaMinorImpostaDovuta;
	}
	public Boolean getShowCausaMinorImpostaDovuta() {
		return showCausaMinorImpostaDovuta;
	}

	public void setShowCausaProvvedimentoARimborso(Boolean showCausaProvvedimentoARimborso) {
		this.showCausaProvvedimentoARimborso = showCausaProvvedimentoARimborso;
	}
	public Boolean getShowCausaProvvedimentoARimborso() {
		return showCausaProvvedimentoARimborso;
	}

	public void setMapTributiAbilitatiPerRimborsi(Map<String, TriDTORimborsiTributo> mapTributiAbilitatiPerRimborsi) {
		this.mapTributiAbilitatiPerRimborsi = mapTributiAbilitatiPerRimborsi;
	}
	public Map<String, TriDTORimborsiTributo> getMapTributiAbilitatiPerRimborsi() {
		return mapTributiAbilitatiPerRimborsi;
	}

}
