/* Stand-in for the backend library it.saga.*: a kind of relation between the members of a family of the register of the population (1: the head of the family). */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class AnaDACRelazioni extends CdtDACPkBaseClass<AnaDACRelazioni> {

    private Long cod;
    private String des;

    @Override
    public String toString() {
        return des;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
