/* Stand-in for the backend library it.saga.*: entity PagDACConcEmissioni, an emission that sends rolls (PagDACConcRuoli) to the collection agent. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** What it is, on which support, on which day, whether heirs and legal representatives go with it, how joint items are sent, by which taxing entity. */
@Entity
public class PagDACConcEmissioni extends CdtDACPkBaseClass<PagDACConcEmissioni> {

    /** A file of the layout of law 290. */
    public static final Integer TIPO_SUPPORTO_MAGNETICO_LR290 = 1;

    private String des;
    private Integer tipoSupporto;
    @Temporal(TemporalType.DATE)
    private Date dataEmissione;
    private Integer flgExpEredi;
    private Integer flgExpLegaliRapp;
    private String tipoPartitaCointestata;
    private Long codEnteImpositore;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getTipoSupporto() {
        return tipoSupporto;
    }

    public void setTipoSupporto(Integer tipoSupporto) {
        this.tipoSupporto = tipoSupporto;
    }

    public Date getDataEmissione() {
        return dataEmissione;
    }

    public void setDataEmissione(Date dataEmissione) {
        this.dataEmissione = dataEmissione;
    }

    public Integer getFlgExpEredi() {
        return flgExpEredi;
    }

    public void setFlgExpEredi(Integer flgExpEredi) {
        this.flgExpEredi = flgExpEredi;
    }

    public Integer getFlgExpLegaliRapp() {
        return flgExpLegaliRapp;
    }

    public void setFlgExpLegaliRapp(Integer flgExpLegaliRapp) {
        this.flgExpLegaliRapp = flgExpLegaliRapp;
    }

    public String getTipoPartitaCointestata() {
        return tipoPartitaCointestata;
    }

    public void setTipoPartitaCointestata(String tipoPartitaCointestata) {
        this.tipoPartitaCointestata = tipoPartitaCointestata;
    }

    public Long getCodEnteImpositore() {
        return codEnteImpositore;
    }

    public void setCodEnteImpositore(Long codEnteImpositore) {
        this.codEnteImpositore = codEnteImpositore;
    }

    @Override
    public String toString() {
        return des;
    }
}
