/*
 * Mutable record extending CdtDTOLogBase bundling four lists and two strings. The fields are
 * generic, but every list accessor takes or returns a raw List, so the setters accept any List
 * without an element-type check.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContrev;

import java.util.List;

public class GpxDTOTreeInformation extends CdtDTOLogBase{

private List<GpxDTOContratto> gpxDTOContrattoList;

/**
 * Kept separate from gpxDTOContrattoList; nothing here keeps the two lists the same length or
 * order, so any pairing by index is up to the caller.
 */
private List<String> gpxDTOContrattoListStringDate;

private List<GpxDTOContrev> gpxDTOContrevList;

private List<GpxDTOSubNode> gpxDTOSubNode;

private String gpxStringTpMeta;
private String desTpMeta;

/**
 * Stores the caller's list itself, so later changes to it show up here. A list with the wrong
 * element type is only caught when typed code reads an element and gets a ClassCastException.
 */
public void setGpxDTOContrattoList(List gpxDTOContrattoList) {
    this.gpxDTOContrattoList = gpxDTOContrattoList;
}
public List getGpxDTOContrattoList() {
    return gpxDTOContrattoList;
}
public void setDesTpMeta(String desTpMeta) {
	this.desTpMeta = desTpMeta;
}
public String getDesTpMeta() {
	return desTpMeta;
}
public void setGpxDTOContrevList(List gpxDTOContrevList) {
    this.gpxDTOContrevList = gpxDTOContrevList;
}
public List getGpxDTOContrevList() {
    return gpxDTOContrevList;
}
public void setGpxDTOContrattoListStringDate(List gpxDTOContrattoListStringDate) {
    this.gpxDTOContrattoListStringDate = gpxDTOContrattoListStringDate;
}
public List getGpxDTOContrattoListStringDate() {
    return gpxDTOContrattoListStringDate;
}
public void setGpxDTOSubNode(List gpxDTOSubNode) {
    this.gpxDTOSubNode = gpxDTOSubNode;
}
public List getGpxDTOSubNode() {
    return gpxDTOSubNode;
}
public void setGpxStringTpMeta(String gpxStringTpMeta) {
    this.gpxStringTpMeta = gpxStringTpMeta;
}
public String getGpxStringTpMeta() {
    return gpxStringTpMeta;
}

}
