/* Stand-in for the backend library it.saga.*: the data of a mission that its document models are filled with (its number, person, dates, destination, state and count of attachments). */
package it.saga.pubblici.personale.modelli.missioni;

import it.saga.library.localization.LocLanguage;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.modelli.GpxModelDescriptor;

public class GpxMtMissioneModel extends GpxModelDescriptor {

    public GpxMtMissioneModel() {
    }

    public GpxMtMissioneModel(GpxDACMtMissione missione, LocLanguage lingua) {
        getDati().put("numero", missione.getQtaProgr() + "/" + missione.getQtaAnno());
        getDati().put("dipendente", missione.getPersona() == null || missione.getPersona().getAnagUnica() == null ? null
                : missione.getPersona().getAnagUnica().getNominativo());
        getDati().put("dtaInizio", missione.getDtaInizio());
        getDati().put("dtaFine", missione.getDtaFine());
        getDati().put("destinazione", missione.getComunedest() != null ? missione.getComunedest().getDes() : missione.getDesLocalitadest());
        getDati().put("stato", missione.getMtstato() == null ? null : missione.getMtstato().getDesStato());
        getDati().put("allegati", missione.getQtaNumallTotal());
        getDati().put("lingua", lingua == null ? null : lingua.getKey());
    }
}
