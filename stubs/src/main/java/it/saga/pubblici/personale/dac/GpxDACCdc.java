/* Stand-in for the backend library it.saga.*: entity GpxDACCdc, a cost centre of an entity of the personnel, linked to one of the financial accounts, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.finanziaria.FinDACCentriCosto;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACCdc extends CdtDACLogBaseClass {

    private String codExt;
    private String desCdc3;
    private String desCdc2;
    private String desCdc;
    private String codCdc;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private FinDACCentriCosto finCdc;

    public String getCodExt() {
        return codExt;
    }

    public void setCodExt(String codExt) {
        this.codExt = codExt;
    }

    public String getDesCdc3() {
        return desCdc3;
    }

    public void setDesCdc3(String desCdc3) {
        this.desCdc3 = desCdc3;
    }

    public String getDesCdc2() {
        return desCdc2;
    }

    public void setDesCdc2(String desCdc2) {
        this.desCdc2 = desCdc2;
    }

    public String getDesCdc() {
        return desCdc;
    }

    public void setDesCdc(String desCdc) {
        this.desCdc = desCdc;
    }

    public String getCodCdc() {
        return codCdc;
    }

    public void setCodCdc(String codCdc) {
        this.codCdc = codCdc;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public FinDACCentriCosto getFinCdc() {
        return finCdc;
    }

    public void setFinCdc(FinDACCentriCosto finCdc) {
        this.finCdc = finCdc;
    }

    /** Asks a read to load the financial cost centre too; it is read when it is first used. */
    public void selFinCdc() {
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codCdc + " - " + desCdc;
    }
}
