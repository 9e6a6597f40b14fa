/*
 * Keeps four strings and one Integer (qtaRiga) in a bean extending CdtDTOLogBase, each read and
 * written directly by its accessor through this.field with no checks; all start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOLog extends CdtDTOLogBase {
	
	private String desTabella;

	private String desKey;

	private String desLog;

	private Integer qtaRiga;

	private String codOperazione;

	public void setDesTabella(String desTabella){
		this.desTabella = desTabella;
	}

	public String getDesTabella(){
		return this.desTabella;
	}

	public void setDesKey(String desKey){
		this.desKey = desKey;
	}

	public String getDesKey(){
		return this.desKey;
	}

	public void setDesLog(String desLog){
		this.desLog = desLog;
	}

	public String getDesLog(){
		return this.desLog;
	}

	/**
	 * qtaRiga is a boxed Integer and may be null, so callers must check it before unboxing.
	 */
	public void setQtaRiga(Integer qtaRiga){
		this.qtaRiga = qtaRiga;
	}

	public Integer getQtaRiga(){
		return this.qtaRiga;
	}

	public void setCodOperazione(String codOperazione){
		this.codOperazione = codOperazione;
	}

	public String getCodOperazione(){
		return this.codOperazione;
	}

}
