/*
 * Holds one instalment of an annual payment option: its number, percentage, due date, latest due
 * date, type codes and days to the due date. The parent option is linked in two ways, by the
 * numeric id idParAnnOpzionePag and by a CdtDTOPkLite reference, and the two links are set
 * separately. Logging fields come from CdtDTOLogBase. No setter checks or converts its value, so
 * every field can be null.
 */
package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class CopDTOParAnnOpzPagRate extends CdtDTOLogBase {

    /**
     * Every field starts null and is stored exactly as given, so percRata has no range check and
     * dates are not ordered against maxDataScad.
     */
    private Integer numRata;
    private Double percRata;
    private Date dataScadenza;
    private Date maxDataScad;
    private Integer tipoRata;
    private Integer tipoScadenza;
    private Integer giorniScadRata;

    /**
     * Returns only the numeric id; setting parAnnOpzionePag does not fill it in, and setting this
     * id does not change the reference.
     */
    public Long getIdParAnnOpzionePag() {
        return idParAnnOpzionePag;
    }

    public void setIdParAnnOpzionePag(Long idParAnnOpzionePag) {
        this.idParAnnOpzionePag = idParAnnOpzionePag;
    }

    public CdtDTOPkLite getParAnnOpzionePag() {
        return parAnnOpzionePag;
    }

    public void setParAnnOpzionePag(CdtDTOPkLite parAnnOpzionePag) {
        this.parAnnOpzionePag = parAnnOpzionePag;
    }

    /**
     * These fields are declared after their accessors; their position in the class does not change
     * how they behave.
     */
    private Long idParAnnOpzionePag;
    private CdtDTOPkLite parAnnOpzionePag;

    public void setNumRata(Integer numRata) {
        this.numRata = numRata;
    }

    public Integer getNumRata() {
        return numRata;
    }

    public void setPercRata(Double percRata) {
        this.percRata = percRata;
    }

    public Double getPercRata() {
        return percRata;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setMaxDataScad(Date maxDataScad) {
        this.maxDataScad = maxDataScad;
    }

    public Date getMaxDataScad() {
        return maxDataScad;
    }

    public void setTipoRata(Integer tipoRata) {
        this.tipoRata = tipoRata;
    }

    public Integer getTipoRata() {
        return tipoRata;
    }

    public void setTipoScadenza(Integer tipoScadenza) {
        this.tipoScadenza = tipoScadenza;
    }

    public Integer getTipoScadenza() {
        return tipoScadenza;
    }

    public void setGiorniScadRata(Integer giorniScadRata) {
        this.giorniScadRata = giorniScadRata;
    }

    public Integer getGiorniScadRata() {
        return giorniScadRata;
    }
}
