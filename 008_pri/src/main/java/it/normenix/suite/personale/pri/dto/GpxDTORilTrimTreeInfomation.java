package it.normenix.suite.personale.pri.dto;

/** An entry of the quarterly survey's tree: the code of a group of rows and its description. */
public class GpxDTORilTrimTreeInfomation {

	private String codice;
	private String descrizione;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}}
