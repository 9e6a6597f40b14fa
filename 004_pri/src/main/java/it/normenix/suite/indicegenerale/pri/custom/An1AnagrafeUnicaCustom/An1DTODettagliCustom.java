/*
 * Holds, as plain get/set properties with no checks, the extra details of a subject that the
 * custom registry page shows, on top of the historic base fields it inherits from
 * CdtDTOHistoricBase.
 */
package it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;

import java.util.Date;

/** The details of a subject that the custom registry page shows: VAT number, the codes of its identity abroad, death and taxpayer code. */
public class An1DTODettagliCustom extends CdtDTOHistoricBase {

    private String partitaIva;
    /**
     * idCodice and idPaese are kept as free strings and checked neither against each other nor
     * against partitaIva.
     */
    private String idCodice;
    private String idPaese;
    /**
     * Null when no date of death is set; the setter stores whatever Date it is given.
     */
    private Date dataDecesso;
    /**
     * A Long, not a String like the other codes, so it carries no leading zeros and is null when
     * absent.
     */
    private Long codContribuente;

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    public String getIdCodice() {
        return idCodice;
    }

    public void setIdCodice(String idCodice) {
        this.idCodice = idCodice;
    }

    public String getIdPaese() {
        return idPaese;
    }

    public void setIdPaese(String idPaese) {
        this.idPaese = idPaese;
    }

    public Date getDataDecesso() {
        return dataDecesso;
    }

    public void setDataDecesso(Date dataDecesso) {
        this.dataDecesso = dataDecesso;
    }

    public Long getCodContribuente() {
        return codContribuente;
    }

    public void setCodContribuente(Long codContribuente) {
        this.codContribuente = codContribuente;
    }
}
