/*
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class structure. Adding or removing a field changes that id, and previously serialized instances
 * then fail to deserialize. filled() reports whether four of the five parameters are present.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.io.Serializable;
import java.util.Date;

public class GpxDTOVerificaTettiParams implements Serializable {
	private Long idRaplav;
	private Date dtaInizioper;
	private Date dtaFineper;
	private Long idGiust;
	private Long idFam;
	
	public Long getIdRaplav() {
		return this.idRaplav;
	}

	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}
	
	public Date getDtaInizioper() {
		return this.dtaInizioper;
	}

	public void setDtaInizioper(Date dtaInizioper) {
		this.dtaInizioper = dtaInizioper;
	}
	
	public Date getDtaFineper() {
		return this.dtaFineper;
	}

	public void setDtaFineper(Date dtaFineper) {
		this.dtaFineper = dtaFineper;
	}
	
	public Long getIdGiust() {
		return this.idGiust;
	}

	public void setIdGiust(Long idGiust) {
		this.idGiust = idGiust;
	}
	
	public Long getIdFam() {
		return this.idFam;
	}

	public void setIdFam(Long idFam) {
		this.idFam = idFam;
	}
	
	/**
	 * Returns true only when idGiust, idRaplav and both dates are non-null; idFam is not checked.
	 * For example, with all four set and idFam null the result is true, but with dtaFineper null
	 * it is false. The order of the two dates is not compared.
	 */
	public boolean filled() {
		return this.idGiust!=null && this.idRaplav!=null
				&& this.dtaInizioper!=null && this.dtaFineper!=null;
	}
	
	
}
