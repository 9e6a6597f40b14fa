package it.normenix.suite.cdt.lib.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * What a resource manages (its DTO and DAC classes, the interfaces of the DAC) and what the user
 * may do with it.
 */
public class CdtDTOConfig {

    private String dtoClassName;
    private String dacClassName;
    private Boolean userCanRead;
    private Boolean userCanSave;
    private Boolean userCanUpdate;
    private Boolean userCanDelete;
    private List<String> interfaces = new ArrayList<>();

    public String getDtoClassName() {
        return dtoClassName;
    }

    public void setDtoClassName(String dtoClassName) {
        this.dtoClassName = dtoClassName;
    }

    public String getDacClassName() {
        return dacClassName;
    }

    public void setDacClassName(String dacClassName) {
        this.dacClassName = dacClassName;
    }

    public Boolean getUserCanRead() {
        return userCanRead;
    }

    public void setUserCanRead(Boolean userCanRead) {
        this.userCanRead = userCanRead;
    }

    public Boolean getUserCanSave() {
        return userCanSave;
    }

    public void setUserCanSave(Boolean userCanSave) {
        this.userCanSave = userCanSave;
    }

    public Boolean getUserCanUpdate() {
        return userCanUpdate;
    }

    public void setUserCanUpdate(Boolean userCanUpdate) {
        this.userCanUpdate = userCanUpdate;
    }

    public Boolean getUserCanDelete() {
        return userCanDelete;
    }

    public void setUserCanDelete(Boolean userCanDelete) {
        this.userCanDelete = userCanDelete;
    }

    public List<String> getInterfaces() {
        return interfaces;
    }

    /** Adds the name of an interface that the DAC class implements. */
    public void addInterface(String name) {
        interfaces.add(name);
    }
}
