/* Stand-in for the backend library it.saga.*: entity GpxDACScaglimpo, a bracket of a local taxation's year: the income up to which it runs, its rate and the tax it starts from. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACScaglimpo extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACModcalctassloc modcalctassloc;
    private Double impFinoa;
    private Double prcScaglione;
    private Double impImpostastart;

    public GpxDACModcalctassloc getModcalctassloc() {
        return modcalctassloc;
    }

    public void setModcalctassloc(GpxDACModcalctassloc modcalctassloc) {
        this.modcalctassloc = modcalctassloc;
    }

    public Double getImpFinoa() {
        return impFinoa;
    }

    public void setImpFinoa(Double impFinoa) {
        this.impFinoa = impFinoa;
    }

    public Double getPrcScaglione() {
        return prcScaglione;
    }

    public void setPrcScaglione(Double prcScaglione) {
        this.prcScaglione = prcScaglione;
    }

    public Double getImpImpostastart() {
        return impImpostastart;
    }

    public void setImpImpostastart(Double impImpostastart) {
        this.impImpostastart = impImpostastart;
    }

    /** Asks a read to load its year too; the stand-in reads each relation when it is first used. */
    public void selModcalctassloc() {
    }
}
