/*
 * Carries one payment on account or withdrawal of a contract as plain properties. The contract is
 * referenced through a light key object, and the logging fields come from CdtDTOLogBase. The
 * setters store values as given, with no checks.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A payment on account or a withdrawal of a contract. */
public class CttDTOAccontiPrelevamenti extends CdtDTOLogBase {

    /**
     * Only a reference to the contract, not its data.
     */
    private CdtDTOPkLite contratto;
    private Integer prog;
    /**
     * The numeric tipo and the textual tipoOperazione sit side by side, and nothing here keeps
     * them in agreement.
     */
    private Integer tipo;
    private Date data;
    /**
     * A Double, so the amount is a binary approximation, and null means no amount was given.
     */
    private Double importo;
    private String note;
    /**
     * The same holds for tipoIns and tipoInserimento: a number and a text, each set separately.
     */
    private Integer tipoIns;
    private String tipoOperazione;
    private String tipoInserimento;

    public CdtDTOPkLite getContratto() {
        return contratto;
    }

    public void setContratto(CdtDTOPkLite contratto) {
        this.contratto = contratto;
    }

    public Integer getProg() {
        return prog;
    }

    public void setProg(Integer prog) {
        this.prog = prog;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }

    public String getTipoOperazione() {
        return tipoOperazione;
    }

    public void setTipoOperazione(String tipoOperazione) {
        this.tipoOperazione = tipoOperazione;
    }

    public String getTipoInserimento() {
        return tipoInserimento;
    }

    public void setTipoInserimento(String tipoInserimento) {
        this.tipoInserimento = tipoInserimento;
    }
}
