/*
 * Serializable holder of an icon index, description and code plus a motivato flag. Both shorter
 * constructors chain into the four-argument one and pass false for motivato, so only that
 * constructor or setMotivato can make it true.
 */
package it.normenix.suite.pratiche.pri.dto.custom.iterworkflow;

import java.io.Serializable;

public class PraDTOAttivitaManualeAnswer implements Serializable {

    private Integer iconIndex;
    private String des;
    private String cod;
    /**
     * Every constructor ends in the four-argument one, which assigns motivato again, so the value
     * after construction is the one passed in that call.
     */
    private boolean motivato=false;

    public PraDTOAttivitaManualeAnswer() {
        this(null,null,null,false);
    }
    
    public PraDTOAttivitaManualeAnswer(Integer ico,String des,String cod){
        this(ico,des,cod,false);
    }

    /**
     * Stores all four arguments unchecked; ico, des and cod may be null.
     */
    public PraDTOAttivitaManualeAnswer(Integer ico,String des,String cod,boolean motivato){
        this.iconIndex = ico;
        this.des = des;
        this.cod = cod;
        this.motivato = motivato;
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

    public void setMotivato(boolean motivato){
        this.motivato = motivato;
    }

    public boolean isMotivato(){
        return this.motivato;
    }
}
