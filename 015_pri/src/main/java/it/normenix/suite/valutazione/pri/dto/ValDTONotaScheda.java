/*
 * Holds one note attached to an evaluated scheda: it embeds the whole ValDTOValutazioneScheda,
 * refers to the note type by CdtDTOPkLite, and carries three description strings plus an ordering
 * number.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ValDTONotaScheda extends CdtDTOLogBase {

	private ValDTOValutazioneScheda valutazioneScheda;
	private CdtDTOPkLite tipoNotaScheda;
	private String des;
	private String desLn1;
	private String desLn2;
	/**
	 * An Integer, so null until set; nothing in this class compares or assigns it, so any sorting
	 * of a scheda's notes by this value happens in callers.
	 */
	private Integer qtaOrdine;

	public void setValutazioneScheda(ValDTOValutazioneScheda entity) {
		this.valutazioneScheda = entity;
	}

	public ValDTOValutazioneScheda getValutazioneScheda() {
		return valutazioneScheda;
	}


	public void setTipoNotaScheda(CdtDTOPkLite entity) {
		this.tipoNotaScheda = entity;
	}

	public CdtDTOPkLite getTipoNotaScheda() {
		return tipoNotaScheda;
	}


	public void setDes(String data) {
		this.des = data;
	}

	public String getDes() {
		return des;
	}


	public void setDesLn1(String data) {
		this.desLn1 = data;
	}

	public String getDesLn1() {
		return desLn1;
	}


	public void setDesLn2(String data) {
		this.desLn2 = data;
	}

	public String getDesLn2() {
		return desLn2;
	}

	
	public void setQtaOrdine(Integer data) {
		this.qtaOrdine = data;
	}
	
	public Integer getQtaOrdine() {
		return qtaOrdine;
	}
}
