package it.normenix.suite.core.tributi.lib.dto;

import java.util.ArrayList;
import java.util.List;

/** The columns that an app adds to the grid of the search of its provvedimenti (none by default). */
public class TriDTOColonneRicercaProvvedimenti {

    private List<String> colonne = new ArrayList<>();

    public List<String> getColonne() {
        return colonne;
    }

    public void setColonne(List<String> colonne) {
        this.colonne = colonne;
    }
}
