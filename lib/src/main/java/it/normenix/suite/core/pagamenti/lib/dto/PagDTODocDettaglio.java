/*
 * Carries one detail line of a payment document to the client as a plain bean with no logic: tax
 * year, codTribF24, ordering, taxable amount, tax, tipoQuota and assigned total.
 */
package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** A line of a payment document, as the practices list them with their charges. */
public class PagDTODocDettaglio extends CdtDTOPkBase {

    /**
     * Every field is boxed, so null can mean not set; nothing in this class fills or checks them.
     */
    private Integer annoImposta;

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    private String codTribF24;

    public String getCodTribF24() {
        return codTribF24;
    }

    public void setCodTribF24(String codTribF24) {
        this.codTribF24 = codTribF24;
    }

    private Integer ordinamento;

    public Integer getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(Integer ordinamento) {
        this.ordinamento = ordinamento;
    }

    /**
     * The amounts are binary floating-point Doubles, so adding line amounts can show rounding, for
     * example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double imponibile;

    public Double getImponibile() {
        return imponibile;
    }

    public void setImponibile(Double imponibile) {
        this.imponibile = imponibile;
    }

    private Double imposta;

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    /**
     * tipoQuota is a bare Long code, not a reference object, and its values are not defined here.
     */
    private Long tipoQuota;

    public Long getTipoQuota() {
        return tipoQuota;
    }

    public void setTipoQuota(Long tipoQuota) {
        this.tipoQuota = tipoQuota;
    }

    private Double totAssegnato;

    public Double getTotAssegnato() {
        return totAssegnato;
    }

    public void setTotAssegnato(Double totAssegnato) {
        this.totAssegnato = totAssegnato;
    }
}
