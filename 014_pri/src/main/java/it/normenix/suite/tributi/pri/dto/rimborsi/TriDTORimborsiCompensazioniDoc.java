/*
 * Links one TriDTORimborsiDocDaPagare to a Date and a Double importo. It is the element type of
 * listCompensazioniDoc in TriDTORimborsiAccettazione, and its fields start null.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import java.util.Date;

public class TriDTORimborsiCompensazioniDoc {

	private TriDTORimborsiDocDaPagare doc;
	private Date data;
	private Double importo;
	
	public TriDTORimborsiCompensazioniDoc() {
	}

	public void setDoc(TriDTORimborsiDocDaPagare doc) {
		this.doc = doc;
	}
	public TriDTORimborsiDocDaPagare getDoc() {
		return doc;
	}

	public void setData(Date data) {
		this.data = data;
	}
	public Date getData() {
		return data;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}
	
	
}
