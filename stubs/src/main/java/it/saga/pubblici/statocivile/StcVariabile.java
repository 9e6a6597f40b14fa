/* Stand-in for the backend library it.saga.*: a variable of an act: its name, its kind, its declaration and the datum that fills it (a person, the event, the header...). */
package it.saga.pubblici.statocivile;

import java.util.LinkedHashSet;
import java.util.Set;

public class StcVariabile implements java.io.Serializable {

    /** Its style in the act's form: 1 shown, 2 hidden. */
    public static final int STILE_VISIBILE = 1;
    public static final int STILE_NASCOSTO = 2;

    private final String nome;
    private final String tipo;
    private final String dichiarazione;
    private Object valore;
    private int stile = STILE_VISIBILE;
    private int stato;
    private final Set<String> requestedAttrs = new LinkedHashSet<>();

    public StcVariabile(String nome, String tipo, String dichiarazione, Object valore) {
        this.nome = nome;
        this.tipo = tipo;
        this.dichiarazione = dichiarazione;
        this.valore = valore;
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

    public Object getValore() {
        return valore;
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
}
