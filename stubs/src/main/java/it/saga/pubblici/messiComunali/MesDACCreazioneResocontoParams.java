/* Stand-in for the backend library it.saga.*: the letters to the institutions to make, each institution with its notifications. */
package it.saga.pubblici.messiComunali;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MesDACCreazioneResocontoParams {

    private final Map<Long, List<Long>> notifichePerEnte = new LinkedHashMap<Long, List<Long>>();
    private boolean definitivo;
    private String nomeModello;

    /** The pkids of the notifications of each institution (by its pkid), in the order the letters are made. */
    public Map<Long, List<Long>> getNotifichePerEnte() {
        return notifichePerEnte;
    }

    public boolean isDefinitivo() {
        return definitivo;
    }

    public void setDefinitivo(boolean definitivo) {
        this.definitivo = definitivo;
    }

    public String getNomeModello() {
        return nomeModello;
    }

    public void setNomeModello(String nomeModello) {
        this.nomeModello = nomeModello;
    }
}
