/*
 * Wraps a single list of Long ids so it travels as one object; the setter keeps the caller's list
 * reference, the getter returns that same list, and it is null until set.
 */
package it.normenix.suite.personale.pri.dto;

import java.util.List;

public class GpxDTOValasfPkidList {
    private List<Long> valasfPkidList;

    public List<Long> getValasfPkidList() {
        return valasfPkidList;
    }

    public void setValasfPkidList(List<Long> valasfPkidList) {
        this.valasfPkidList = valasfPkidList;
    }
}
