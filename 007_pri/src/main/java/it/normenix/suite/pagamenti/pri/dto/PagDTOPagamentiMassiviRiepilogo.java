/*
 * Holds one summary row with a bank label, a count and a total amount; all three are boxed and
 * start as null, and nothing here ties numPagamenti to totImporto.
 */
package it.normenix.suite.pagamenti.pri.dto;

public class PagDTOPagamentiMassiviRiepilogo{

    private String bancaAsString;
    private Integer numPagamenti;
    private Double totImporto;

    //setters
    public void setBancaAsString(String bancaAsString){this.bancaAsString = bancaAsString;}
    public void setNumPagamenti(Integer numPagamenti){this.numPagamenti = numPagamenti;}
    public void setTotImporto(Double totImporto){this.totImporto = totImporto;}

    //getters
    public String getBancaAsString(){return this.bancaAsString;}
    public Integer getNumPagamenti(){return this.numPagamenti;}
    public Double getTotImporto(){return this.totImporto;}
}
