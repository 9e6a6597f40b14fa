/* Stand-in for the backend library it.saga.*: the data of a payment to register by a procedure. */
package it.saga.pubblici.pagamenti;

import java.util.Date;

/** For what the payment pays (the class of the DACs it pays, e.g. PagDACRate) and how. */
public class PagPagamentiBatchDescriptor {

    private final Class<?> paidClass;
    private String iuv;
    private String eu;
    private Integer modoReg;
    private Date dataPagamento;
    private Date dataContabile;
    private Date dataReg;
    private Double importoPagato;
    private String codiceTrasco;
    private Integer annoImposta;

    public PagPagamentiBatchDescriptor(Class<?> paidClass) {
        this.paidClass = paidClass;
    }

    public Class<?> getPaidClass() {
        return paidClass;
    }

    public String getIuv() {
        return iuv;
    }

    public void setIuv(String iuv) {
        this.iuv = iuv;
    }

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

    public Integer getModoReg() {
        return modoReg;
    }

    public void setModoReg(Integer modoReg) {
        this.modoReg = modoReg;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Date getDataContabile() {
        return dataContabile;
    }

    public void setDataContabile(Date dataContabile) {
        this.dataContabile = dataContabile;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public Double getImportoPagato() {
        return importoPagato;
    }

    public void setImportoPagato(Double importoPagato) {
        this.importoPagato = importoPagato;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    /** The description that every payment of the batch is given. */
    private String descrizioneFissaPagamento;
    private PagDACTipoFonteDati fonteDati;
    private PagDACDistinte distinta;
    private PagDACTipiPag tipoPag;

    public String getDescrizioneFissaPagamento() {
        return descrizioneFissaPagamento;
    }

    public void setDescrizioneFissaPagamento(String descrizioneFissaPagamento) {
        this.descrizioneFissaPagamento = descrizioneFissaPagamento;
    }

    public PagDACTipoFonteDati getFonteDati() {
        return fonteDati;
    }

    public void setFonteDati(PagDACTipoFonteDati fonteDati) {
        this.fonteDati = fonteDati;
    }

    public PagDACDistinte getDistinta() {
        return distinta;
    }

    public void setDistinta(PagDACDistinte distinta) {
        this.distinta = distinta;
    }

    public PagDACTipiPag getTipoPag() {
        return tipoPag;
    }

    public void setTipoPag(PagDACTipiPag tipoPag) {
        this.tipoPag = tipoPag;
    }
}
