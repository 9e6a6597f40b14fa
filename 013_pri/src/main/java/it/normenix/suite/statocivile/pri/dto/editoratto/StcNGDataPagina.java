/*
 * Carries what one page of a module needs: the module DTO, aggregate holders grouped under string
 * keys, left and right lists of view fields, the list of campi and two byte arrays for the left
 * and right sides. The constructor and accessors store and return the given references unchanged,
 * so a later change to the map, the lists or the arrays is seen by all code holding this object.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.saga.pubblici.statocivile.controls.StcWCNViewField;

import java.util.HashMap;
import java.util.List;

public class StcNGDataPagina {

    /**
     * All seven values must be given up front because there is no no-argument constructor, though
     * any of them may be null.
     */
    public StcNGDataPagina(StcDTOModuli modulo, HashMap<String, StcNGAggregatiHolder[]> wrappers,
            List<StcWCNViewField> viewFieldList_sx, List<StcWCNViewField> viewFieldList_dx, 
            List<StcDTOCampi> listCampi, byte[] bmpSx, byte[] bmpDx) {
        this.modulo = modulo;
        this.wrappers = wrappers;
        this.viewFieldList_sx = viewFieldList_sx;
        this.viewFieldList_dx = viewFieldList_dx;
        this.listCampi = listCampi;
        this.bmpSx = bmpSx;
        this.bmpDx = bmpDx;
    }
    
    // -- PROPERTIES

    private StcDTOModuli modulo;
    public StcDTOModuli getModulo() {
        return modulo;
    }
    public void setModulo(StcDTOModuli modulo) {
        this.modulo = modulo;
    }

    private List<StcWCNViewField> viewFieldList_sx;
    public List<StcWCNViewField> getViewFieldList_sx() {
        return viewFieldList_sx;
    }
    public void setViewFieldList_sx(List<StcWCNViewField> viewFieldList_sx) {
        this.viewFieldList_sx = viewFieldList_sx;
    }

    private List<StcWCNViewField> viewFieldList_dx;
    public List<StcWCNViewField> getViewFieldList_dx() {
        return viewFieldList_dx;
    }
    public void setViewFieldList_dx(List<StcWCNViewField> viewFieldList_dx) {
        this.viewFieldList_dx = viewFieldList_dx;
    }

    /**
     * Each key maps to an array of holders; nothing here sorts the arrays, even though
     * StcNGAggregatiHolder is comparable by seq.
     */
    private HashMap<String, StcNGAggregatiHolder[]> wrappers;
    public HashMap<String, StcNGAggregatiHolder[]> getWrappers() {
        return wrappers;
    }
    public void setWrappers(HashMap<String, StcNGAggregatiHolder[]> wrappers) {
        this.wrappers = wrappers;
    }

    private List<StcDTOCampi> listCampi;
    public List<StcDTOCampi> getListCampi() {
        return listCampi;
    }
    public void setListCampi(List<StcDTOCampi> listCampi) {
        this.listCampi = listCampi;
    }
    
    private byte[] bmpSx;
    public byte[] getBmpSx() {
        return bmpSx;
    }
    public void setBmpSx(byte[] bmpSx) {
        this.bmpSx = bmpSx;
    }
    
    private byte[] bmpDx;
    public byte[] getBmpDx() {
        return bmpDx;
    }
    public void setBmpDx(byte[] bmpDx) {
        this.bmpDx = bmpDx;
    }
}
