/*
 * Holds three values as plain mutable properties and stands alone rather than extending
 * CdtDTOBase. It shares the names and types of tipoFlusso, flgUsaCodBilancio and
 * codiceEnteImpositore with TriDTOGenerazioneRuoloCoattivo.
 */
package it.normenix.suite.tributi.pri.dto.coattivo.generazione;

public class TriDTORuoloCoattivoDefaultParams {

    /**
     * Each field starts null and is stored exactly as set, with no defaults applied here.
     */
    private Integer tipoFlusso;
    private Boolean flgUsaCodBilancio;
    private Long codiceEnteImpositore;

    public TriDTORuoloCoattivoDefaultParams() {
        super();
    }

    public void setTipoFlusso(final Integer tipoFlusso) {
        this.tipoFlusso = tipoFlusso;
    }

    public Integer getTipoFlusso() {
        return this.tipoFlusso;
    }

    public void setFlgUsaCodBilancio(final Boolean flgUsaCodBilancio) {
        this.flgUsaCodBilancio = flgUsaCodBilancio;
    }

    public Boolean getFlgUsaCodBilancio() {
        return this.flgUsaCodBilancio;
    }

    public void setCodiceEnteImpositore(final Long codiceEnteImpositore) {
        this.codiceEnteImpositore = codiceEnteImpositore;
    }

    public Long getCodiceEnteImpositore() {
        return this.codiceEnteImpositore;
    }

}
