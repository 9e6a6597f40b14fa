/* Stand-in for the backend library it.saga.*: the heirs' shares of an employment relation ended by the person's death. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACEredita extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona personadef;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    private Double prcEredita;
    private Double prcArt2122;
    private String noteEredita;

    public GpxDACPersona getPersonadef() {
        return personadef;
    }

    public void setPersonadef(GpxDACPersona personadef) {
        this.personadef = personadef;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public Double getPrcEredita() {
        return prcEredita;
    }

    public void setPrcEredita(Double prcEredita) {
        this.prcEredita = prcEredita;
    }

    public Double getPrcArt2122() {
        return prcArt2122;
    }

    public void setPrcArt2122(Double prcArt2122) {
        this.prcArt2122 = prcArt2122;
    }

    public String getNoteEredita() {
        return noteEredita;
    }

    public void setNoteEredita(String noteEredita) {
        this.noteEredita = noteEredita;
    }

    /** The entity as its callers show it: its personadef and elab. */
    @Override
    public String toString() {
        return personadef + " - " + elab;
    }
}
