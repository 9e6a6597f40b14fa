/*
 * Pairs an An1DTOAnagrafeUnica with a user string in one plain holder, with getters and setters
 * and no other logic.
 */
package it.normenix.suite.indicegenerale.pri.custom;

import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;

public class An1DTORicercaAnagDoppieCustom
{
    private An1DTOAnagrafeUnica anagUnica;
    private String utente;
    public An1DTOAnagrafeUnica getAnagUnica()
    {
        return anagUnica;
    }
    public void setAnagUnica(An1DTOAnagrafeUnica anagUnica)
    {
        this.anagUnica = anagUnica;
    }
    public String getUtente()
    {
        return utente;
    }
    public void setUtente(String utente)
    {
        this.utente = utente;
    }
}
