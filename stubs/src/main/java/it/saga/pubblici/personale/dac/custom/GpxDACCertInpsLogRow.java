/* Stand-in for the backend library it.saga.*: a file of the log of the INPS certificates, by name and time of its last change (not stored). */
package it.saga.pubblici.personale.dac.custom;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

public class GpxDACCertInpsLogRow extends CdtDACLogBaseClass {

    private String nomeFile;
    private Date dataUltimaModifica;

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public Date getDataUltimaModifica() {
        return dataUltimaModifica;
    }

    public void setDataUltimaModifica(Date dataUltimaModifica) {
        this.dataUltimaModifica = dataUltimaModifica;
    }

    /** The entity as its callers show it: its nomeFile. */
    @Override
    public String toString() {
        return nomeFile;
    }
}
