/*
 * Extends GpxDTOPaginazione rather than CdtDTOLogBase and carries a GpxDTORaplavbp, a state code,
 * two Date values, two Integer codes, a CdtDTOPkLite, a Long id, a name string, a list of Long
 * ids, and codDelete and forceDelete. Accessors only read and write the fields directly, and
 * everything starts null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;
import java.util.List;

public class GpxDTOLstcedbp extends GpxDTOPaginazione {

	private GpxDTORaplavbp raplav;

	private String codStatoelab;

	private Date dtaInizioelab;

	private Date dtaFineelab;

	private Integer codRichsrv;

	private Integer codRichistanza;

	private CdtDTOPkLite contratto;

	/**
	 * A plain Long id, held alongside the CdtDTOPkLite contratto reference; unboxing it when null
	 * throws NullPointerException.
	 */
	private Long idEnte;
	
	private String nominativo;
	
	/**
	 * The list is returned and stored by reference with no copy, and it is null until set, so
	 * iterating it needs a null check.
	 */
	private List<Long>pkidLstcedbpList;
	
	private Integer codDelete;
	
	/**
	 * Boolean wrapper with no default, so null, true and false are distinct;
	 * Boolean.TRUE.equals(getForceDelete()) treats null as false.
	 */
	private Boolean forceDelete;

	public GpxDTORaplavbp getRaplav() {
		return raplav;
	}

	public void setRaplav(GpxDTORaplavbp raplav) {
		this.raplav = raplav;
	}

	public String getCodStatoelab() {
		return codStatoelab;
	}

	public void setCodStatoelab(String codStatoelab) {
		this.codStatoelab = codStatoelab;
	}

	public Date getDtaInizioelab() {
		return dtaInizioelab;
	}

	public void setDtaInizioelab(Date dtaInizioelab) {
		this.dtaInizioelab = dtaInizioelab;
	}

	public Date getDtaFineelab() {
		return dtaFineelab;
	}

	public void setDtaFineelab(Date dtaFineelab) {
		this.dtaFineelab = dtaFineelab;
	}

	public Integer getCodRichsrv() {
		return codRichsrv;
	}

	public void setCodRichsrv(Integer codRichsrv) {
		this.codRichsrv = codRichsrv;
	}

	public Integer getCodRichistanza() {
		return codRichistanza;
	}

	public void setCodRichistanza(Integer codRichistanza) {
		this.codRichistanza = codRichistanza;
	}

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public List<Long> getPkidLstcedbpList() {
		return pkidLstcedbpList;
	}

	public void setPkidLstcedbpList(List<Long> pkidLstcedbpList) {
		this.pkidLstcedbpList = pkidLstcedbpList;
	}

	public Integer getCodDelete() {
		return codDelete;
	}

	public void setCodDelete(Integer codDelete) {
		this.codDelete = codDelete;
	}

	public Boolean getForceDelete() {
		return forceDelete;
	}

	public void setForceDelete(Boolean forceDelete) {
		this.forceDelete = forceDelete;
	}

}
