/*
 * Describes one variable: its name and alias, type, declaration, value, combo choices, attribute
 * lists, and integer codes for state and style. Each instance also carries a private list of
 * nested variables that is searched by exact name. get walks that list and returns the first
 * match. contains, getValue and getValueAsPersona all start from that lookup.
 */
package it.normenix.suite.statocivile.pri.dto.variabili;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.dto.utilita.StcCtlComboBoxElement;

import java.util.ArrayList;

public class StcDTOVariabile extends CdtDTOBase {

  //<editor-fold status="closed" defaultstate="collapsed" desc="stili">
  public static final int STILE_LIMBO = 0;
  /**
   * Style codes for the stile field, running from 0 to 2; because stile is a primitive int, a
   * fresh instance has style 0 (STILE_LIMBO) until setStile is called.
   */
  public static final int STILE_VISIBILE = 1;
  public static final int STILE_NASCOSTA = 2;
  //</editor-fold>
  
  public static final int STATO_NORMALE                         = 0;
  /**
   * State codes for the stato field, running from 0 to 5; as an unset int it defaults to 0, which
   * is STATO_NORMALE.
   */
  public static final int STATO_CANCELLABILE_MANUALMENTE        = 1;
  public static final int STATO_NON_CANCELLABILE                = 2;
  public static final int STATO_RIMOSSA                         = 3;
  public static final int STATO_CREATA_PER_ANN_AUTOMATICA       = 4;
  public static final int STATO_NASCONDIBILE                    = 5;
  

  /**
   * Il nome interno della variabile
   */
  private String nome;

  /**
   * il nome con cui questa variabile viene nominata
   */
  private String aliasedName;

  private String tipo;

  private String dichiarazione;

  private String nomeOUT;

  private Long valore;

  private StcVarDTOContainer valoreDTO;

  /**
   * Rappresenta la notazione puntata associata
   */
  private StcDTONotazionePuntata notazione;
  private String[] requestedAttrs;
  private String[] unvaluedAttrs;
  /*
   * le opzioni possibili per la combo.
   */
  private StcCtlComboBoxElement[] comboValues;

  /**
   * lo stato definisce la gestione di una specifica variabile, vedi le costanti STATO_*
   */
  private int stato;
  /**
   * lo stile della variabile, vedi le costanti STILE_*
   */
  private int stile;

  private String info;

  /**
   * Primitive boolean, so it starts false.
   */
  private boolean globaleForzataDaAnnotazione;

  /**
   * Created as an empty list, so the name lookups can iterate without a null check; an empty list
   * makes get return null.
   */
  private ArrayList<StcDTOVariabile> vars = new ArrayList<StcDTOVariabile>();
  
  //<editor-fold status="closed" defaultstate="collapsed" desc="generate">
  public String getNome() {
    return nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public String getAliasedName() {
    return aliasedName;
  }

  public void setAliasedName(String aliasedName) {
    this.aliasedName = aliasedName;
  }

  public String getTipo() {
    return tipo;
  }

  public void setTipo(String tipo) {
    this.tipo = tipo;
  }

  public String getDichiarazione() {
    return dichiarazione;
  }

  public void setDichiarazione(String dichiarazione) {
    this.dichiarazione = dichiarazione;
  }

  public String getNomeOUT() {
    return nomeOUT;
  }

  public void setNomeOUT(String nomeOUT) {
    this.nomeOUT = nomeOUT;
  }

  public Long getValore() {
    return valore;
  }

  public void setValore(Long valore) {
    this.valore = valore;
  }

  public StcDTONotazionePuntata getNotazione() {
    return notazione;
  }

  public void setNotazione(StcDTONotazionePuntata notazione) {
    this.notazione = notazione;
  }

  public String[] getRequestedAttrs() {
    return requestedAttrs;
  }

  public void setRequestedAttrs(String[] requestedAttrs) {
    this.requestedAttrs = requestedAttrs;
  }

  public String[] getUnvaluedAttrs() {
    return unvaluedAttrs;
  }

  public void setUnvaluedAttrs(String[] unvaluedAttrs) {
    this.unvaluedAttrs = unvaluedAttrs;
  }

  public StcCtlComboBoxElement[] getComboValues() {
    return comboValues;
  }

  public void setComboValues(StcCtlComboBoxElement[] comboValues) {
    this.comboValues = comboValues;
  }

  public int getStato() {
    return stato;
  }

  public void setStato(int stato) {
    this.stato = stato;
  }

  public int getStile() {
    return stile;
  }

  public void setStile(int stile) {
    this.stile = stile;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public StcVarDTOContainer getValoreDTO() {
    return valoreDTO;
  }

  public void setValoreDTO(StcVarDTOContainer valoreDTO) {
    this.valoreDTO = valoreDTO;
  }

  public boolean isGlobaleForzataDaAnnotazione() {
    return globaleForzataDaAnnotazione;
  }

  public void setGlobaleForzataDaAnnotazione(boolean globaleForzataDaAnnotazione) {
    this.globaleForzataDaAnnotazione = globaleForzataDaAnnotazione;
  }       
//</editor-fold>
  
  
  public boolean isNome(String testName) {
    // A null name never matches, even if nome is also null.
    if (testName == null) {
      return false;
    }    
    // The comparison is exact and case-sensitive; calling equals on testName means a null nome
    // simply returns false.
    return testName.equals(getNome());    
  }
  
  /**
   * A null or empty array gives false, and null elements are skipped because the single-name check
   * rejects them. For example, {null, "X"} matches only when nome equals "X".
   */
  public boolean isNome(String[] testNames) {
    if (testNames == null) {
      return false;
    }
    
    for (int c=0; c < testNames.length; c++) {
      if (isNome(testNames[c])){
        return true;
      }
    }
    return false;    
  }
    
  public StcDTOVariabile get(String varName) {
    if (varName == null) {
      return null;
    }
    // Linear scan in list order; if two nested variables share a name, the first one added wins.
    for (StcDTOVariabile var : vars) {
      if (var.isNome(varName)) {
        return var;
      }
    }
    return null;
  }

    /**
     * Finds the nested variable by name and then asks that variable for the same name; null is
     * returned as soon as the first lookup fails.
     */
    public CdtDTOPkBase getValue(String varName) {
        StcDTOVariabile var = get(varName);
        return var != null ? var.getValue(varName) : null;
    }

    public StcDTOAttiPersona getValueAsPersona(String varName) {
        CdtDTOPkBase val = getValue(varName);
        // The instanceof test also catches a null value, so getValueAsPersona returns null both
        // for a missing value and for a value of any other type.
        if (!(val instanceof StcDTOAttiPersona)) {
            return null;
        }
        return (StcDTOAttiPersona) val;
    }


    /**
     * True exactly when get finds a nested variable with that name.
     */
    public boolean contains(String varName) {
        StcDTOVariabile var = get(varName);
        return var != null;
    }

}
