/* Stand-in for the backend library it.saga.*: the files of the log of the INPS certificates chosen for an export (not stored). */
package it.saga.pubblici.personale.dac.custom;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

public class GpxDACCertInpsLogFrmData extends CdtDACLogBaseClass {

    private List<String> selectedFileName;

    public List<String> getSelectedFileName() {
        return selectedFileName;
    }

    public void setSelectedFileName(List<String> selectedFileName) {
        this.selectedFileName = selectedFileName;
    }
}
