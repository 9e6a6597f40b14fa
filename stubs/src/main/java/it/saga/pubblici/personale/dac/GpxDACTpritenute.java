/* Stand-in for the backend library it.saga.*: entity GpxDACTpritenute, kind of withholding of an entity, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACTpritenute extends CdtDACLogBaseClass {

    private String desRitenuta3;
    private String desRitenuta2;
    private String desRitenuta;
    private String codTpritenuta;
    private String codRitenuta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public String getDesRitenuta3() {
        return desRitenuta3;
    }

    public void setDesRitenuta3(String desRitenuta3) {
        this.desRitenuta3 = desRitenuta3;
    }

    public String getDesRitenuta2() {
        return desRitenuta2;
    }

    public void setDesRitenuta2(String desRitenuta2) {
        this.desRitenuta2 = desRitenuta2;
    }

    public String getDesRitenuta() {
        return desRitenuta;
    }

    public void setDesRitenuta(String desRitenuta) {
        this.desRitenuta = desRitenuta;
    }

    public String getCodTpritenuta() {
        return codTpritenuta;
    }

    public void setCodTpritenuta(String codTpritenuta) {
        this.codTpritenuta = codTpritenuta;
    }

    public String getCodRitenuta() {
        return codRitenuta;
    }

    public void setCodRitenuta(String codRitenuta) {
        this.codRitenuta = codRitenuta;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    /** The entity as its callers show it: the withholding's code and description. */
    @Override
    public String toString() {
        return codRitenuta + " - " + desRitenuta;
    }
}
