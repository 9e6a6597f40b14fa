/* Stand-in for the backend library it.saga.*: entity GpxDACCftpvereff, kind of check of effectiveness, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCftpvereff extends CdtDACLogBaseClass {

    private String codTpvereff;
    private String desTpvereff;
    private String desTpvereff2;
    private String desTpvereff3;
    private String codModverifica;
    private Boolean flgWkf;
    private String desWkfclassname;
    private String desWkfappprefix;

    public String getCodTpvereff() {
        return codTpvereff;
    }

    public void setCodTpvereff(String codTpvereff) {
        this.codTpvereff = codTpvereff;
    }

    public String getDesTpvereff() {
        return desTpvereff;
    }

    public void setDesTpvereff(String desTpvereff) {
        this.desTpvereff = desTpvereff;
    }

    public String getDesTpvereff2() {
        return desTpvereff2;
    }

    public void setDesTpvereff2(String desTpvereff2) {
        this.desTpvereff2 = desTpvereff2;
    }

    public String getDesTpvereff3() {
        return desTpvereff3;
    }

    public void setDesTpvereff3(String desTpvereff3) {
        this.desTpvereff3 = desTpvereff3;
    }

    public String getCodModverifica() {
        return codModverifica;
    }

    public void setCodModverifica(String codModverifica) {
        this.codModverifica = codModverifica;
    }

    public Boolean getFlgWkf() {
        return flgWkf;
    }

    public void setFlgWkf(Boolean flgWkf) {
        this.flgWkf = flgWkf;
    }

    public String getDesWkfclassname() {
        return desWkfclassname;
    }

    public void setDesWkfclassname(String desWkfclassname) {
        this.desWkfclassname = desWkfclassname;
    }

    public String getDesWkfappprefix() {
        return desWkfappprefix;
    }

    public void setDesWkfappprefix(String desWkfappprefix) {
        this.desWkfappprefix = desWkfappprefix;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTpvereff;
    }
}
