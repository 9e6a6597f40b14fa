/* Stand-in for the backend library it.saga.*: the comparison of an agency's statement with the missions' agencies' rows: a sum a mission of the statement, and the statement's titles of columns. */
package it.saga.pubblici.personale.dac.custom;

import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.util.ArrayList;
import java.util.List;

public class GpxDACSommaMissioneCustom {

    private final List<GpxMTUtils.SommaMissione> sommaMissione = new ArrayList<>();
    private final List<String> titoliColonne = new ArrayList<>();

    public List<GpxMTUtils.SommaMissione> getSommaMissione() {
        return sommaMissione;
    }

    public List<String> getTitoliColonne() {
        return titoliColonne;
    }
}
