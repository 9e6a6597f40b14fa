/* Stand-in for the backend library it.saga.*: a silent relationship of the grid, with its person's registry data. */
package it.saga.pubblici.personale.utils.previnet;

import java.util.Date;

/**
 * A mutable bean whose fields all start null and are set and read one by one, with no checks or
 * formatting of names or dates.
 */
public class GpxPrevinetSilentiRow {

    private Long pkidRaplav;
    private String cognome;
    private String nome;
    private Date dtaNascita;
    private String comuneNascita;
    private Date dtaAssunzione;
    private String tpRaplav;

    public Long getPkidRaplav() {
        return pkidRaplav;
    }

    public void setPkidRaplav(Long pkidRaplav) {
        this.pkidRaplav = pkidRaplav;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Date getDtaNascita() {
        return dtaNascita;
    }

    public void setDtaNascita(Date dtaNascita) {
        this.dtaNascita = dtaNascita;
    }

    public String getComuneNascita() {
        return comuneNascita;
    }

    public void setComuneNascita(String comuneNascita) {
        this.comuneNascita = comuneNascita;
    }

    public Date getDtaAssunzione() {
        return dtaAssunzione;
    }

    public void setDtaAssunzione(Date dtaAssunzione) {
        this.dtaAssunzione = dtaAssunzione;
    }

    public String getTpRaplav() {
        return tpRaplav;
    }

    public void setTpRaplav(String tpRaplav) {
        this.tpRaplav = tpRaplav;
    }
}
