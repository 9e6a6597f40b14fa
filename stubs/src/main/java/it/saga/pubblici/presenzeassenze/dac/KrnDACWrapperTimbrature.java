/* Stand-in for the backend library it.saga.*: a row (a day) of the grid of a card: its model, clockings, justifications by column and state. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

public class KrnDACWrapperTimbrature extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

    private boolean flgForzModOrario;
    private boolean flgForzaTipoGiust;

    private String giorno;
    private String modOrario;
    private Date dateValid;
    private int numRiga;
    private KrnDACTimbrlav timbrLav;
    private String codSeverita;
    private String entrata1;
    private String uscita1;
    private String entrata2;
    private String uscita2;
    private KrnDACTimbrlav timbrLav_e1;
    private KrnDACTimbrlav timbrLav_u1;
    private KrnDACTimbrlav timbrLav_e2;
    private KrnDACTimbrlav timbrLav_u2;
    private String col7;
    private Double col8;
    private Double col9;
    private Double col10;
    private Double col11;
    private Double col12;
    private Double col13;
    private Boolean flgFestivo;
    private Boolean flgGiuMisti;
    private int colWarning;
    private Integer numAutor;
    private String autorHint;
    private String codAllegaDoccons;
    private Boolean flgConvertInHour1;
    private Boolean flgConvertInHour2;
    private Boolean flgConvertInHour3;
    private Boolean flgConvertInHour4;
    private Boolean flgConvertInHour5;
    private Boolean flgConvertInHour6;
    private String infoModello;
    private int consGg;

    public String getGiorno() {
        return giorno;
    }

    public void setGiorno(String giorno) {
        this.giorno = giorno;
    }

    public String getModOrario() {
        return modOrario;
    }

    public void setModOrario(String modOrario) {
        this.modOrario = modOrario;
    }

    public Date getDateValid() {
        return dateValid;
    }

    public void setDateValid(Date dateValid) {
        this.dateValid = dateValid;
    }

    public int getNumRiga() {
        return numRiga;
    }

    public void setNumRiga(int numRiga) {
        this.numRiga = numRiga;
    }

    public KrnDACTimbrlav getTimbrLav() {
        return timbrLav;
    }

    public void setTimbrLav(KrnDACTimbrlav timbrLav) {
        this.timbrLav = timbrLav;
    }

    public String getCodSeverita() {
        return codSeverita;
    }

    public void setCodSeverita(String codSeverita) {
        this.codSeverita = codSeverita;
    }

    public String getEntrata1() {
        return entrata1;
    }

    public void setEntrata1(String entrata1) {
        this.entrata1 = entrata1;
    }

    public String getUscita1() {
        return uscita1;
    }

    public void setUscita1(String uscita1) {
        this.uscita1 = uscita1;
    }

    public String getEntrata2() {
        return entrata2;
    }

    public void setEntrata2(String entrata2) {
        this.entrata2 = entrata2;
    }

    public String getUscita2() {
        return uscita2;
    }

    public void setUscita2(String uscita2) {
        this.uscita2 = uscita2;
    }

    public KrnDACTimbrlav getTimbrLav_e1() {
        return timbrLav_e1;
    }

    public void setTimbrLav_e1(KrnDACTimbrlav timbrLav_e1) {
        this.timbrLav_e1 = timbrLav_e1;
    }

    public KrnDACTimbrlav getTimbrLav_u1() {
        return timbrLav_u1;
    }

    public void setTimbrLav_u1(KrnDACTimbrlav timbrLav_u1) {
        this.timbrLav_u1 = timbrLav_u1;
    }

    public KrnDACTimbrlav getTimbrLav_e2() {
        return timbrLav_e2;
    }

    public void setTimbrLav_e2(KrnDACTimbrlav timbrLav_e2) {
        this.timbrLav_e2 = timbrLav_e2;
    }

    public KrnDACTimbrlav getTimbrLav_u2() {
        return timbrLav_u2;
    }

    public void setTimbrLav_u2(KrnDACTimbrlav timbrLav_u2) {
        this.timbrLav_u2 = timbrLav_u2;
    }

    public String getCol7() {
        return col7;
    }

    public void setCol7(String col7) {
        this.col7 = col7;
    }

    public Double getCol8() {
        return col8;
    }

    public void setCol8(Double col8) {
        this.col8 = col8;
    }

    public Double getCol9() {
        return col9;
    }

    public void setCol9(Double col9) {
        this.col9 = col9;
    }

    public Double getCol10() {
        return col10;
    }

    public void setCol10(Double col10) {
        this.col10 = col10;
    }

    public Double getCol11() {
        return col11;
    }

    public void setCol11(Double col11) {
        this.col11 = col11;
    }

    public Double getCol12() {
        return col12;
    }

    public void setCol12(Double col12) {
        this.col12 = col12;
    }

    public Double getCol13() {
        return col13;
    }

    public void setCol13(Double col13) {
        this.col13 = col13;
    }

    public Boolean getFlgFestivo() {
        return flgFestivo;
    }

    public void setFlgFestivo(Boolean flgFestivo) {
        this.flgFestivo = flgFestivo;
    }

    public Boolean getFlgGiuMisti() {
        return flgGiuMisti;
    }

    public void setFlgGiuMisti(Boolean flgGiuMisti) {
        this.flgGiuMisti = flgGiuMisti;
    }

    public int getColWarning() {
        return colWarning;
    }

    public void setColWarning(int colWarning) {
        this.colWarning = colWarning;
    }

    public Integer getNumAutor() {
        return numAutor;
    }

    public void setNumAutor(Integer numAutor) {
        this.numAutor = numAutor;
    }

    public String getAutorHint() {
        return autorHint;
    }

    public void setAutorHint(String autorHint) {
        this.autorHint = autorHint;
    }

    public String getCodAllegaDoccons() {
        return codAllegaDoccons;
    }

    public void setCodAllegaDoccons(String codAllegaDoccons) {
        this.codAllegaDoccons = codAllegaDoccons;
    }

    public Boolean getFlgConvertInHour1() {
        return flgConvertInHour1;
    }

    public void setFlgConvertInHour1(Boolean flgConvertInHour1) {
        this.flgConvertInHour1 = flgConvertInHour1;
    }

    public Boolean getFlgConvertInHour2() {
        return flgConvertInHour2;
    }

    public void setFlgConvertInHour2(Boolean flgConvertInHour2) {
        this.flgConvertInHour2 = flgConvertInHour2;
    }

    public Boolean getFlgConvertInHour3() {
        return flgConvertInHour3;
    }

    public void setFlgConvertInHour3(Boolean flgConvertInHour3) {
        this.flgConvertInHour3 = flgConvertInHour3;
    }

    public Boolean getFlgConvertInHour4() {
        return flgConvertInHour4;
    }

    public void setFlgConvertInHour4(Boolean flgConvertInHour4) {
        this.flgConvertInHour4 = flgConvertInHour4;
    }

    public Boolean getFlgConvertInHour5() {
        return flgConvertInHour5;
    }

    public void setFlgConvertInHour5(Boolean flgConvertInHour5) {
        this.flgConvertInHour5 = flgConvertInHour5;
    }

    public Boolean getFlgConvertInHour6() {
        return flgConvertInHour6;
    }

    public void setFlgConvertInHour6(Boolean flgConvertInHour6) {
        this.flgConvertInHour6 = flgConvertInHour6;
    }

    public String getInfoModello() {
        return infoModello;
    }

    public void setInfoModello(String infoModello) {
        this.infoModello = infoModello;
    }

    public int getConsGg() {
        return consGg;
    }

    public void setConsGg(int consGg) {
        this.consGg = consGg;
    }

    public boolean isFlgForzModOrario() {
        return flgForzModOrario;
    }

    public void setFlgForzModOrario(boolean flgForzModOrario) {
        this.flgForzModOrario = flgForzModOrario;
    }

    public boolean isFlgForzaTipoGiust() {
        return flgForzaTipoGiust;
    }

    public void setFlgForzaTipoGiust(boolean flgForzaTipoGiust) {
        this.flgForzaTipoGiust = flgForzaTipoGiust;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numRiga);
    }
}
