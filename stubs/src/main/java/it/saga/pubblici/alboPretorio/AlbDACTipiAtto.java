/* Stand-in for the backend library it.saga.*: A type of act published on the notice board, with its days of publication. */
package it.saga.pubblici.alboPretorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

/** A type of act published on the notice board, with its days of publication. */
@Entity
public class AlbDACTipiAtto extends CdtDACLogBaseClass {

    private String des;
    private Integer durata;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getDurata() {
        return durata;
    }

    public void setDurata(Integer durata) {
        this.durata = durata;
    }
}
