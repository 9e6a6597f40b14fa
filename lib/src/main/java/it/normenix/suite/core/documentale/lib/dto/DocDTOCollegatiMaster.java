package it.normenix.suite.core.documentale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** The linked documents of a record (its master): the details and the record they belong to, named by its class and pkid. */
public class DocDTOCollegatiMaster extends CdtDTOLogBase {

    private DocDTOCollegatiDetails[] details;
    private String ownerClassName;
    private Long ownerId;

    public DocDTOCollegatiDetails[] getDetails() {
        return details;
    }

    public void setDetails(DocDTOCollegatiDetails[] details) {
        this.details = details;
    }

    public String getOwnerClassName() {
        return ownerClassName;
    }

    public void setOwnerClassName(String ownerClassName) {
        this.ownerClassName = ownerClassName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
}
