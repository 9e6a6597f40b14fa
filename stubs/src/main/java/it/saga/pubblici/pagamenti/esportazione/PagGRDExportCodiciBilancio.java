/* Stand-in for the backend library it.saga.*: a row of the amounts of a kind of item (tipo voce) and tax year, as issued and paid. */
package it.saga.pubblici.pagamenti.esportazione;

import it.saga.library.common.CmnDoubleUtils;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

/**
 * The paid amount with the penalties and interest of a voluntary correction is the total paid;
 * what is paid beyond a line's amount (eccedenza) does not lower what is left to pay. Rows sort by
 * kind of item (its id; none first), then by tax year.
 */
public class PagGRDExportCodiciBilancio implements Comparable<PagGRDExportCodiciBilancio> {

    private PagDACTipoVoci tipoVoce;
    private Integer annoImposta;
    private Double importoEmesso;
    private Double importoPagato;
    private Double sanzioniInteressiRavvOp;
    private Double eccedenza;

    public Double getTotalePagato() {
        return CmnDoubleUtils.sommaDouble(importoPagato, sanzioniInteressiRavvOp);
    }

    public Double getImportoResiduo() {
        return CmnDoubleUtils.sommaDouble(importoEmesso, importoPagato == null ? null : -importoPagato, eccedenza);
    }

    @Override
    public int compareTo(PagGRDExportCodiciBilancio other) {
        int byTipo = compare(tipoVoce == null ? null : tipoVoce.getPkid(), other.tipoVoce == null ? null : other.tipoVoce.getPkid());
        return byTipo != 0 ? byTipo : compare(annoImposta, other.annoImposta);
    }

    private static <C extends Comparable<C>> int compare(C a, C b) {
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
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

    public Double getImportoEmesso() {
        return importoEmesso;
    }

    public void setImportoEmesso(Double importoEmesso) {
        this.importoEmesso = importoEmesso;
    }

    public Double getImportoPagato() {
        return importoPagato;
    }

    public void setImportoPagato(Double importoPagato) {
        this.importoPagato = importoPagato;
    }

    public Double getSanzioniInteressiRavvOp() {
        return sanzioniInteressiRavvOp;
    }

    public void setSanzioniInteressiRavvOp(Double sanzioniInteressiRavvOp) {
        this.sanzioniInteressiRavvOp = sanzioniInteressiRavvOp;
    }

    public Double getEccedenza() {
        return eccedenza;
    }

    public void setEccedenza(Double eccedenza) {
        this.eccedenza = eccedenza;
    }
}
