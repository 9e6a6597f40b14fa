/* Stand-in for the backend library it.saga.*: entity ApeDACDotter, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACDotter extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACContri contri;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private Long dttipo;
    private Long dtunmi;
    private Double dtval;
    private Double areaced;
    private Double tarmon;
    private Double impmon;
    private String dtnote;
    private Long numeroRiga;

    public ApeDACContri getContri() {
        return contri;
    }

    public void setContri(ApeDACContri contri) {
        this.contri = contri;
    }

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public Long getDttipo() {
        return dttipo;
    }

    public void setDttipo(Long dttipo) {
        this.dttipo = dttipo;
    }

    public Long getDtunmi() {
        return dtunmi;
    }

    public void setDtunmi(Long dtunmi) {
        this.dtunmi = dtunmi;
    }

    public Double getDtval() {
        return dtval;
    }

    public void setDtval(Double dtval) {
        this.dtval = dtval;
    }

    public Double getAreaced() {
        return areaced;
    }

    public void setAreaced(Double areaced) {
        this.areaced = areaced;
    }

    public Double getTarmon() {
        return tarmon;
    }

    public void setTarmon(Double tarmon) {
        this.tarmon = tarmon;
    }

    public Double getImpmon() {
        return impmon;
    }

    public void setImpmon(Double impmon) {
        this.impmon = impmon;
    }

    public String getDtnote() {
        return dtnote;
    }

    public void setDtnote(String dtnote) {
        this.dtnote = dtnote;
    }

    public Long getNumeroRiga() {
        return numeroRiga;
    }

    public void setNumeroRiga(Long numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    /** The entity as its callers show it: its contri and conces. */
    @Override
    public String toString() {
        return contri + " - " + conces;
    }
}
