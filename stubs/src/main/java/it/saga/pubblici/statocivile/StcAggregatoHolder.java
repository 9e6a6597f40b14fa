/* Stand-in for the backend library it.saga.*: an aggregate being checked, with the errors found in its text. */
package it.saga.pubblici.statocivile;

public class StcAggregatoHolder {

    private final StcDACAggregati aggregato;
    private StcDACAttiAggregati attoAggregato;
    private StcDACAttiFormule annotazione;
    private StcAggregatoErrore[] errori = new StcAggregatoErrore[0];
    /** The text with its variables' values written in (the formulas' engine fills it), whether the formula was read with it, and its highlighting in the editor. */
    private String testoEspanso;
    private boolean formulaFetched;
    private boolean groupHilight;
    private boolean hilight;

    public StcAggregatoHolder(StcDACAggregati aggregato) {
        this.aggregato = aggregato;
    }

    /** An aggregate that an act holds (its own copy of a formula's text). */
    public StcAggregatoHolder(StcDACAttiAggregati attoAggregato) {
        this(attoAggregato, null);
    }

    private StcAggregatoHolder(StcDACAttiAggregati attoAggregato, StcDACAttiFormule annotazione) {
        this.aggregato = null;
        this.attoAggregato = attoAggregato;
        this.annotazione = annotazione;
    }

    /** An annotation of the act, whose text names variables too: the act's aggregate of the annotation (the flag is not used by the stand-in). */
    public StcAggregatoHolder(StcDACAttiFormule annotazione, boolean flag) {
        this(aggregatoDi(annotazione), annotazione);
    }

    /** A new annotation from the formulary's formula: the act's aggregate of a copy of the formula for the act. */
    public StcAggregatoHolder(StcDACFormule formula) {
        this(copiaPerAtto(formula), true);
    }

    /** As above (whether the formula's text was edited is not used by the stand-in). */
    public StcAggregatoHolder(StcDACFormule formula, Boolean formulaEdited) {
        this(formula);
    }

    private static StcDACAttiAggregati aggregatoDi(StcDACAttiFormule annotazione) {
        StcDACAttiAggregati aggregato = new StcDACAttiAggregati();
        aggregato.setAttiFormula(annotazione);
        aggregato.setVariabile(annotazione == null ? null : annotazione.getTesto());
        aggregato.setSeq(1L);
        return aggregato;
    }

    /** The formula as a new formula of an act (its texts, number, variant, title, formulary, adaptation, logic code, correlated formula). */
    public static StcDACAttiFormule copiaPerAtto(StcDACFormule formula) {
        StcDACAttiFormule copia = new StcDACAttiFormule();
        if (formula != null) {
            copia.setTesto(formula.getTesto());
            copia.setTestoInternazionale(formula.getTestoInternazionale());
            copia.setNumero(formula.getNumero());
            copia.setVariante(formula.getVariante());
            copia.setTitolo(formula.getTitolo());
            copia.setFormulario(formula.getFormulario());
            copia.setAdattamento(formula.getAdattamento());
            copia.setCodLogica(formula.getCodLogica());
            copia.setFlgTestoLibero(formula.getFlgTestoLibero());
            copia.setFormulaCorrelata(formula.getFormulaCorrelata());
        }
        return copia;
    }

    public StcDACAttiAggregati getAttoAggregato() {
        return attoAggregato;
    }

    /** The text that names the variables: the aggregate's, the act's aggregate's, or the annotation's. */
    public String getTesto() {
        if (aggregato != null) {
            return aggregato.getVariabile();
        }
        if (attoAggregato != null) {
            return attoAggregato.getVariabile();
        }
        return annotazione == null ? null : annotazione.getTesto();
    }

    /** The logic code of the formula the aggregate comes from, if any. */
    public String getCodLogica() {
        if (aggregato != null && aggregato.getFormula() != null) {
            return aggregato.getFormula().getCodLogica();
        }
        if (attoAggregato != null && attoAggregato.getAttiFormula() != null) {
            return attoAggregato.getAttiFormula().getCodLogica();
        }
        return annotazione == null ? null : annotazione.getCodLogica();
    }

    public StcDACAggregati getAggregato() {
        return aggregato;
    }

    public StcAggregatoErrore[] getErrori() {
        return errori;
    }

    public void setErrori(StcAggregatoErrore[] errori) {
        this.errori = errori;
    }
    public String getTestoEspanso() {
        return testoEspanso;
    }

    public void setTestoEspanso(String testoEspanso) {
        this.testoEspanso = testoEspanso;
    }

    public boolean isFormulaFetched() {
        return formulaFetched;
    }

    public void setFormulaFetched(boolean formulaFetched) {
        this.formulaFetched = formulaFetched;
    }

    public boolean isGroupHilight() {
        return groupHilight;
    }

    public boolean isHilight() {
        return hilight;
    }
}
