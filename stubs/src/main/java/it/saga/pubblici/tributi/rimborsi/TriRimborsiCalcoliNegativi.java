/* Stand-in for the backend library it.saga.*: a calculation of a subject's tax that came out negative (a credit). */
package it.saga.pubblici.tributi.rimborsi;

import java.util.Date;

/** A document of the application whose total is below zero: the year, what it is, its date and the credit. */
public class TriRimborsiCalcoliNegativi implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Long pkidDoc;
    private Integer anno;
    private String des;
    private Date data;
    private Double importo;

    public Long getPkidDoc() {
        return pkidDoc;
    }

    public void setPkidDoc(Long pkidDoc) {
        this.pkidDoc = pkidDoc;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }
}
