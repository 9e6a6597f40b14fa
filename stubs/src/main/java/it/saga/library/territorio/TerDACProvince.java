/* Stand-in for the backend library it.saga.*: a province. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A province: its name, its initials and its ISTAT code. */
@Entity
public class TerDACProvince extends CdtDACPkBaseClass<TerDACProvince> {

    private String des;
    private String sigla;
    private String codiceIstat;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getCodiceIstat() {
        return codiceIstat;
    }

    public void setCodiceIstat(String codiceIstat) {
        this.codiceIstat = codiceIstat;
    }

    @Override
    public String toString() {
        return des;
    }
}
