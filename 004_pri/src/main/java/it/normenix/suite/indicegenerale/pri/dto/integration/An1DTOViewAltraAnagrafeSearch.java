/*
 * Carries the filter of a search in another body's registry, while paging and sort come from the
 * inherited CtlGridDTOPaginationParams. An1DTOAnagrafeMunicipiaSearch extends this class with no
 * fields of its own, so any field added or changed here changes that search's filter too.
 */
package it.normenix.suite.indicegenerale.pri.dto.integration;

import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

/** The filter of a search of the registry of another body, with its paging and sort. */
public class An1DTOViewAltraAnagrafeSearch extends CtlGridDTOPaginationParams {

    /**
     * A String, not a numeric key, since the other registry's id is passed as it comes.
     */
    private String idAna;
    private String codiceFiscale;
    private String partitaIva;
    /**
     * These two fields serve both for a person's surname and name and for a company's business
     * name.
     */
    private String cognomeRagionesociale;
    private String nomeRagionesociale;
    private String sesso;
    /**
     * Filters on the birth date as a java.util.Date, which also carries a time of day.
     */
    private Date dataNascita;
    /**
     * The birth town travels as a CdtDTOStaticIdLite reference, not as text.
     */
    private CdtDTOStaticIdLite comuneNascita;

    public String getIdAna() {
        return idAna;
    }

    public void setIdAna(String idAna) {
        this.idAna = idAna;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    public String getCognomeRagionesociale() {
        return cognomeRagionesociale;
    }

    public void setCognomeRagionesociale(String cognomeRagionesociale) {
        this.cognomeRagionesociale = cognomeRagionesociale;
    }

    public String getNomeRagionesociale() {
        return nomeRagionesociale;
    }

    public void setNomeRagionesociale(String nomeRagionesociale) {
        this.nomeRagionesociale = nomeRagionesociale;
    }

    public String getSesso() {
        return sesso;
    }

    public void setSesso(String sesso) {
        this.sesso = sesso;
    }

    public Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public CdtDTOStaticIdLite getComuneNascita() {
        return comuneNascita;
    }

    public void setComuneNascita(CdtDTOStaticIdLite comuneNascita) {
        this.comuneNascita = comuneNascita;
    }
}
