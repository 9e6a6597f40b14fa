/*
 * Holds an idPratica, an ApeDTODenstr and an appPrefix, along with a number string, three flags
 * and three Long-keyed maps. The maps match PraDTOCheckPreDeletePratica in name and type.
 * idPratica, denstr and appPrefix match PraDTODenstrGeneraNumPratica. Values can therefore be
 * moved between these objects by plain assignment.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.pratiche.pri.dto.ApeDTODenstr;

import java.util.List;
import java.util.Map;

public class PraDTODenstrChecks {

	private Long idPratica;
	private ApeDTODenstr denstr;
	private String appPrefix;
	private String npraticaEsist;
	/**
	 * nPraticaEsistenteGrd and nPraticaEsistente are independent flags. Their is-accessors keep
	 * the lowercase n after "is", which matters to tools that derive property names from method
	 * names.
	 */
	private boolean nPraticaEsistenteGrd;
	private boolean nPraticaEsistente;
	private boolean denstrCollegata;
	/**
	 * The maps start null and are returned by reference. Readers must check for null, and any
	 * change made through a returned map alters this object.
	 */
	private Map<Long,String> mapDenstr;
	private Map<Long,List<String>> mapDenstrPunt;
	private Map<Long,List<String>> mapDenstrPuntConces;

	public Long getIdPratica() {
		return idPratica;
	}
	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}
	public ApeDTODenstr getDenstr() {
		return denstr;
	}
	public void setDenstr(ApeDTODenstr denstr) {
		this.denstr = denstr;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getNpraticaEsist() {
		return npraticaEsist;
	}
	public void setNpraticaEsist(String npraticaEsist) {
		this.npraticaEsist = npraticaEsist;
	}
	public boolean isnPraticaEsistenteGrd() {
		return nPraticaEsistenteGrd;
	}
	public void setnPraticaEsistenteGrd(boolean nPraticaEsistenteGrd) {
		this.nPraticaEsistenteGrd = nPraticaEsistenteGrd;
	}
	public boolean isnPraticaEsistente() {
		return nPraticaEsistente;
	}
	public void setnPraticaEsistente(boolean nPraticaEsistente) {
		this.nPraticaEsistente = nPraticaEsistente;
	}
	public boolean isDenstrCollegata() {
		return denstrCollegata;
	}
	public void setDenstrCollegata(boolean denstrCollegata) {
		this.denstrCollegata = denstrCollegata;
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
