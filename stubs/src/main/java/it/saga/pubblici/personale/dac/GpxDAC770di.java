/* Stand-in for the backend library it.saga.*: entity GpxDAC770di, a row of the DI part of a 770 return, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;


@Entity
public class GpxDAC770di extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCu770 cu770;
    private String codRigo;
    private String cfs001;
    private String cod002;
    private String cod003;
    private Double imp005;
    /** The rows that this one carries to a save of them all; not stored. */
    @Transient
    private GpxDAC770di[] array770di;

    public GpxDACCu770 getCu770() {
        return cu770;
    }

    public void setCu770(GpxDACCu770 cu770) {
        this.cu770 = cu770;
    }

    public String getCodRigo() {
        return codRigo;
    }

    public void setCodRigo(String codRigo) {
        this.codRigo = codRigo;
    }

    public String getCfs001() {
        return cfs001;
    }

    public void setCfs001(String cfs001) {
        this.cfs001 = cfs001;
    }

    public String getCod002() {
        return cod002;
    }

    public void setCod002(String cod002) {
        this.cod002 = cod002;
    }

    public String getCod003() {
        return cod003;
    }

    public void setCod003(String cod003) {
        this.cod003 = cod003;
    }

    public Double getImp005() {
        return imp005;
    }

    public void setImp005(Double imp005) {
        this.imp005 = imp005;
    }

    public GpxDAC770di[] getArray770di() {
        return array770di;
    }

    public void setArray770di(GpxDAC770di[] array770di) {
        this.array770di = array770di;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codRigo;
    }
}
