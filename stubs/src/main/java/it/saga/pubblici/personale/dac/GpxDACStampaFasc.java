/* Stand-in for the backend library it.saga.*: entity GpxDACStampaFasc, a print of the personnel file: its name, entity and model, with its sections (saved with it). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.DocDACModelli;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACStampaFasc extends CdtDACLogBaseClass {

    private String desNome;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACModelli modello;
    /** The sections that go with it when it is saved (not stored here: each holds its print). */
    @Transient
    private List<GpxDACStampaFascDett> modelli;

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public DocDACModelli getModello() {
        return modello;
    }

    public void setModello(DocDACModelli modello) {
        this.modello = modello;
    }

    public List<GpxDACStampaFascDett> getModelli() {
        return modelli;
    }

    /** The sections, each of this print, saved with it. */
    public void setModelli(List<GpxDACStampaFascDett> modelli) {
        this.modelli = modelli;
        for (GpxDACStampaFascDett dett : modelli) {
            dett.setStampa(this);
        }
        addDACsToSave(modelli);
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desNome;
    }
}
