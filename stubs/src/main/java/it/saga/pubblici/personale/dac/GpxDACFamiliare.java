/* Stand-in for the backend library it.saga.*: a family member of a person of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFamiliare extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private String cognome;
    private String nome;
    /** The relative's entry of the single register. */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Fam;
    /** The relative's relation to the person. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafe.AnaDACRelazioni relazioni;

    @Override
    public String toString() {
        return cognome + " " + nome;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public An1DACAnagrafeUnica getAn1Fam() {
        return an1Fam;
    }

    public void setAn1Fam(An1DACAnagrafeUnica an1Fam) {
        this.an1Fam = an1Fam;
    }

    public it.saga.pubblici.anagrafe.AnaDACRelazioni getRelazioni() {
        return relazioni;
    }

    public void setRelazioni(it.saga.pubblici.anagrafe.AnaDACRelazioni relazioni) {
        this.relazioni = relazioni;
    }
}
