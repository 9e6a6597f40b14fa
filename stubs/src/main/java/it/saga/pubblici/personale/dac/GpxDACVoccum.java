/* Stand-in for the backend library it.saga.*: a cumulation of pay items, whose personal values together a person may not carry past its threshold (the code of block says whether passing it stops the save or only warns), with the pay items that count in it. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;

@Entity
public class GpxDACVoccum extends CdtDACLogBaseClass {

    private String codCumulo;
    private String desCumulo;
    private String desCumulo2;
    private String desCumulo3;
    private Double impValoresoglia;
    private String codBlocco;
    @OneToMany(mappedBy = "voccum")
    private List<GpxDACVoccumdet> lstVoccumdet;

    public String getCodCumulo() {
        return codCumulo;
    }

    public void setCodCumulo(String codCumulo) {
        this.codCumulo = codCumulo;
    }

    public String getDesCumulo() {
        return desCumulo;
    }

    public void setDesCumulo(String desCumulo) {
        this.desCumulo = desCumulo;
    }

    public String getDesCumulo2() {
        return desCumulo2;
    }

    public void setDesCumulo2(String desCumulo2) {
        this.desCumulo2 = desCumulo2;
    }

    public String getDesCumulo3() {
        return desCumulo3;
    }

    public void setDesCumulo3(String desCumulo3) {
        this.desCumulo3 = desCumulo3;
    }

    public Double getImpValoresoglia() {
        return impValoresoglia;
    }

    public void setImpValoresoglia(Double impValoresoglia) {
        this.impValoresoglia = impValoresoglia;
    }

    public String getCodBlocco() {
        return codBlocco;
    }

    public void setCodBlocco(String codBlocco) {
        this.codBlocco = codBlocco;
    }

    public List<GpxDACVoccumdet> getLstVoccumdet() {
        return lstVoccumdet;
    }

    public void setLstVoccumdet(List<GpxDACVoccumdet> lstVoccumdet) {
        this.lstVoccumdet = lstVoccumdet;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCumulo;
    }
}
