/*
 * Pairs a tipo string with a list of descriptions. The one-argument constructor starts an empty
 * ArrayList, while the two-argument one keeps the caller's list as given. addDescrizione appends
 * to whichever list is held.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import java.util.ArrayList;
import java.util.List;

public class PraDTOInfoPagamento {
	private String tipo;
	private List<String> descrizioneList;

	public PraDTOInfoPagamento(String tipo) {
		this.tipo = tipo;
		this.descrizioneList = new ArrayList<String>();
	}

	public PraDTOInfoPagamento(String tipo, List<String> descrizioneList) {
		this.tipo = tipo;
		this.descrizioneList = descrizioneList;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public List<String> getDescrizioneList() {
		return descrizioneList;
	}

	public void setDescrizioneList(List<String> descrizioneList) {
		this.descrizioneList = descrizioneList;
	}

	/**
	 * Creates the list when it is null, for example after setDescrizioneList(null) or after the
	 * two-argument constructor was given null, so adding never fails on a missing list.
	 */
	public void addDescrizione(String descrizione) {
		if (descrizioneList == null) {
			descrizioneList = new ArrayList<String>();
		}
		descrizioneList.add(descrizione);
	}
}
