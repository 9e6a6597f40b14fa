/*
 * Holds one row made of a flag, a code and a description. The setters accept Object and cast it,
 * so null passes through, but a value of any other type throws ClassCastException at the call.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOArchiviBP {

	private Boolean flg;
	private String codice;
	private String descrizione;
	
	public Boolean getFlg() {
		return flg;
	}
	public void setFlg(Object flg) {
		this.flg = (Boolean)flg;
	}
	public String getCodice() {
		return codice;
	}
	public void setCodice(Object codice) {
		this.codice = (String) codice;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(Object descrizione) {
		this.descrizione = (String) descrizione;
	}
	
}
