/* Stand-in for the backend library it.saga.*: a reminder of an unpaid document, with the document it issues. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * A reminder (sollecito) of an unpaid document: its kind, and the document that asks for the
 * payment (documentoSollecito). A simple reminder gives a due date; one with notification is
 * served and falls due a number of days after it; an amicable one (bonario) is only offered when
 * debugging.
 */
@Entity
public class PagDACSolleciti extends CdtDACPkBaseClass<PagDACSolleciti> {

    public static final Integer TIPO_SOLLECITO_SEMPLICE = 1;
    public static final Integer TIPO_SOLLECITO_CON_NOTIFICA = 2;
    public static final Integer TIPO_SOLLECITO_BONARIO = 3;

    private Integer tipo;
    /** The unpaid document reminded. */
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documentoSollecito;
    private java.util.Date dataScadenza;
    private Integer giorniScadenza;
    private String note;

    /** Whether a reminder of that kind is served (and falls due some days after it). */
    public static boolean isConNotifica(Integer tipo) {
        return TIPO_SOLLECITO_CON_NOTIFICA.equals(tipo);
    }

    /** The kinds of reminder that can be made (a new list, the caller may add to it); with tutti the amicable one too. */
    public static List<Integer> getLstTipiSollecito(boolean tutti) {
        List<Integer> tipi = new ArrayList<>(Arrays.asList(TIPO_SOLLECITO_SEMPLICE, TIPO_SOLLECITO_CON_NOTIFICA));
        if (tutti) {
            tipi.add(TIPO_SOLLECITO_BONARIO);
        }
        return tipi;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public PagDACDocTestata getDocumentoSollecito() {
        return documentoSollecito;
    }

    public void setDocumentoSollecito(PagDACDocTestata documentoSollecito) {
        this.documentoSollecito = documentoSollecito;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public java.util.Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(java.util.Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Integer getGiorniScadenza() {
        return giorniScadenza;
    }

    public void setGiorniScadenza(Integer giorniScadenza) {
        this.giorniScadenza = giorniScadenza;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
