/* Stand-in for the backend library it.saga.*: entity DocDACCollegatiMaster, with the fields that the part's mappers and connectors use. */
package it.saga.library.documentiCollegati;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

@Entity
public class DocDACCollegatiMaster extends CdtDACLogBaseClass {

    /** The linked documents, in the order they were linked. */
    @OneToMany(mappedBy = "docCollegati")
    @OrderBy("pkid")
    private List<DocDACCollegatiDetails> details = new ArrayList<DocDACCollegatiDetails>();

    public List<DocDACCollegatiDetails> getDetails() {
        return details;
    }
}
