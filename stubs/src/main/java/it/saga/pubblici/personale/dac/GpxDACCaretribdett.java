/* Stand-in for the backend library it.saga.*: entity GpxDACCaretribdett, a detail (pay item) of a pay cell of the annual report, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


/**
 * Holds each field only as set through its setter, with no checks, and links to its parent pay
 * cell through a lazily fetched many-to-one; toString gives the description, or null when none is
 * set.
 */
@Entity
public class GpxDACCaretribdett extends CdtDACLogBaseClass {

    private String codGruppo;
    private String codCella;
    private String codTipoEle;
    private String codKeyElemento;
    private Integer qtaAnnoComp;
    private String desElemento;
    private Double impImporto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCaretrib caretrib;

    public String getCodGruppo() {
        return codGruppo;
    }

    public void setCodGruppo(String codGruppo) {
        this.codGruppo = codGruppo;
    }

    public String getCodCella() {
        return codCella;
    }

    public void setCodCella(String codCella) {
        this.codCella = codCella;
    }

    public String getCodTipoEle() {
        return codTipoEle;
    }

    public void setCodTipoEle(String codTipoEle) {
        this.codTipoEle = codTipoEle;
    }

    public String getCodKeyElemento() {
        return codKeyElemento;
    }

    public void setCodKeyElemento(String codKeyElemento) {
        this.codKeyElemento = codKeyElemento;
    }

    public Integer getQtaAnnoComp() {
        return qtaAnnoComp;
    }

    public void setQtaAnnoComp(Integer qtaAnnoComp) {
        this.qtaAnnoComp = qtaAnnoComp;
    }

    public String getDesElemento() {
        return desElemento;
    }

    public void setDesElemento(String desElemento) {
        this.desElemento = desElemento;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    public GpxDACCaretrib getCaretrib() {
        return caretrib;
    }

    public void setCaretrib(GpxDACCaretrib caretrib) {
        this.caretrib = caretrib;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desElemento;
    }
}
