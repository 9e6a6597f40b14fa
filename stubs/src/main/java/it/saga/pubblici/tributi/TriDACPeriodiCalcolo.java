/* Stand-in for the backend library it.saga.*: a period of calculation of the taxes. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A period over which the taxes are calculated, from dataInizioPeriodo to dataFinePeriodo. */
@Entity
public class TriDACPeriodiCalcolo extends CdtDACPkBaseClass<TriDACPeriodiCalcolo> {

    private String des;
    @Temporal(TemporalType.DATE)
    private Date dataInizioPeriodo;
    @Temporal(TemporalType.DATE)
    private Date dataFinePeriodo;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Date getDataInizioPeriodo() {
        return dataInizioPeriodo;
    }

    public void setDataInizioPeriodo(Date dataInizioPeriodo) {
        this.dataInizioPeriodo = dataInizioPeriodo;
    }

    public Date getDataFinePeriodo() {
        return dataFinePeriodo;
    }

    public void setDataFinePeriodo(Date dataFinePeriodo) {
        this.dataFinePeriodo = dataFinePeriodo;
    }

    @Override
    public String toString() {
        return des;
    }
}
