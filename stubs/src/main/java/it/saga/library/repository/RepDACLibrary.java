/* Stand-in for the backend library it.saga.*: a library of the document repository, where documents are filed. */
package it.saga.library.repository;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class RepDACLibrary extends CdtDACPkBaseClass<RepDACLibrary> {

    private String name;
    private String des;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des != null ? des : name;
    }
}
