/*
 * Carries one log entry tied to an atto reference: a numeric cod, two descriptions, a message id,
 * a reference date and a tipo string. Each accessor just stores or returns its field.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class StcDTOLog extends CdtDTOLogBase{
	
	private CdtDTOPkLite atto;
	/**
	 * Unlike StcDTOAttiStringhe and StcDTOAttiTribunali, this class holds cod as a Long, not a
	 * String.
	 */
	private Long cod;
	private String desAtto;
	private String des;
	private Long idMessaggio;
	/**
	 * The Date instance is stored and returned as is, so changing it through the getter also
	 * changes this object.
	 */
	private Date dataRif;
	private String tipo;
	
	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public CdtDTOPkLite getAtto() {
		return atto;
	}

	public void setAtto(CdtDTOPkLite atto) {
		this.atto = atto;
	}

	public Long getCod() {
		return cod;
	}

	public void setCod(Long cod) {
		this.cod = cod;
	}

	public String getDesAtto() {
		return desAtto;
	}

	public void setDesAtto(String desAtto) {
		this.desAtto = desAtto;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public Long getIdMessaggio() {
		return idMessaggio;
	}

	public void setIdMessaggio(Long idMessaggio) {
		this.idMessaggio = idMessaggio;
	}

	public Date getDataRif() {
		return dataRif;
	}

	public void setDataRif(Date dataRif) {
		this.dataRif = dataRif;
	}

}
