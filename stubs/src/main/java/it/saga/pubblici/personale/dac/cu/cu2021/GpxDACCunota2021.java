/* Stand-in for the backend library it.saga.*: the Cunota section of a 2021 single certification (CU), one row of a CU. */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCunota2021 extends CdtDACLogBaseClass {

    private String desNota3;
    private String desNota2;
    private String desNota;
    private Integer qtaRiga;
    private Integer qtaNota;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2021 cua;

    public String getDesNota3() {
        return desNota3;
    }

    public void setDesNota3(String desNota3) {
        this.desNota3 = desNota3;
    }

    public String getDesNota2() {
        return desNota2;
    }

    public void setDesNota2(String desNota2) {
        this.desNota2 = desNota2;
    }

    public String getDesNota() {
        return desNota;
    }

    public void setDesNota(String desNota) {
        this.desNota = desNota;
    }

    public Integer getQtaRiga() {
        return qtaRiga;
    }

    public void setQtaRiga(Integer qtaRiga) {
        this.qtaRiga = qtaRiga;
    }

    public Integer getQtaNota() {
        return qtaNota;
    }

    public void setQtaNota(Integer qtaNota) {
        this.qtaNota = qtaNota;
    }

    public GpxDACCua2021 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2021 cua) {
        this.cua = cua;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desNota3;
    }
}
