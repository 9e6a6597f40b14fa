/*
 * Carries the filters of the justifications grid, with paging and sort inherited from
 * GpxDTOPaginazione. All nine filter fields are boxed or reference types that start null, so a
 * fresh object sets no filter and only the inherited paging applies. Each setter stores its value
 * unchanged; nothing here validates or combines the filters.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

/**
 * The filters of the grid of the justifications (each applied when set) with its page and sort: absence, valid for
 * the services, code, external code and description (parts of them), nature, kind (by days), pay item, obsolete.
 */
public class GpxDTOGiustifFilter extends GpxDTOPaginazione
{
    /**
     * A Boolean rather than a boolean gives three states: null leaves the filter off, while true
     * or false selects one side.
     */
    private Boolean assenza;
    private Boolean validoPerPrestazione;
    /**
     * The text filters are stored exactly as set, with no trimming or case folding here, and an
     * empty string is kept as a value distinct from null.
     */
    private String codice;
    private String codiceEsterno;
    private String descrizione;
    private String natura;
    private Boolean tipoGiustificativo;
    /**
     * Only the light key of the pay item is held, not the full item record.
     */
    private CdtDTOPkLite voce;
    private Boolean flgObsoleto;

    public Boolean getAssenza() {
        return assenza;
    }

    public void setAssenza(Boolean assenza) {
        this.assenza = assenza;
    }

    public Boolean getValidoPerPrestazione() {
        return validoPerPrestazione;
    }

    public void setValidoPerPrestazione(Boolean validoPerPrestazione) {
        this.validoPerPrestazione = validoPerPrestazione;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getCodiceEsterno() {
        return codiceEsterno;
    }

    public void setCodiceEsterno(String codiceEsterno) {
        this.codiceEsterno = codiceEsterno;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getNatura() {
        return natura;
    }

    public void setNatura(String natura) {
        this.natura = natura;
    }

    public Boolean getTipoGiustificativo() {
        return tipoGiustificativo;
    }

    public void setTipoGiustificativo(Boolean tipoGiustificativo) {
        this.tipoGiustificativo = tipoGiustificativo;
    }

    public CdtDTOPkLite getVoce() {
        return voce;
    }

    public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
    }

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }
}
