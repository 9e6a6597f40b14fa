/* Stand-in for the backend library it.saga.*: entity GpxDACTipidocdettfasc, a row of the personnel files' detail of a kind of document, under the kind (GpxDACTipidocdet) it belongs to. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTipidocdettfasc extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipidocdet tipidocdet;

    public GpxDACTipidocdet getTipidocdet() {
        return tipidocdet;
    }

    public void setTipidocdet(GpxDACTipidocdet tipidocdet) {
        this.tipidocdet = tipidocdet;
    }

    /** The entity as its callers show it: its tipidocdet. */
    @Override
    public String toString() {
        return String.valueOf(tipidocdet);
    }
}
