/*
 * Holds two string lists and three Long-keyed maps. The maps have the same names and types as
 * those in PraDTODenstrChecks, so values can be copied between the two classes by plain
 * assignment.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import java.util.List;
import java.util.Map;

public class PraDTOCheckPreDeletePratica {

	/**
	 * Every field starts null. Getters return the stored reference, so a change made through a
	 * returned list or map also changes this object.
	 */
	private List<String> listaCode;
	private List<String> listaDoc;
	private Map<Long,String> mapDenstr;
	private Map<Long,List<String>> mapDenstrPunt;
	private Map<Long,List<String>> mapDenstrPuntConces;

	public List<String> getListaCode() {
		return listaCode;
	}

	public void setListaCode(List<String> listaCode) {
		this.listaCode = listaCode;
	}

	public List<String> getListaDoc() {
		return listaDoc;
	}

	public void setListaDoc(List<String> listaDoc) {
		this.listaDoc = listaDoc;
	}
	public Map<Long, String> getMapDenstr() {
		return mapDenstr;
	}

	public void setMapDenstr(Map<Long, String> mapDenstr) {
		this.mapDenstr = mapDenstr;
	}

	public Map<Long, List<String>> getMapDenstrPunt() {
		return mapDenstrPunt;
	}

	public void setMapDenstrPunt(Map<Long, List<String>> mapDenstrPunt) {
		this.mapDenstrPunt = mapDenstrPunt;
	}

	public Map<Long, List<String>> getMapDenstrPuntConces() {
		return mapDenstrPuntConces;
	}

	public void setMapDenstrPuntConces(Map<Long, List<String>> mapDenstrPuntConces) {
		this.mapDenstrPuntConces = mapDenstrPuntConces;
	}



}
