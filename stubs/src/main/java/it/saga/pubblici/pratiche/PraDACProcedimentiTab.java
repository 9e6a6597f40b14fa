/* Stand-in for the backend library it.saga.*: entity PraDACProcedimentiTab, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACProcedimentiTab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    private String name;
    private Long nord;
    private Long tipo;
    private String oggetto;
    private Boolean flgVisibile;
    private Boolean flgWizard;
    private String appPrefix;

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getNord() {
        return nord;
    }

    public void setNord(Long nord) {
        this.nord = nord;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public Boolean getFlgVisibile() {
        return flgVisibile;
    }

    public void setFlgVisibile(Boolean flgVisibile) {
        this.flgVisibile = flgVisibile;
    }

    public Boolean getFlgWizard() {
        return flgWizard;
    }

    public void setFlgWizard(Boolean flgWizard) {
        this.flgWizard = flgWizard;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selProcedimento() {
    }

    public void selProcedimentoMacrotipo() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return name;
    }
}
