/*
 * Links one payment to one instalment it settles, with the amount and the date, as a plain bean of
 * light references.
 */
package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** What a payment pays of an instalment: the instalment, its document, the payment, the amount and the date. */
public class PagDTOPagamentiRate extends CdtDTOPkBase {

    /**
     * rata, docTestata and pagamento are separate CdtDTOPkLite references, and nothing here checks
     * that the instalment belongs to the given document.
     */
    private CdtDTOPkLite rata;
    private CdtDTOPkLite docTestata;
    private CdtDTOPkLite pagamento;
    private Double importo;
    /**
     * data is stored and returned as the same Date object, so later changes to it show through.
     */
    private Date data;

    public CdtDTOPkLite getRata() {
        return rata;
    }

    public void setRata(CdtDTOPkLite rata) {
        this.rata = rata;
    }

    public CdtDTOPkLite getDocTestata() {
        return docTestata;
    }

    public void setDocTestata(CdtDTOPkLite docTestata) {
        this.docTestata = docTestata;
    }

    public CdtDTOPkLite getPagamento() {
        return pagamento;
    }

    public void setPagamento(CdtDTOPkLite pagamento) {
        this.pagamento = pagamento;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }
}
