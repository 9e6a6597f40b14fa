/* Stand-in for the backend library it.saga.*: the general parameters of advertising (one row). */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** The general parameters of advertising: how many calculations an emission takes a page (pageSize). */
@Entity
public class PubDACParametriGenerali extends CdtDACLogBaseClass {

    private Integer pageSize;

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
