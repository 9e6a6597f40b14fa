/* Stand-in for the backend library it.saga.*: what the user chose for a transfer of files to a data-conversion (bonifiche) project. */
package it.saga.library.bonifiche;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BonUserParameters implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** The values that the project reads by name. */
    private Map<Object, Object> parameters = new HashMap<>();
    private Long idProjectToWaitFor;
    private Boolean modalitaDebug;
    private Boolean flgIgnoreVerticalVal;
    private Long fromIdObject;
    private Long toIdObject;
    private String command;
    /** What the import is, as its run is named. */
    private String desImport;
    private String[] originalImportFileNames;
    private String[] originalImportFileNamesWithPath;
    private Boolean chkAvviaSeOk;
    private Integer startType;
    private Date startDate;
    private Long idRepDocumentPersonalizzazione;
    private String fieldSeparator;

    public Map<Object, Object> getParameters() {
        return parameters;
    }

    @SuppressWarnings("unchecked")
    public void setParameters(Map<?, ?> parameters) {
        this.parameters = (Map<Object, Object>) parameters;
    }

    public void putParameter(Object key, Object value) {
        parameters.put(key, value);
    }

    public void setIdProjectToWaitFor(Long idProjectToWaitFor) {
        this.idProjectToWaitFor = idProjectToWaitFor;
    }

    public void setModalitaDebug(Boolean modalitaDebug) {
        this.modalitaDebug = modalitaDebug;
    }

    public void setFlgIgnoreVerticalVal(Boolean flgIgnoreVerticalVal) {
        this.flgIgnoreVerticalVal = flgIgnoreVerticalVal;
    }

    public void setFromIdObject(Long fromIdObject) {
        this.fromIdObject = fromIdObject;
    }

    public void setToIdObject(Long toIdObject) {
        this.toIdObject = toIdObject;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getDesImport() {
        return desImport;
    }

    public void setDesImport(String desImport) {
        this.desImport = desImport;
    }

    public String[] getOriginalImportFileNames() {
        return originalImportFileNames;
    }

    public void setOriginalImportFileNames(String[] originalImportFileNames) {
        this.originalImportFileNames = originalImportFileNames;
    }

    public void setOriginalImportFileNamesWithPath(String[] originalImportFileNamesWithPath) {
        this.originalImportFileNamesWithPath = originalImportFileNamesWithPath;
    }

    public void setChkAvviaSeOk(Boolean chkAvviaSeOk) {
        this.chkAvviaSeOk = chkAvviaSeOk;
    }

    public void setStartType(Integer startType) {
        this.startType = startType;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setIdRepDocumentPersonalizzazione(Long idRepDocumentPersonalizzazione) {
        this.idRepDocumentPersonalizzazione = idRepDocumentPersonalizzazione;
    }

    public void setFieldSeparator(String fieldSeparator) {
        this.fieldSeparator = fieldSeparator;
    }
}
