/* Stand-in for the backend library it.saga.*: the totals of one sezionale in a VAT register, and its starting numbers and pages. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACSezionali;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class IvaDACRegistriSezionali extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACRegistri registro;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACSezionali sezionale;
    private Double vendite;
    private Double venditeIndetr;
    private Double corrispettivi;
    private Double acquisti;
    private Double acquistiIndetr;
    private Double prorataIndetr;
    private Double compensazione;
    private Double saldo;
    private Integer numIniAcq;
    private Integer numIniVen;
    private Integer numIniCor;
    private Integer paginaIniAcq;
    private Integer paginaIniVen;
    private Integer paginaIniCor;
    private Integer paginaFinAcq;
    private Integer paginaFinVen;
    private Integer paginaFinCor;

    public IvaDACRegistri getRegistro() {
        return registro;
    }

    public void setRegistro(IvaDACRegistri registro) {
        this.registro = registro;
    }

    public PagDACSezionali getSezionale() {
        return sezionale;
    }

    public void setSezionale(PagDACSezionali sezionale) {
        this.sezionale = sezionale;
    }

    public Double getVendite() {
        return vendite;
    }

    public void setVendite(Double vendite) {
        this.vendite = vendite;
    }

    public Double getVenditeIndetr() {
        return venditeIndetr;
    }

    public void setVenditeIndetr(Double venditeIndetr) {
        this.venditeIndetr = venditeIndetr;
    }

    public Double getCorrispettivi() {
        return corrispettivi;
    }

    public void setCorrispettivi(Double corrispettivi) {
        this.corrispettivi = corrispettivi;
    }

    public Double getAcquisti() {
        return acquisti;
    }

    public void setAcquisti(Double acquisti) {
        this.acquisti = acquisti;
    }

    public Double getAcquistiIndetr() {
        return acquistiIndetr;
    }

    public void setAcquistiIndetr(Double acquistiIndetr) {
        this.acquistiIndetr = acquistiIndetr;
    }

    public Double getProrataIndetr() {
        return prorataIndetr;
    }

    public void setProrataIndetr(Double prorataIndetr) {
        this.prorataIndetr = prorataIndetr;
    }

    public Double getCompensazione() {
        return compensazione;
    }

    public void setCompensazione(Double compensazione) {
        this.compensazione = compensazione;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public Integer getNumIniAcq() {
        return numIniAcq;
    }

    public void setNumIniAcq(Integer numIniAcq) {
        this.numIniAcq = numIniAcq;
    }

    public Integer getNumIniVen() {
        return numIniVen;
    }

    public void setNumIniVen(Integer numIniVen) {
        this.numIniVen = numIniVen;
    }

    public Integer getNumIniCor() {
        return numIniCor;
    }

    public void setNumIniCor(Integer numIniCor) {
        this.numIniCor = numIniCor;
    }

    public Integer getPaginaIniAcq() {
        return paginaIniAcq;
    }

    public void setPaginaIniAcq(Integer paginaIniAcq) {
        this.paginaIniAcq = paginaIniAcq;
    }

    public Integer getPaginaIniVen() {
        return paginaIniVen;
    }

    public void setPaginaIniVen(Integer paginaIniVen) {
        this.paginaIniVen = paginaIniVen;
    }

    public Integer getPaginaIniCor() {
        return paginaIniCor;
    }

    public void setPaginaIniCor(Integer paginaIniCor) {
        this.paginaIniCor = paginaIniCor;
    }

    public Integer getPaginaFinAcq() {
        return paginaFinAcq;
    }

    public void setPaginaFinAcq(Integer paginaFinAcq) {
        this.paginaFinAcq = paginaFinAcq;
    }

    public Integer getPaginaFinVen() {
        return paginaFinVen;
    }

    public void setPaginaFinVen(Integer paginaFinVen) {
        this.paginaFinVen = paginaFinVen;
    }

    public Integer getPaginaFinCor() {
        return paginaFinCor;
    }

    public void setPaginaFinCor(Integer paginaFinCor) {
        this.paginaFinCor = paginaFinCor;
    }

    @Override
    public String toString() {
        return String.valueOf(sezionale);
    }
}
