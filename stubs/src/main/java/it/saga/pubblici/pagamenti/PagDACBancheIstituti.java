/* Stand-in for the backend library it.saga.*: a bank (istituto) of the payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** A bank (istituto) of the payments. */
@Entity
public class PagDACBancheIstituti extends CdtDACLogBaseClass {

    private Long cod;
    private Boolean flgCessato;
    private String des;
    private Long abi;
    private String cinabi;
    private String bic;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getAbi() {
        return abi;
    }

    public void setAbi(Long abi) {
        this.abi = abi;
    }

    public String getCinabi() {
        return cinabi;
    }

    public void setCinabi(String cinabi) {
        this.cinabi = cinabi;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    /** Asks a read to load what toString shows; the stand-in reads it when it is first used. */
    public void sel4ToString() {
    }

    @Override
    public String toString() {
        return des;
    }
}
