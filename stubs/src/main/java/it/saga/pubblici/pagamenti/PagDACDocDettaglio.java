/* Stand-in for the backend library it.saga.*: a line (item) of an accounting document. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.iva.IvaDACIva;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACDocDettaglio extends CdtDACPkBaseClass<PagDACDocDettaglio> {

    /** The kinds of share of a row (tipoQuota): the capital. */
    public static final Long TIPO_QUOTA_CAPITALE = 1L;

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata docTestata;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoce;
    private Integer annoImposta;
    private String codTribF24;
    private Integer ordinamento;

    public PagDACDocTestata getDocTestata() {
        return docTestata;
    }

    public void setDocTestata(PagDACDocTestata docTestata) {
        this.docTestata = docTestata;
    }

    public PagDACTipoVoci getTipoVoce() {
        return tipoVoce;
    }

    public void setTipoVoce(PagDACTipoVoci tipoVoce) {
        this.tipoVoce = tipoVoce;
    }

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    public String getCodTribF24() {
        return codTribF24;
    }

    public void setCodTribF24(String codTribF24) {
        this.codTribF24 = codTribF24;
    }

    public Integer getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(Integer ordinamento) {
        this.ordinamento = ordinamento;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva iva;

    public IvaDACIva getIva() {
        return iva;
    }

    public void setIva(IvaDACIva iva) {
        this.iva = iva;
    }

    private Double imponibile;
    private Double imposta;

    public Double getImponibile() {
        return imponibile;
    }

    public void setImponibile(Double imponibile) {
        this.imponibile = imponibile;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    /** The pkid of the kind of item, read from the same column as the relation. */
    @javax.persistence.Column(name = "tipoVoce_pkid", insertable = false, updatable = false)
    private Long idTipoVoce;

    public Long getIdTipoVoce() {
        return idTipoVoce;
    }

    /** Whether the line is a penalty reduced for its prompt payment (null: not stated). */
    private Boolean flgSanzRid;

    public Boolean getFlgSanzRid() {
        return flgSanzRid;
    }

    public void setFlgSanzRid(Boolean flgSanzRid) {
        this.flgSanzRid = flgSanzRid;
    }

    /** The pkid of the document, read from the same column as the relation. */
    @javax.persistence.Column(name = "docTestata_pkid", insertable = false, updatable = false)
    private Long idDocTestata;

    public Long getIdDocTestata() {
        return idDocTestata;
    }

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

    /** The entity as its callers show it: its kind of item and its tax. */
    @Override
    public String toString() {
        return (tipoVoce == null ? "" : tipoVoce + " ") + imposta;
    }
}
