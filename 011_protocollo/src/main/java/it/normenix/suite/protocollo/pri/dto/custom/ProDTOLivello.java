package it.normenix.suite.protocollo.pri.dto.custom;

/** The name of a level of the filing plan of the AOO (e.g. "Classe"). */
public class ProDTOLivello {

    private String descCodiceLivello;

    public String getDescCodiceLivello() {
        return descCodiceLivello;
    }

    public void setDescCodiceLivello(String descCodiceLivello) {
        this.descCodiceLivello = descCodiceLivello;
    }
}
