/* Stand-in for the backend library it.saga.*: a run of a project of cleaning of data. */
package it.saga.library.bonifiche;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** The project the run belongs to. */
@Entity
public class BonDACProcess extends CdtDACPkBaseClass<BonDACProcess> {

    @ManyToOne(fetch = FetchType.LAZY)
    private BonDACProject project;

    public BonDACProject getProject() {
        return project;
    }

    public void setProject(BonDACProject project) {
        this.project = project;
    }
}
