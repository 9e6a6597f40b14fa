/* Stand-in for the backend library it.saga.*: the outcome of a refusal of loaded 730 returns: the file made (when one is), how many returns were refused and their rows. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class GpxDACDiniego730ExportData extends CdtDACLogBaseClass {

    private Long idDocumento;
    private Integer numRigheDiniegate;
    private GpxDAC730LoadRow[] righeRisultato;

    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    public Integer getNumRigheDiniegate() {
        return numRigheDiniegate;
    }

    public void setNumRigheDiniegate(Integer numRigheDiniegate) {
        this.numRigheDiniegate = numRigheDiniegate;
    }

    public GpxDAC730LoadRow[] getRigheRisultato() {
        return righeRisultato;
    }

    public void setRigheRisultato(GpxDAC730LoadRow[] righeRisultato) {
        this.righeRisultato = righeRisultato;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numRigheDiniegate);
    }
}
