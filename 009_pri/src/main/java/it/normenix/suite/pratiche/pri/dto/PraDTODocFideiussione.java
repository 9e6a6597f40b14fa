/*
 * Holds six values with plain accessors: a selection flag and a description marked for the grid,
 * beside a file name, file description and two Long identifiers marked for the chooser. Each field
 * has its own getter and setter, and none of them depends on another.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

@SuppressWarnings("unused")
public class PraDTODocFideiussione extends CdtDTOLogBase {

    /**
     * Boxed Boolean, so a row may carry null as well as true or false; code testing it with a bare
     * if would unbox it and throw on null.
     */
    private Boolean selected; // per la grid
    private String descriptionDoc; // per la grid
    private String fileName; // per il chooser
    private String fileDescription; // per il chooser
    private Long pkidPraticheDocumento; // per il chooser
    private Long pkidRepDocument; // per il chooser

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getDescriptionDoc() {
        return descriptionDoc;
    }

    public void setDescriptionDoc(String descriptionDoc) {
        this.descriptionDoc = descriptionDoc;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileDescription() {
        return fileDescription;
    }

    public void setFileDescription(String fileDescription) {
        this.fileDescription = fileDescription;
    }

    public Long getPkidPraticheDocumento() {
        return pkidPraticheDocumento;
    }

    public void setPkidPraticheDocumento(Long pkidPraticheDocumento) {
        this.pkidPraticheDocumento = pkidPraticheDocumento;
    }

    public Long getPkidRepDocument() {
        return pkidRepDocument;
    }

    public void setPkidRepDocument(Long pkidRepDocument) {
        this.pkidRepDocument = pkidRepDocument;
    }
}
