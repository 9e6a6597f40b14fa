/*
 * Plain mutable holder that groups the data for one payment: an F24 payment header, a list of F24
 * detail rows kept as cancellations, a payment import record and a flag. It only stores and
 * returns the references passed to its setters, with no checks and no copies.
 */
package it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep;

import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG9;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;

import java.util.List;

public class PaxPagamentoContainer
{
    private TriDACImpF24VersTest         f24;
    /**
     * Null until setLstAnnullamentiF24 is called. The list is shared with the caller, so later
     * changes to it show through the getter.
     */
    private List<TriDACImpF24DettG9>     lstAnnullamentiF24;

    private PagDACImportPagamenti        importPag;

    /**
     * False until setPagoPa is called, because of Java's default for boolean fields.
     */
    private boolean                      pagoPa;

    public void setF24(TriDACImpF24VersTest versamento)
    {
        f24 = versamento;
    }

    public TriDACImpF24VersTest getF24()
    {
        return f24;
    }

    public void setLstAnnullamentiF24(List<TriDACImpF24DettG9> lstAnnullamenti)
    {
        lstAnnullamentiF24 = lstAnnullamenti;
    }

    public List<TriDACImpF24DettG9> getLstAnnullamentiF24()
    {
        return lstAnnullamentiF24;
    }

    public void setImportPag(PagDACImportPagamenti importPag)
    {
        this.importPag = importPag;
    }

    public PagDACImportPagamenti getImportPag()
    {
        return importPag;
    }

    public void setPagoPa(boolean pagoPa)
    {
        this.pagoPa = pagoPa;
    }

    public boolean isPagoPa()
    {
        return pagoPa;
    }
}
