/* Stand-in for the backend library it.saga.*: how an amount paid for a year splits over the tax codes. */
package it.saga.pubblici.tributi.rimborsi;

/** One tax code of a payment: the year, the code, its description and its share of the amount. */
public class TriRimborsiDettagliVersamento implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer anno;
    private String codiceTributo;
    private String des;
    private Double importo;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public String getCodiceTributo() {
        return codiceTributo;
    }

    public void setCodiceTributo(String codiceTributo) {
        this.codiceTributo = codiceTributo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }
}
