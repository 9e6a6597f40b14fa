/*
 * Holds one row as plain fields with getters and setters and no logic beyond CdtDTOLogBase. A row
 * has two dates, three String descriptions, three Long ids, seven Integer counts, a dipendente id
 * with nominativo, and a codTipoRL string. The comparator enum in this package sorts
 * GpxDACWrapperBpdotfabp objects through getters with these same names.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/**
 * Every field starts null. Each setter stores exactly what it receives, so null, negative and zero
 * counts all pass through unchanged.
 */
public class GpxDTOWrapperBpdotfabp extends CdtDTOLogBase {
    /**
     * No check keeps dtaFinedot on or after dtaIniziodot. The getters return the stored Date
     * objects themselves, so mutating a returned date alters this row.
     */
    private Date dtaIniziodot;
    private Date dtaFinedot;
    private String desPadre;
    private String desVallstin;
    private String desLivelloPadre;
    private Long idPadre;
    private Long idMetavalin;
    private Long idLivelloPadre;
    /**
     * The seven counts are stored independently. Nothing here computes numVacanti or any total
     * from the others, so they agree only if the code that fills them makes them agree.
     */
    private Integer numPrevisti;
    private Integer numCoperti;
    private Integer numVacanti;
    private Integer numSovrannumero;
    private Integer numAll;
    private Integer numRuolo;
    private Integer numTD;
    /**
     * May be null. Unboxing a null id or count into a primitive throws NullPointerException, and
     * boxed Longs should be compared with equals, not ==.
     */
    private Long idDipendente;
    private String nominativo;
    private String codTipoRL;

    public GpxDTOWrapperBpdotfabp() {
    }

    public Date getDtaIniziodot() {
        return this.dtaIniziodot;
    }

    public void setDtaIniziodot(Date dtaIniziodot) {
        this.dtaIniziodot = dtaIniziodot;
    }

    public Date getDtaFinedot() {
        return this.dtaFinedot;
    }

    public void setDtaFinedot(Date dtaFinedot) {
        this.dtaFinedot = dtaFinedot;
    }

    public String getDesPadre() {
        return this.desPadre;
    }

    public void setDesPadre(String desPadre) {
        this.desPadre = desPadre;
    }

    public String getDesVallstin() {
        return this.desVallstin;
    }

    public void setDesVallstin(String desVallstin) {
        this.desVallstin = desVallstin;
    }

    public String getDesLivelloPadre() {
        return this.desLivelloPadre;
    }

    public void setDesLivelloPadre(String desLivelloPadre) {
        this.desLivelloPadre = desLivelloPadre;
    }

    public Long getIdPadre() {
        return this.idPadre;
    }

    public void setIdPadre(Long idPadre) {
        this.idPadre = idPadre;
    }

    public Long getIdMetavalin() {
        return this.idMetavalin;
    }

    public void setIdMetavalin(Long idMetavalin) {
        this.idMetavalin = idMetavalin;
    }

    public Long getIdLivelloPadre() {
        return this.idLivelloPadre;
    }

    public void setIdLivelloPadre(Long idLivelloPadre) {
        this.idLivelloPadre = idLivelloPadre;
    }

    public Integer getNumPrevisti() {
        return this.numPrevisti;
    }

    public void setNumPrevisti(Integer numPrevisti) {
        this.numPrevisti = numPrevisti;
    }

    public Integer getNumCoperti() {
        return this.numCoperti;
    }

    public void setNumCoperti(Integer numCoperti) {
        this.numCoperti = numCoperti;
    }

    public Integer getNumVacanti() {
        return this.numVacanti;
    }

    public void setNumVacanti(Integer numVacanti) {
        this.numVacanti = numVacanti;
    }

    public Integer getNumSovrannumero() {
        return this.numSovrannumero;
    }

    public void setNumSovrannumero(Integer numSovrannumero) {
        this.numSovrannumero = numSovrannumero;
    }

    public Integer getNumAll() {
        return this.numAll;
    }

    public void setNumAll(Integer numAll) {
        this.numAll = numAll;
    }

    public Integer getNumRuolo() {
        return this.numRuolo;
    }

    public void setNumRuolo(Integer numRuolo) {
        this.numRuolo = numRuolo;
    }

    public Integer getNumTD() {
        return this.numTD;
    }

    public void setNumTD(Integer numTD) {
        this.numTD = numTD;
    }

    public Long getIdDipendente() {
        return this.idDipendente;
    }

    public void setIdDipendente(Long idDipendente) {
        this.idDipendente = idDipendente;
    }

    public String getNominativo() {
        return this.nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCodTipoRL() {
        return this.codTipoRL;
    }

    public void setCodTipoRL(String codTipoRL) {
        this.codTipoRL = codTipoRL;
    }
}
