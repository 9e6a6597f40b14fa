/* Stand-in for the backend library it.saga.*: entity GpxDACCapsistext, a chapter of the budget of the external accounting system that the payroll's postings go to; by part (income or expense), code and year. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACCapsistext extends CdtDACLogBaseClass {

    private String codParte;
    private String codCapitolo;
    private Integer qtaAnnocapitolo;
    private String desCapitolo;
    private Boolean flgFissaCodParte;

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
    }

    public String getCodCapitolo() {
        return codCapitolo;
    }

    public void setCodCapitolo(String codCapitolo) {
        this.codCapitolo = codCapitolo;
    }

    public Integer getQtaAnnocapitolo() {
        return qtaAnnocapitolo;
    }

    public void setQtaAnnocapitolo(Integer qtaAnnocapitolo) {
        this.qtaAnnocapitolo = qtaAnnocapitolo;
    }

    public String getDesCapitolo() {
        return desCapitolo;
    }

    public void setDesCapitolo(String desCapitolo) {
        this.desCapitolo = desCapitolo;
    }

    public Boolean getFlgFissaCodParte() {
        return flgFissaCodParte;
    }

    public void setFlgFissaCodParte(Boolean flgFissaCodParte) {
        this.flgFissaCodParte = flgFissaCodParte;
    }

    /** The entity as its callers show it: the chapter's code and description. */
    @Override
    public String toString() {
        return codCapitolo + " - " + desCapitolo;
    }
}
