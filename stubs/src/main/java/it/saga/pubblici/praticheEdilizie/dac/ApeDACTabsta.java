/* Stand-in for the backend library it.saga.*: entity ApeDACTabsta, a row of a procedure's table of states: a practice's situation, its external situation and who answers for it. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACTabsta extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    private Long sitcon;
    private Long sitconE;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli responsabile;

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public Long getSitcon() {
        return sitcon;
    }

    public void setSitcon(Long sitcon) {
        this.sitcon = sitcon;
    }

    public Long getSitconE() {
        return sitconE;
    }

    public void setSitconE(Long sitconE) {
        this.sitconE = sitconE;
    }

    public UtrDACUtentiruoli getResponsabile() {
        return responsabile;
    }

    public void setResponsabile(UtrDACUtentiruoli responsabile) {
        this.responsabile = responsabile;
    }
}
