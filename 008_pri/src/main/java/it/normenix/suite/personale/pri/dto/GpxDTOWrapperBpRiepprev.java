/*
 * Holds one row of data as plain mutable properties: two dates, descriptions, ids, several counts,
 * an employee id, a name and a type code. It extends CdtDTOLogBase and adds no behaviour of its
 * own. No setter validates, converts or cross-checks its argument, and each getter returns its
 * field as stored.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOWrapperBpRiepprev extends CdtDTOLogBase {

    /**
     * The setters keep the Date reference the caller passes, so a later change to that Date object
     * shows through this row.
     */
    private Date dtaIniziodot;
    private Date dtaFinedot;
    private String desPadre;
    private String desVallstin;
    private String desLivelloPadre;
    /**
     * Ids are boxed Long, so null stands for not set rather than zero.
     */
    private Long idPadre;
    private Long idMetavalin;
    private Long idLivelloPadre;
    /**
     * The counts are independent boxed Integers that can be null. No code here computes any of
     * them from the others or checks that they agree.
     */
    private Integer numPrevisti;
    private Integer numCoperti;
    private Integer numVacanti;
    private Integer numSovrannumero;
    private Integer numAll;
    private Integer numRuolo;
    private Integer numTD;
    private Long idDipendente;
    private String nominativo;
    private String codTipoRL;
    
    
    /**
     * Leaves every field null; callers fill the row through the setters.
     */
    public GpxDTOWrapperBpRiepprev() {}

	public Date getDtaIniziodot() {
		return dtaIniziodot;
	}

	public void setDtaIniziodot(Date dtaIniziodot) {
		this.dtaIniziodot = dtaIniziodot;
	}

	public Date getDtaFinedot() {
		return dtaFinedot;
	}

	/**
	 * Nothing here checks that the end date is on or after the start date.
	 */
	public void setDtaFinedot(Date dtaFinedot) {
		this.dtaFinedot = dtaFinedot;
	}

	public String getDesPadre() {
		return desPadre;
	}


	public void setDesPadre(String desPadre) {
		this.desPadre = desPadre;
	}


	public String getDesVallstin() {
		return desVallstin;
	}


	public void setDesVallstin(String desVallstin) {
		this.desVallstin = desVallstin;
	}


	public String getDesLivelloPadre() {
		return desLivelloPadre;
	}


	public void setDesLivelloPadre(String desLivelloPadre) {
		this.desLivelloPadre = desLivelloPadre;
	}


	public Long getIdPadre() {
		return idPadre;
	}


	public void setIdPadre(Long idPadre) {
		this.idPadre = idPadre;
	}


	public Long getIdMetavalin() {
		return idMetavalin;
	}


	public void setIdMetavalin(Long idMetavalin) {
		this.idMetavalin = idMetavalin;
	}


	public Long getIdLivelloPadre() {
		return idLivelloPadre;
	}


	public void setIdLivelloPadre(Long idLivelloPadre) {
		this.idLivelloPadre = idLivelloPadre;
	}


	public Integer getNumPrevisti() {
		return numPrevisti;
	}


	public void setNumPrevisti(Integer numPrevisti) {
		this.numPrevisti = numPrevisti;
	}


	public Integer getNumCoperti() {
		return numCoperti;
	}


	public void setNumCoperti(Integer numCoperti) {
		this.numCoperti = numCoperti;
	}


	public Integer getNumVacanti() {
		return numVacanti;
	}


	public void setNumVacanti(Integer numVacanti) {
		this.numVacanti = numVacanti;
	}


	public Integer getNumSovrannumero() {
		return numSovrannumero;
	}


	public void setNumSovrannumero(Integer numSovrannumero) {
		this.numSovrannumero = numSovrannumero;
	}


	public Integer getNumAll() {
		return numAll;
	}


	public void setNumAll(Integer numAll) {
		this.numAll = numAll;
	}


	public Integer getNumRuolo() {
		return numRuolo;
	}


	public void setNumRuolo(Integer numRuolo) {
		this.numRuolo = numRuolo;
	}


	public Integer getNumTD() {
		return numTD;
	}


	public void setNumTD(Integer numTD) {
		this.numTD = numTD;
	}


	public Long getIdDipendente() {
		return idDipendente;
	}


	public void setIdDipendente(Long idDipendente) {
		this.idDipendente = idDipendente;
	}


	public String getNominativo() {
		return nominativo;
	}


	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}


	public String getCodTipoRL() {
		return codTipoRL;
	}


	/**
	 * The code is stored exactly as given, with no trimming or change of case.
	 */
	public void setCodTipoRL(String codTipoRL) {
		this.codTipoRL = codTipoRL;
	}

	
	
}
