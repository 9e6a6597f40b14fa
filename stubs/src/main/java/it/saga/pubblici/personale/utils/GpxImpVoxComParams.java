/* Stand-in for the backend library it.saga.*: the parameters of an import of a file of communicated pay items: the stored file, the run, the layout, the user and the period. */
package it.saga.pubblici.personale.utils;

public class GpxImpVoxComParams {

    private Long idRepDocument;
    private Long idElab;
    private String fileName;
    private Long idTracvoxcom;
    private Long idUtente;
    private Integer qtaPeriodoAA;
    private Integer qtaPeriodoMM;

    public Long getIdRepDocument() {
        return idRepDocument;
    }

    public void setIdRepDocument(Long idRepDocument) {
        this.idRepDocument = idRepDocument;
    }

    public Long getIdElab() {
        return idElab;
    }

    public void setIdElab(Long idElab) {
        this.idElab = idElab;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getIdTracvoxcom() {
        return idTracvoxcom;
    }

    public void setIdTracvoxcom(Long idTracvoxcom) {
        this.idTracvoxcom = idTracvoxcom;
    }

    public Long getIdUtente() {
        return idUtente;
    }

    public void setIdUtente(Long idUtente) {
        this.idUtente = idUtente;
    }

    public Integer getQtaPeriodoAA() {
        return qtaPeriodoAA;
    }

    public void setQtaPeriodoAA(Integer qtaPeriodoAA) {
        this.qtaPeriodoAA = qtaPeriodoAA;
    }

    public Integer getQtaPeriodoMM() {
        return qtaPeriodoMM;
    }

    public void setQtaPeriodoMM(Integer qtaPeriodoMM) {
        this.qtaPeriodoMM = qtaPeriodoMM;
    }
}
