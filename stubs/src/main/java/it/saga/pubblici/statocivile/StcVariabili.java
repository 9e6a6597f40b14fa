/* Stand-in for the backend library it.saga.*: the variables of an act, by name, in their order. */
package it.saga.pubblici.statocivile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StcVariabili implements Iterable<StcVariabile>, java.io.Serializable {

    private Map<String, StcVariabile> variabili = new LinkedHashMap<>();

    public void put(StcVariabile variabile) {
        variabili.put(variabile.getNome(), variabile);
    }

    public void put(StcVariabili altre) {
        if (altre != null) {
            for (StcVariabile variabile : altre) {
                put(variabile);
            }
        }
    }

    public StcVariabile get(String nome) {
        return variabili.get(nome);
    }

    public boolean contains(String nome) {
        return variabili.containsKey(nome);
    }

    public void remove(String nome) {
        variabili.remove(nome);
    }

    public void remove(StcVariabile variabile) {
        variabili.remove(variabile.getNome());
    }

    /** The variable in that place, in their order. */
    public StcVariabile get(int indice) {
        return asList().get(indice);
    }

    public boolean isEmpty() {
        return variabili.isEmpty();
    }

    public List<StcVariabile> asList() {
        return new ArrayList<>(variabili.values());
    }

    public int size() {
        return variabili.size();
    }

    @Override
    public Iterator<StcVariabile> iterator() {
        return new ArrayList<>(variabili.values()).iterator();
    }

    /** The datum of the variable, or null when the act has no such variable. */
    public Object getValue(String nome) {
        StcVariabile variabile = variabili.get(nome);
        return variabile == null ? null : variabile.getValore();
    }

    /** Gives the variable its datum; a variable the act doesn't have yet is added, of the kind its name tells. */
    public void setValue(String nome, Object valore) {
        StcVariabile variabile = variabili.get(nome);
        if (variabile == null) {
            String tipo = StcUtils.getVariableType(nome);
            put(new StcVariabile(nome, tipo, tipo, valore));
        } else {
            variabile.setValore(valore);
        }
    }

    public StcDACAttiTestata getValueAsTestata() {
        return (StcDACAttiTestata) getValue("TESTATA");
    }

    public StcDACAttiPersone getValueAsPersona(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiPersone ? (StcDACAttiPersone) valore : null;
    }

    public StcDACAttiEvento getValueAsEvento() {
        Object valore = getValue("EVENTO");
        return valore instanceof StcDACAttiEvento ? (StcDACAttiEvento) valore : null;
    }

    /** The variables of that kind, only the shown ones when soloVisibili. */
    public StcVariabili getSubSetByType(String tipo, boolean soloVisibili) {
        StcVariabili subset = new StcVariabili();
        for (StcVariabile variabile : variabili.values()) {
            if (tipo.equals(variabile.getTipo()) && (!soloVisibili || variabile.isVisibile())) {
                subset.put(variabile);
            }
        }
        return subset;
    }

    /** Puts the variables named first, in the order given; the others follow in their order. */
    public void sort(String[] ordine) {
        Map<String, StcVariabile> ordinate = new LinkedHashMap<>();
        List<String> nomi = Arrays.asList(ordine);
        for (String nome : nomi) {
            if (variabili.containsKey(nome)) {
                ordinate.put(nome, variabili.get(nome));
            }
        }
        for (Map.Entry<String, StcVariabile> e : variabili.entrySet()) {
            ordinate.putIfAbsent(e.getKey(), e.getValue());
        }
        variabili = ordinate;
    }

    /** The municipality of the variable: its datum's municipality (an act's municipality), or the datum itself. */
    public it.saga.library.territorio.TerDACComuni getValueAsComune(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiComuni ? ((StcDACAttiComuni) valore).getStComune()
                : valore instanceof it.saga.library.territorio.TerDACComuni ? (it.saga.library.territorio.TerDACComuni) valore : null;
    }

    /** The number of a number variable. */
    public Long getValueAsLong(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiNumeri ? ((StcDACAttiNumeri) valore).getNumero() : valore instanceof Long ? (Long) valore : null;
    }

    /** The date of a date variable. */
    public java.util.Date getValueAsDate(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiDate ? ((StcDACAttiDate) valore).getData() : valore instanceof java.util.Date ? (java.util.Date) valore : null;
    }

    /** The act that an act variable names. */
    public StcDACAttiAtti getValueAsAtti(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiAtti ? (StcDACAttiAtti) valore : null;
    }

    /** Gives the variable that datum (setValue). */
    public void putValue(String nome, it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> valore) {
        setValue(nome, valore);
    }

    public boolean contains(StcVariabile variabile) {
        return variabile != null && contains(variabile.getNome());
    }

    public void clear() {
        variabili.clear();
    }

    /** Whether the act has a variable of that kind with that name. */
    public boolean contains(String tipo, String nome) {
        StcVariabile variabile = variabili.get(nome);
        return variabile != null && tipo.equals(variabile.getTipo());
    }

    /** The text of a string variable (or of a choice among texts, a string too); null when the act has none. */
    public String getValueAsString(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiStringhe ? ((StcDACAttiStringhe) valore).getStringa() : valore instanceof String ? (String) valore : null;
    }

    public StcDACAttiStringhe getValueAsAttiString(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiStringhe ? (StcDACAttiStringhe) valore : null;
    }

    public StcDACAttiSentenze getValueAsSentenza(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiSentenze ? (StcDACAttiSentenze) valore : null;
    }

    public StcDACVerbaliPubblicazione getValueAsVerbale(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACVerbaliPubblicazione ? (StcDACVerbaliPubblicazione) valore : null;
    }

    /** The court of a court variable. */
    public it.saga.library.territorio.TerDACTribunali getValueAsTribunale(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiTribunali ? ((StcDACAttiTribunali) valore).getTribunale()
                : valore instanceof it.saga.library.territorio.TerDACTribunali ? (it.saga.library.territorio.TerDACTribunali) valore : null;
    }

    /** The consulate of a consulate variable. */
    public it.saga.library.territorio.TerDACConsolati getValueAsConsolato(String nome) {
        Object valore = getValue(nome);
        return valore instanceof StcDACAttiConsolati ? ((StcDACAttiConsolati) valore).getConsolato()
                : valore instanceof it.saga.library.territorio.TerDACConsolati ? (it.saga.library.territorio.TerDACConsolati) valore : null;
    }
}
