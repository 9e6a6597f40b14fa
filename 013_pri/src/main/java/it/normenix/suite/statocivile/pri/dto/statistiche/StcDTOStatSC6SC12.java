/*
 * Holds one statistics record as a bean whose setters store values without checks. Boxed fields
 * start null, while statusForExport is a primitive int and starts at 0.
 */
package it.normenix.suite.statocivile.pri.dto.statistiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import java.util.Date;

/** The statistics' card of a separation or divorce agreement: the act (number, part, series), the spouses, the dates, the month and year it is reported in, its export. */
public class StcDTOStatSC6SC12 extends CdtDTOLogBase {

    /**
     * The card and agreement kinds are Integer codes whose values are not fixed here.
     */
    private Integer tipoScheda;
    private Integer tipoAccordo;
    /**
     * No setter checks the range, so a month of 0 or 13 is stored as given.
     */
    private Integer meseRif;
    private Integer annoRif;
    /**
     * Under these names, two values are Long and one is a String.
     */
    private Long natto;
    private Long patto;
    private String satto;
    /**
     * The getters return these same mutable Date instances.
     */
    private Date dataReg;
    private Date dataStip;
    /**
     * The surname and first name of each spouse are kept as separate strings.
     */
    private String cognomeMarito;
    private String nomeMarito;
    private String cognomeMoglie;
    private String nomeMoglie;
    /**
     * The export date and id stay null until they are set.
     */
    private Date dataExport;
    private Long idExport;
    /**
     * A primitive int, so it cannot be null and reads 0 when never set. Readers cannot tell an
     * unset value from an explicit 0.
     */
    private int statusForExport;

    public Integer getTipoScheda() {
        return tipoScheda;
    }

    public void setTipoScheda(Integer tipoScheda) {
        this.tipoScheda = tipoScheda;
    }

    public Integer getTipoAccordo() {
        return tipoAccordo;
    }

    public void setTipoAccordo(Integer tipoAccordo) {
        this.tipoAccordo = tipoAccordo;
    }

    public Integer getMeseRif() {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif) {
        this.meseRif = meseRif;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public Long getNatto() {
        return natto;
    }

    public void setNatto(Long natto) {
        this.natto = natto;
    }

    public Long getPatto() {
        return patto;
    }

    public void setPatto(Long patto) {
        this.patto = patto;
    }

    public String getSatto() {
        return satto;
    }

    public void setSatto(String satto) {
        this.satto = satto;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public Date getDataStip() {
        return dataStip;
    }

    public void setDataStip(Date dataStip) {
        this.dataStip = dataStip;
    }

    public String getCognomeMarito() {
        return cognomeMarito;
    }

    public void setCognomeMarito(String cognomeMarito) {
        this.cognomeMarito = cognomeMarito;
    }

    public String getNomeMarito() {
        return nomeMarito;
    }

    public void setNomeMarito(String nomeMarito) {
        this.nomeMarito = nomeMarito;
    }

    public String getCognomeMoglie() {
        return cognomeMoglie;
    }

    public void setCognomeMoglie(String cognomeMoglie) {
        this.cognomeMoglie = cognomeMoglie;
    }

    public String getNomeMoglie() {
        return nomeMoglie;
    }

    public void setNomeMoglie(String nomeMoglie) {
        this.nomeMoglie = nomeMoglie;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }

    public Long getIdExport() {
        return idExport;
    }

    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    /**
     * Returns the int directly, so reading it cannot throw the NullPointerException that unboxing
     * a null field would.
     */
    public int getStatusForExport() {
        return statusForExport;
    }

    public void setStatusForExport(int statusForExport) {
        this.statusForExport = statusForExport;
    }
}
