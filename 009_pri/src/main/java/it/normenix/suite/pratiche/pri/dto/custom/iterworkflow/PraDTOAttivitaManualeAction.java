/*
 * Serializable holder of an icon index, a description and a code, each nullable and changeable
 * after construction.
 */
package it.normenix.suite.pratiche.pri.dto.custom.iterworkflow;

import java.io.Serializable;

public class PraDTOAttivitaManualeAction implements Serializable {

    private Integer iconIndex;
    private String des;
    private String cod;

    /**
     * Delegates to the three-argument constructor with all nulls, so a default instance holds no
     * icon, description or code.
     */
    public PraDTOAttivitaManualeAction() {
        this(null,null,null);
    }
    
    /**
     * Stores the arguments as given, with no null or range check on ico.
     */
    public PraDTOAttivitaManualeAction(Integer ico,String des,String cod){
        this.iconIndex = ico;
        this.des = des;
        this.cod = cod;
    }
    
    public Integer getIconIndex() {
        return iconIndex;
    }

    public void setIconIndex(Integer value) {
        this.iconIndex = value;
    }


    public String getDes() {
        return des;
    }

    public void setDes(String value) {
        this.des = value;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String value) {
        this.cod = value;
    }
}
