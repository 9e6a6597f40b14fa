/* Stand-in for the backend library it.saga.*: a supply (fornitura) of F24 payments that was imported. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TriDACImpF24Test extends CdtDACPkBaseClass<TriDACImpF24Test> {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFornitura;
    private String ideFile;
    private Boolean flgImportBonConcluso;

    public Date getDataFornitura() {
        return dataFornitura;
    }

    public void setDataFornitura(Date dataFornitura) {
        this.dataFornitura = dataFornitura;
    }

    public String getIdeFile() {
        return ideFile;
    }

    public void setIdeFile(String ideFile) {
        this.ideFile = ideFile;
    }

    public Boolean getFlgImportBonConcluso() {
        return flgImportBonConcluso;
    }

    public void setFlgImportBonConcluso(Boolean flgImportBonConcluso) {
        this.flgImportBonConcluso = flgImportBonConcluso;
    }
}
