/* Stand-in for the backend library it.saga.*: entity GpxDACAclutrxdoc, the access of a user or role of an entity to the documents of the personnel files, of a kind or of all kinds. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACAclutrxdoc extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utentiruoli;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipoDocumento;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public UtrDACUtentiruoli getUtentiruoli() {
        return utentiruoli;
    }

    public void setUtentiruoli(UtrDACUtentiruoli utentiruoli) {
        this.utentiruoli = utentiruoli;
    }

    public DocDACTipiDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocDACTipiDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    /** The entity as its callers show it: its enteaz and utentiruoli. */
    @Override
    public String toString() {
        return enteaz + " - " + utentiruoli;
    }
}
