/* Stand-in for the backend library it.saga.*: entity DocDACCollegatiMaster, with the fields that the part's mappers and connectors use. */
package it.saga.library.documentiCollegati;

import javax.persistence.Transient;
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

    public void setDetails(List<DocDACCollegatiDetails> details) {
        this.details = details;
    }

    @Transient
    private boolean fetchDetails;

    public boolean isFetchDetails() {
        return fetchDetails;
    }

    public void setFetchDetails(boolean fetchDetails) {
        this.fetchDetails = fetchDetails;
    }

    @Transient
    private DocCollegatiInterface collegatiOwnerInstance;

    public DocCollegatiInterface getCollegatiOwnerInstance() {
        return collegatiOwnerInstance;
    }

    public void setCollegatiOwnerInstance(DocCollegatiInterface collegatiOwnerInstance) {
        this.collegatiOwnerInstance = collegatiOwnerInstance;
    }

    @Transient
    private boolean updateCallbackEnabled;

    public boolean isUpdateCallbackEnabled() {
        return updateCallbackEnabled;
    }

    public void setUpdateCallbackEnabled(boolean updateCallbackEnabled) {
        this.updateCallbackEnabled = updateCallbackEnabled;
    }

    /** Adds a detail under this master (stored when the master's details are saved). */
    public void addDetail(DocDACCollegatiDetails detail) {
        detail.setDocCollegati(this);
        details.add(detail);
    }

    /** Adds a document of the repository as a new detail. */
    public void addDocument(it.saga.library.repository.RepDACDocument document) {
        addDetail(new DocDACCollegatiDetails(document));
    }

    /** Adds a protocol as a new detail. */
    public void addProtocollo(it.saga.pubblici.protocollo.ProDACProtocollo protocollo) {
        addDetail(new DocDACCollegatiDetails(protocollo));
    }

    /** Whether the linked documents are kept when they hold none (not stored). */
    @javax.persistence.Transient
    private boolean keepIfEmpty;

    public boolean isKeepIfEmpty() {
        return keepIfEmpty;
    }

    public void setKeepIfEmpty(boolean keepIfEmpty) {
        this.keepIfEmpty = keepIfEmpty;
    }
}
