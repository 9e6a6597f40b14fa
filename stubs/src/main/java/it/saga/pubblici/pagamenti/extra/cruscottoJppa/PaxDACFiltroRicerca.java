/* Stand-in for the backend library it.saga.*: the criteria of a search of debts on the JPPA payment service. */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

import java.util.Date;
import java.util.List;

import javax.persistence.Temporal;
import javax.persistence.TemporalType;

public class PaxDACFiltroRicerca {

    private Integer recPerPagina;
    private Integer numRec;
    private String tipoDebito;
    private String anagraficaDebitore;
    private String identificativoDebitore;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInserimentoDa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInserimentoA;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPagamentoDa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPagamentoA;
    private List<PaxDtoRatePagoPa> listaRate;
    private String iuv;
    private String numAvv;
    private String codLotto;
    private String stato;
    private String psp;
    private String codiceIpa;

    public Integer getRecPerPagina() {
        return recPerPagina;
    }

    public void setRecPerPagina(Integer recPerPagina) {
        this.recPerPagina = recPerPagina;
    }

    public Integer getNumRec() {
        return numRec;
    }

    public void setNumRec(Integer numRec) {
        this.numRec = numRec;
    }

    public String getTipoDebito() {
        return tipoDebito;
    }

    public void setTipoDebito(String tipoDebito) {
        this.tipoDebito = tipoDebito;
    }

    public String getAnagraficaDebitore() {
        return anagraficaDebitore;
    }

    public void setAnagraficaDebitore(String anagraficaDebitore) {
        this.anagraficaDebitore = anagraficaDebitore;
    }

    public String getIdentificativoDebitore() {
        return identificativoDebitore;
    }

    public void setIdentificativoDebitore(String identificativoDebitore) {
        this.identificativoDebitore = identificativoDebitore;
    }

    public Date getDataInserimentoDa() {
        return dataInserimentoDa;
    }

    public void setDataInserimentoDa(Date dataInserimentoDa) {
        this.dataInserimentoDa = dataInserimentoDa;
    }

    public Date getDataInserimentoA() {
        return dataInserimentoA;
    }

    public void setDataInserimentoA(Date dataInserimentoA) {
        this.dataInserimentoA = dataInserimentoA;
    }

    public Date getDataPagamentoDa() {
        return dataPagamentoDa;
    }

    public void setDataPagamentoDa(Date dataPagamentoDa) {
        this.dataPagamentoDa = dataPagamentoDa;
    }

    public Date getDataPagamentoA() {
        return dataPagamentoA;
    }

    public void setDataPagamentoA(Date dataPagamentoA) {
        this.dataPagamentoA = dataPagamentoA;
    }

    public List<PaxDtoRatePagoPa> getListaRate() {
        return listaRate;
    }

    public void setListaRate(List<PaxDtoRatePagoPa> listaRate) {
        this.listaRate = listaRate;
    }

    public String getIuv() {
        return iuv;
    }

    public void setIuv(String iuv) {
        this.iuv = iuv;
    }

    public String getNumAvv() {
        return numAvv;
    }

    public void setNumAvv(String numAvv) {
        this.numAvv = numAvv;
    }

    public String getCodLotto() {
        return codLotto;
    }

    public void setCodLotto(String codLotto) {
        this.codLotto = codLotto;
    }

    public String getStato() {
        return stato;
    }

    public void setStato(String stato) {
        this.stato = stato;
    }

    public String getPsp() {
        return psp;
    }

    public void setPsp(String psp) {
        this.psp = psp;
    }

    public String getCodiceIpa() {
        return codiceIpa;
    }

    public void setCodiceIpa(String codiceIpa) {
        this.codiceIpa = codiceIpa;
    }
}
