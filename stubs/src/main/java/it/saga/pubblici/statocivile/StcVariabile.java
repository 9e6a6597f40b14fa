/* Stand-in for the backend library it.saga.*: a variable of an act: its name, its kind, its declaration and the datum that fills it (a person, the event, the header...). */
package it.saga.pubblici.statocivile;

import java.util.LinkedHashSet;
import java.util.Set;

public class StcVariabile implements java.io.Serializable {

    /** Its style in the act's form: 1 shown, 2 hidden. */
    public static final int STILE_VISIBILE = 1;
    public static final int STILE_NASCOSTO = 2;
    /** Its state when an automatic annotation created it. */
    public static final int STATO_CREATA_PER_ANNOTAZIONE_AUTOMATICA = 2;
    /** Its states in an act edited by hand: it can't be deleted, or it can be deleted by hand. */
    public static final int STATO_NON_CANCELLABILE = 3;
    public static final int STATO_CANCELLABILE_MANUALMENTE = 4;

    private final String nome;
    private String tipo;
    private final String dichiarazione;
    private Object valore;
    private int stile = STILE_VISIBILE;
    private int stato;
    private final Set<String> requestedAttrs = new LinkedHashSet<>();
    /** The name it is shown under when an alias names it, its name on the form, its note. */
    private String aliasedName;
    private String nomeOUT;
    private String info;
    /** The values its list offers (a COMBO_ variable), the attributes it offers and those the formulas name and its datum leaves empty. */
    private it.saga.library.controls.CtlComboBoxElement[] comboValues;
    private StcNotazionePuntata notazionePuntata;
    private String[] unvaluedAttrs;
    private boolean globaleForzataDaAnnotazione;

    public StcVariabile(String nome, String tipo, String dichiarazione, Object valore) {
        this.nome = nome;
        this.tipo = tipo;
        this.dichiarazione = dichiarazione;
        this.valore = valore;
    }

    /** A variable known under aliasedName, with no datum yet. */
    public StcVariabile(String aliasedName, String nome, String tipo, String dichiarazione) {
        this(nome, tipo, dichiarazione, (Object) null);
        this.aliasedName = aliasedName;
    }

    public String getNome() {
        return nome;
    }

    public String getTipo() {
        return tipo;
    }

    public String getDichiarazione() {
        return dichiarazione;
    }

    /** The datum that fills the variable: an entity of the act's parts. */
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> getValore() {
        return (it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>) valore;
    }

    public void setValore(Object valore) {
        this.valore = valore;
    }

    public int getStile() {
        return stile;
    }

    public void setStile(int stile) {
        this.stile = stile;
    }

    public boolean isVisibile() {
        return stile != STILE_NASCOSTO;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getAliasedName() {
        return aliasedName;
    }

    public String getNomeOUT() {
        return nomeOUT;
    }

    public void setNomeOUT(String nomeOUT) {
        this.nomeOUT = nomeOUT;
    }

    /** The name to show: the form's name when it has one, else its own. */
    public static String getNomeOut(String nome, String nomeOUT) {
        return nomeOUT != null && !nomeOUT.isEmpty() ? nomeOUT : nome;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public it.saga.library.controls.CtlComboBoxElement[] getComboValues() {
        return comboValues;
    }

    public void setComboValues(it.saga.library.controls.CtlComboBoxElement[] comboValues) {
        this.comboValues = comboValues;
    }

    public StcNotazionePuntata getNotazionePuntata() {
        return notazionePuntata;
    }

    /** Gives the variable the attributes it offers, and takes from the formulas' engine those that its datum leaves empty. */
    public void setNotazionePuntata(StcUTIControlloLessicaleESintattico controller, StcNotazionePuntata notazionePuntata) {
        this.notazionePuntata = notazionePuntata;
        this.unvaluedAttrs = controller.getAttributiNonValorizzatiVariabile(nome);
    }

    public String[] getUnvaluedAttrs() {
        return unvaluedAttrs;
    }

    public boolean isGlobaleForzataDaAnnotazione() {
        return globaleForzataDaAnnotazione;
    }

    public void setGlobaleForzataDaAnnotazione(boolean globaleForzataDaAnnotazione) {
        this.globaleForzataDaAnnotazione = globaleForzataDaAnnotazione;
    }

    public void setStato(int stato) {
        this.stato = stato;
    }

    public int getStato() {
        return stato;
    }

    public StcVariabile setStatoAndReturn(int stato) {
        this.stato = stato;
        return this;
    }

    /** The attributes of the variable that the act's formulas name (NOME, DATA_NASCITA...). */
    public String[] getRequestedAttrs() {
        return requestedAttrs.toArray(new String[0]);
    }

    public void setRequestedAttrs(String[] attrs) {
        requestedAttrs.clear();
        addToRequestedAttrs(attrs);
    }

    public void addToRequestedAttrs(String[] attrs) {
        if (attrs != null) {
            requestedAttrs.addAll(java.util.Arrays.asList(attrs));
        }
    }

    /** Two variables are the same variable when they have the same name. */
    @Override
    public boolean equals(Object o) {
        return o instanceof StcVariabile && nome != null && nome.equals(((StcVariabile) o).nome);
    }

    @Override
    public int hashCode() {
        return nome == null ? 0 : nome.hashCode();
    }

    @Override
    public String toString() {
        return nome;
    }

    /** Gives the variable the attributes it offers and hands them, with its datum, to the formulas' engine for the formula in that place. */
    public void setNotazionePuntata(StcUTIControlloLessicaleESintattico controller, int indiceFormula, StcNotazionePuntata notazionePuntata) {
        this.notazionePuntata = notazionePuntata;
        controller.setNotazionePuntataVariabile(indiceFormula, nome, notazionePuntata);
    }

    public boolean isStatoCreataPerAnnotazioneAutomatica() {
        return stato == STATO_CREATA_PER_ANNOTAZIONE_AUTOMATICA;
    }

    public boolean isStatoNonCancellabile() {
        return stato == STATO_NON_CANCELLABILE;
    }

    /** Marks the variable as made by an automatic annotation. */
    public void setStatoCreataPerAnnotazioneAutomatica() {
        stato = STATO_CREATA_PER_ANNOTAZIONE_AUTOMATICA;
    }

    public void setStatoNonCancellabile() {
        stato = STATO_NON_CANCELLABILE;
    }

    public void setStatoCancellabileManualmente() {
        stato = STATO_CANCELLABILE_MANUALMENTE;
    }

    /** Checks the variable's datum (its own checks), when it has one. */
    public void validate() {
        if (getValore() != null) {
            getValore().validate();
        }
    }
}
