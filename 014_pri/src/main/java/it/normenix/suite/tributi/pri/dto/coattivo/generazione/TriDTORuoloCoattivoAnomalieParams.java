/*
 * Holds three query values as plain mutable properties, and unlike most classes here it does not
 * extend CdtDTOBase.
 */
package it.normenix.suite.tributi.pri.dto.coattivo.generazione;

public class TriDTORuoloCoattivoAnomalieParams {

    /**
     * The Long, Boolean and Integer wrappers all start null, so a reader must handle unset values
     * before unboxing them.
     */
    private Long pkidSpedizione;
    private Boolean withCodiciBilancio;
    private Integer tipoFlusso;

    public TriDTORuoloCoattivoAnomalieParams() {
        super();
    }

    public void setPkidSpedizione(final Long pkidSpedizione) {
        this.pkidSpedizione = pkidSpedizione;
    }

    public Long getPkidSpedizione() {
        return this.pkidSpedizione;
    }

    public void setWithCodiciBilancio(final Boolean withCodiciBilancio) {
        this.withCodiciBilancio = withCodiciBilancio;
    }

    public Boolean getWithCodiciBilancio() {
        return this.withCodiciBilancio;
    }

    public void setTipoFlusso(final Integer tipoFlusso) {
        this.tipoFlusso = tipoFlusso;
    }

    public Integer getTipoFlusso() {
        return this.tipoFlusso;
    }

}
