/*
 * Stand-in for the backend library it.saga.*: the data of the 350P model (the pension form of the public employees) of an
 * employment relationship. The pension amounts are the payroll engine's, which is not rebuilt (plain stand-in): the model
 * carries the relationship's own data.
 */
package it.saga.pubblici.personale.modelli;

import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

public class GpxModello350pModel extends GpxModelDescriptor {

    public GpxModello350pModel() {
    }

    /** The relationship's employee number, name, fiscal code, entity and span, and the date the form is simulated at (null: none). */
    public GpxModello350pModel(GpxDACRaplav raplav, Date dataSimulazione) {
        getDati().put("matricola", raplav.getNumMatricola());
        getDati().put("nominativo", raplav.getPersona().getAnagUnica().getNominativo());
        getDati().put("codiceFiscale", raplav.getPersona().getAnagUnica().getCodiceFiscale());
        getDati().put("ente", raplav.getPersona().getEnteaz().getPkid());
        getDati().put("dtaInizio", raplav.getDtaInizio());
        getDati().put("dtaFine", raplav.getDtaFine());
        getDati().put("dataSimulazione", dataSimulazione);
    }

    /** The kind of information under which an entity keeps its own model of the form (GpxDACInfo.codTpinfo). */
    public String getCodTpinfo() {
        return "MODEL_MODELLO350P";
    }
}
