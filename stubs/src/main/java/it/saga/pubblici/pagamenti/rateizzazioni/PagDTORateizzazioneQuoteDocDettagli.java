/* Stand-in for the backend library it.saga.*: what a line of a document brings to the cumulative document of an instalment plan. */
package it.saga.pubblici.pagamenti.rateizzazioni;

/** A line of a document of the plan: its document, tax year, tax code and the amount still owed that the plan takes. */
public class PagDTORateizzazioneQuoteDocDettagli implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Long idDocumento;
    private String desDocumento;
    private Long idDettaglio;
    private Integer annoImposta;
    private String codTributo;
    private Double importo;

    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    public String getDesDocumento() {
        return desDocumento;
    }

    public void setDesDocumento(String desDocumento) {
        this.desDocumento = desDocumento;
    }

    public Long getIdDettaglio() {
        return idDettaglio;
    }

    public void setIdDettaglio(Long idDettaglio) {
        this.idDettaglio = idDettaglio;
    }

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    public String getCodTributo() {
        return codTributo;
    }

    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }
}
